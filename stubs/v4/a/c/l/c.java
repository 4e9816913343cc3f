// Stand-in for Koin's TypeQualifier under its shortened name.
package v4.a.c.l;

public final class c implements a {
    public final kotlin.reflect.KClass<?> type;

    public c(kotlin.reflect.KClass<?> type) {
        this.type = type;
    }

    @Override
    public String getValue() {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && ((c) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "q:" + getValue();
    }
}
