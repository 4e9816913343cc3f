// Stand-in for Koin's DefinitionParameters under its shortened name: the values handed to a
// definition when it is resolved.
package v4.a.c.k;

public final class a {
    public final Object[] values;

    public a(Object... values) {
        this.values = values;
    }

    /** elementAt: the value at the index, checked against the expected type. */
    public <T> T a(int index, kotlin.reflect.KClass<T> type) {
        if (index >= values.length) {
            throw new IllegalStateException("Can't get injected parameter #" + index + " from " + this + " for type '" + kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName() + "'");
        }
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type).cast(values[index]);
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + java.util.Arrays.toString(values);
    }
}
