// Stand-in for Koin's Scope under its shortened name: resolves definitions, keeps the instances
// of its scoped ones, and falls back to the scopes it is linked to.
package v4.a.c.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b {
    public final String id;
    public final c b_4;
    /** Linked scopes, searched in order when this scope has no matching definition. */
    public final ArrayList<b> d = new ArrayList<>();
    public final v4.a.c.a koin;
    private final Map<v4.a.c.f.a<?>, Object> instances = new HashMap<>();
    private boolean closed;

    public b(String id, c scopeDefinition, v4.a.c.a koin) {
        this.id = id;
        this.b_4 = scopeDefinition;
        this.koin = koin;
    }

    /** get: the instance for the type and qualifier, built with the parameters that the function gives. */
    public Object a(KClass<?> type, v4.a.c.l.a qualifier, Function0<v4.a.c.k.a> parameters) {
        Object found = getOrNull(type, qualifier, parameters);
        if (found == null) {
            throw new IllegalStateException("No definition found for class:'" + JvmClassMappingKt.getJavaClass(type).getName() + "'"
                    + (qualifier == null ? "" : " & qualifier:'" + qualifier + "'") + ". Check your definitions!");
        }
        return found;
    }

    public Object getOrNull(KClass<?> type, v4.a.c.l.a qualifier, Function0<v4.a.c.k.a> parameters) {
        if (closed) {
            throw new IllegalStateException("Scope '" + id + "' is closed");
        }
        for (v4.a.c.f.a<?> definition : b_4.definitions) {
            if (definition.answers(type, qualifier)) {
                return instance(definition, parameters);
            }
        }
        for (b linked : d) {
            Object found = linked.getOrNull(type, qualifier, parameters);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object instance(v4.a.c.f.a definition, Function0<v4.a.c.k.a> parameters) {
        if (definition.kind == v4.a.c.f.c.Single && this != koin.rootScope()) {
            return koin.rootScope().instance(definition, parameters);
        }
        if (definition.kind != v4.a.c.f.c.Factory && instances.containsKey(definition)) {
            return instances.get(definition);
        }
        v4.a.c.k.a values = parameters == null ? new v4.a.c.k.a() : parameters.invoke();
        Object created = definition.definition.invoke(this, values);
        if (definition.kind != v4.a.c.f.c.Factory) {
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
            koin.a.c.remove(id);
        }
    }

    @Override
    public String toString() {
        return "['" + id + "']";
    }
}
