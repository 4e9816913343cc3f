// Stand-in for Koin's BeanDefinition under its shortened name: what a module declares, found by
// its scope, type and qualifier.
package v4.a.c.f;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class a<T> {
    public final v4.a.c.l.a scopeQualifier;
    public final KClass<?> primaryType;
    public final v4.a.c.l.a qualifier;
    @SuppressWarnings("rawtypes")
    public final Function2 definition;
    public final c kind;
    public final List<KClass<?>> secondaryTypes;
    public final d options;

    public a(v4.a.c.l.a scopeQualifier, KClass<?> primaryType, v4.a.c.l.a qualifier,
             Function2 definition, c kind, List secondaryTypes, d options,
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
    public boolean answers(KClass<?> type, v4.a.c.l.a requested) {
        return Objects.equals(qualifier, requested) && (primaryType.equals(type) || secondaryTypes.contains(type));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a)) {
            return false;
        }
        a<?> that = (a<?>) other;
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
