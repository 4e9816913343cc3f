// Stand-in for RxJava 2's internal Functions under its shortened name (the "a5" build): b is the
// class filter behind ofType, handing on to RxJava's Functions.isInstanceOf.
package a5.z.e;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

public final class e_2 {
    private e_2() {
    }

    public static final class b<T, U> implements Predicate<T> {
        private final Predicate<T> isInstance;

        public b(Class<U> type) {
            isInstance = Functions.isInstanceOf(type);
        }

        @Override
        public boolean test(T value) throws Exception {
            return isInstance.test(value);
        }
    }
}
