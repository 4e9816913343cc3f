// Stand-in for Koin's BeanDefinition: what a module declares, found by its scope, type and
// qualifier.
package org.koin.core.definition;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class BeanDefinition<T> {
    public final Qualifier scopeQualifier;
    public final KClass<?> primaryType;
    public final Qualifier qualifier;
    @SuppressWarnings("rawtypes")
    public final Function2 definition;
    public final Kind kind;
    public final List<KClass<?>> secondaryTypes;
    public final Options options;

    /**
     * This stub ignores the properties argument, while real Koin keeps the properties on the
     * definition.
     */
    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier,
             Function2 definition, Kind kind, List secondaryTypes, Options options,
             Object properties, int defaultMask) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
        this.secondaryTypes = secondaryTypes;
        this.options = options;
    }

    /** Whether this definition answers a request for the type with the qualifier. */
    public boolean answers(KClass<?> type, Qualifier requested) {
        return Objects.equals(qualifier, requested) && (primaryType.equals(type) || secondaryTypes.contains(type));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeanDefinition)) {
            return false;
        }
        BeanDefinition<?> that = (BeanDefinition<?>) other;
        return primaryType.equals(that.primaryType) && Objects.equals(qualifier, that.qualifier)
                && Objects.equals(scopeQualifier, that.scopeQualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryType, qualifier, scopeQualifier);
    }

    @Override
    public String toString() {
        return "[" + kind + ":'" + JvmClassMappingKt.getJavaClass(primaryType).getName() + "'" + (qualifier == null ? "" : ",qualifier:" + qualifier) + "]";
    }
}
