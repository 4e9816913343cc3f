// Stand-in for Koin's TypeQualifier.
package org.koin.core.qualifier;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Compared by KClass; the value is its Java name, printed after q:.
 */
public final class TypeQualifier implements Qualifier {
    public final KClass<?> type;

    public TypeQualifier(KClass<?> type) {
        this.type = type;
    }

    @Override
    public String getValue() {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeQualifier && ((TypeQualifier) other).type.equals(type);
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
