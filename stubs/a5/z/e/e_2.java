// Stand-in for RxJava 2's internal Functions under its shortened name (the "a5" build): b is the
// class filter behind ofType.
package a5.z.e;

import io.reactivex.functions.Predicate;

public final class e_2 {
    private e_2() {
    }

    public static final class b<T, U> implements Predicate<T> {
        private final Class<U> type;

        public b(Class<U> type) {
            this.type = type;
        }

        @Override
        public boolean test(T value) {
            return type.isInstance(value);
        }
    }
}
