// Stand-in for Koin's DefinitionParameters: the values handed to a
// definition when it is resolved.
package org.koin.core.parameter;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public final class DefinitionParameters {
    public final Object[] values;

    public DefinitionParameters(Object... values) {
        this.values = values;
    }

    /** The value at the index, checked against the expected type. */
    public <T> T elementAt(int index, KClass<T> type) {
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
