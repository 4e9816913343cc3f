// Stand-in for Koin's ScopeRegistry: the scope definitions loaded from modules and the scopes
// open now, by id.
package org.koin.core.registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

public final class ScopeRegistry {
    /** Open scopes by id. */
    public final Map<String, Scope> scopes = new HashMap<>();
    public final Map<Qualifier, ScopeDefinition> scopeDefinitions = new HashMap<>();

    public ScopeDefinition definitionFor(Qualifier qualifier) {
        return scopeDefinitions.computeIfAbsent(qualifier, key -> new ScopeDefinition(key, key.equals(ScopeDefinition.ROOT_SCOPE_QUALIFIER)));
    }

    public void loadModules(List<? extends Module> modules) {
        for (Module module : modules) {
            for (BeanDefinition<?> definition : module.definitions) {
                definitionFor(definition.scopeQualifier).save(definition, module.override);
            }
        }
    }
}
