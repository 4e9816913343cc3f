// Stand-in for Koin's Scope: resolves definitions, keeps the instances of its scoped ones, and
// falls back to the scopes it is linked to.
package org.koin.core.scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public final class Scope {
    public final String id;
    public final ScopeDefinition scopeDefinition;
    /** Linked scopes, searched in order when this scope has no matching definition. */
    public final ArrayList<Scope> linkedScopes = new ArrayList<>();
    public final Koin koin;
    private final Map<BeanDefinition<?>, Object> instances = new HashMap<>();
    private boolean closed;

    public Scope(String id, ScopeDefinition scopeDefinition, Koin koin) {
        this.id = id;
        this.scopeDefinition = scopeDefinition;
        this.koin = koin;
    }

    /** The instance for the type and qualifier, built with the parameters that the function gives. */
    public Object get(KClass<?> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        Object found = getOrNull(type, qualifier, parameters);
        if (found == null) {
            // Real Koin throws NoBeanDefFoundException when nothing matches; this stub throws a
            // plain IllegalStateException.
            throw new IllegalStateException("No definition found for class:'" + JvmClassMappingKt.getJavaClass(type).getName() + "'"
                    + (qualifier == null ? "" : " & qualifier:'" + qualifier + "'") + ". Check your definitions!");
        }
        return found;
    }

    public Object getOrNull(KClass<?> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        // On a closed scope, real Koin's getOrNull catches ClosedScopeException and gives null,
        // while this stub throws here; get throws in both.
        if (closed) {
            throw new IllegalStateException("Scope '" + id + "' is closed");
        }
        for (BeanDefinition<?> definition : scopeDefinition.definitions) {
            if (definition.answers(type, qualifier)) {
                return instance(definition, parameters);
            }
        }
        for (Scope linked : linkedScopes) {
            Object found = linked.getOrNull(type, qualifier, parameters);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object instance(BeanDefinition definition, Function0<DefinitionParameters> parameters) {
        if (definition.kind == Kind.Single && this != koin.getRootScope()) {
            return koin.getRootScope().instance(definition, parameters);
        }
        if (definition.kind != Kind.Factory && instances.containsKey(definition)) {
            return instances.get(definition);
        }
        DefinitionParameters values = parameters == null ? new DefinitionParameters() : parameters.invoke();
        Object created = definition.definition.invoke(this, values);
        if (definition.kind != Kind.Factory) {
            instances.put(definition, created);
        }
        return created;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Drops this scope's instances and takes it out of the registry. */
    public void close() {
        if (!closed) {
            closed = true;
            instances.clear();
            koin.scopeRegistry.scopes.remove(id);
        }
    }

    @Override
    public String toString() {
        return "['" + id + "']";
    }
}
