// Stand-in for the Kotlin standard library's KClass under its shortened name: a class token
// that is equal for the same Java class.
package o4.x;

import java.util.concurrent.ConcurrentHashMap;

public final class b<T> {
    private static final ConcurrentHashMap<Class<?>, b<?>> CLASSES = new ConcurrentHashMap<>();

    public final Class<T> type;

    private b(Class<T> type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public static <T> b<T> of(Class<T> type) {
        return (b<T>) CLASSES.computeIfAbsent(type, b::new);
    }

    @Override
    public String toString() {
        return "class " + type.getName();
    }
}
