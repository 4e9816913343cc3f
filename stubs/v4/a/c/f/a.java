// Stand-in for Koin's BeanDefinition under its shortened name: what a module declares, found by
// its scope, type and qualifier.
package v4.a.c.f;

import java.util.List;
import java.util.Objects;

public final class a<T> {
    public final v4.a.c.l.a scopeQualifier;
    public final o4.x.b<?> primaryType;
    public final v4.a.c.l.a qualifier;
    @SuppressWarnings("rawtypes")
    public final o4.t.b.p definition;
    public final c kind;
    public final List<o4.x.b<?>> secondaryTypes;
    public final d options;

    public a(v4.a.c.l.a scopeQualifier, o4.x.b<?> primaryType, v4.a.c.l.a qualifier,
             o4.t.b.p definition, c kind, List secondaryTypes, d options,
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
    public boolean answers(o4.x.b<?> type, v4.a.c.l.a requested) {
        return Objects.equals(qualifier, requested) && (primaryType == type || secondaryTypes.contains(type));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a)) {
            return false;
        }
        a<?> that = (a<?>) other;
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
