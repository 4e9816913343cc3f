// Stand-in for Koin (org.koin.core.Koin): the container the app starts, with its scope registry,
// its logger and its root scope.
package org.koin.core;

import java.util.List;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class Koin {
    public static final String ROOT_SCOPE_ID = "-Root-";

    public final ScopeRegistry scopeRegistry = new ScopeRegistry();
    public final Logger logger = new Logger();
    private final Scope rootScope;

    public Koin() {
        rootScope = new Scope(ROOT_SCOPE_ID, scopeRegistry.definitionFor(ScopeDefinition.ROOT_SCOPE_QUALIFIER), this);
        scopeRegistry.scopes.put(ROOT_SCOPE_ID, rootScope);
    }

    /** createScope with its default source. */
    public static Scope createScope$default(Koin koin, String scopeId, Qualifier qualifier, Object source, int defaultMask) {
        return koin.createScope(scopeId, qualifier, (defaultMask & 4) != 0 ? null : source);
    }

    public Scope createScope(String scopeId, Qualifier qualifier, Object source) {
        if (scopeRegistry.scopes.containsKey(scopeId)) {
            // Real Koin throws ScopeAlreadyCreatedException for a duplicate scope id; this stub
            // throws a plain IllegalStateException.
            throw new IllegalStateException("Scope with id '" + scopeId + "' is already created");
        }
        logger.debug("|- create scope - id:'" + scopeId + "' q:" + qualifier);
        Scope scope = new Scope(scopeId, scopeRegistry.definitionFor(qualifier), this);
        scope.linkedScopes.add(rootScope);
        scopeRegistry.scopes.put(scopeId, scope);
        return scope;
    }

    public Scope getScopeOrNull(String scopeId) {
        return scopeRegistry.scopes.get(scopeId);
    }

    public Scope getRootScope() {
        return rootScope;
    }

    /** Loads the modules, a later definition overriding an earlier one where its module allows, then builds the eager singletons. */
    public void loadModules(List<? extends Module> modules) {
        scopeRegistry.loadModules(modules);
        for (Module module : modules) {
            for (BeanDefinition<?> definition : module.definitions) {
                if (definition.kind == Kind.Single && definition.options.isCreatedAtStart) {
                    rootScope.instance(definition, null);
                }
            }
        }
    }

    /** get from the root scope. */
    public Object get(KClass<?> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return rootScope.get(type, qualifier, parameters);
    }

    public void close() {
        for (Scope scope : new java.util.ArrayList<>(scopeRegistry.scopes.values())) {
            scope.close();
        }
    }
}
