// Stand-in for Koin's BeanDefinition: what a module declares, found by its scope, type and
// qualifier.
package org.koin.core.definition;

import java.util.List;
import java.util.Objects;

import org.koin.core.qualifier.Qualifier;

public final class BeanDefinition<T> {
    public final Qualifier scopeQualifier;
    public final o4.x.b<?> primaryType;
    public final Qualifier qualifier;
    @SuppressWarnings("rawtypes")
    public final o4.t.b.p definition;
    public final Kind kind;
    public final List<o4.x.b<?>> secondaryTypes;
    public final Options options;

    public BeanDefinition(Qualifier scopeQualifier, o4.x.b<?> primaryType, Qualifier qualifier,
             o4.t.b.p definition, Kind kind, List secondaryTypes, Options options,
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
    public boolean answers(o4.x.b<?> type, Qualifier requested) {
        return Objects.equals(qualifier, requested) && (primaryType == type || secondaryTypes.contains(type));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeanDefinition)) {
            return false;
        }
        BeanDefinition<?> that = (BeanDefinition<?>) other;
        return primaryType == that.primaryType && Objects.equals(qualifier, that.qualifier)
                && Objects.equals(scopeQualifier, that.scopeQualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryType, qualifier, scopeQualifier);
    }

    @Override
    public String toString() {
        return "[" + kind + ":'" + primaryType.type.getName() + "'" + (qualifier == null ? "" : ",qualifier:" + qualifier) + "]";
    }
}
