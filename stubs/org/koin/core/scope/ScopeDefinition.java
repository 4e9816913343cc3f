// Stand-in for Koin's ScopeDefinition: the definitions declared for one scope qualifier.
package org.koin.core.scope;

import java.util.LinkedHashSet;
import java.util.Set;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class ScopeDefinition {
    public static final Qualifier ROOT_SCOPE_QUALIFIER = new StringQualifier("-Root-");

    public final Qualifier qualifier;
    public final boolean isRoot;
    public final Set<BeanDefinition<?>> definitions = new LinkedHashSet<>();

    public ScopeDefinition(Qualifier qualifier, boolean isRoot) {
        this.qualifier = qualifier;
        this.isRoot = isRoot;
    }

    /** Saves a definition; one already saved for the same type and qualifier is replaced only when overriding is allowed. */
    public void save(BeanDefinition<?> definition, boolean forceOverride) {
        if (definitions.contains(definition)) {
            if (!definition.options.override && !forceOverride) {
                throw new IllegalStateException("Definition '" + definition + "' try to override existing definition. Please use override option");
            }
            definitions.remove(definition);
        }
        definitions.add(definition);
    }
}
