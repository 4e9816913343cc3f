// Stand-in for Koin (org.koin.core.Koin) under its shortened name: the container the app starts,
// with its scope registry, its logger and its root scope.
package v4.a.c;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a {
    public static final String ROOT_SCOPE_ID = "-Root-";

    /** The scope registry. */
    public final v4.a.c.m.c a = new v4.a.c.m.c();
    /** The logger. */
    public final v4.a.c.i.c c = new v4.a.c.i.c();
    private final v4.a.c.n.b root;

    public a() {
        root = new v4.a.c.n.b(ROOT_SCOPE_ID, a.definitionFor(v4.a.c.n.c.ROOT_QUALIFIER), this);
        a.c.put(ROOT_SCOPE_ID, root);
    }

    /** createScope with its default source. */
    public static v4.a.c.n.b b(a koin, String scopeId, v4.a.c.l.a qualifier, Object source, int defaultMask) {
        return koin.createScope(scopeId, qualifier, (defaultMask & 4) != 0 ? null : source);
    }

    public v4.a.c.n.b createScope(String scopeId, v4.a.c.l.a qualifier, Object source) {
        if (a.c.containsKey(scopeId)) {
            throw new IllegalStateException("Scope with id '" + scopeId + "' is already created");
        }
        c.a("|- create scope - id:'" + scopeId + "' q:" + qualifier);
        v4.a.c.n.b scope = new v4.a.c.n.b(scopeId, a.definitionFor(qualifier), this);
        scope.d.add(root);
        a.c.put(scopeId, scope);
        return scope;
    }

    public v4.a.c.n.b getScopeOrNull(String scopeId) {
        return a.c.get(scopeId);
    }

    public v4.a.c.n.b rootScope() {
        return root;
    }

    /** Loads the modules, a later definition overriding an earlier one where its module allows, then builds the eager singletons. */
    public void loadModules(List<? extends v4.a.c.j.a> modules) {
        a.loadModules(modules);
        for (v4.a.c.j.a module : modules) {
            for (v4.a.c.f.a<?> definition : module.f) {
                if (definition.kind == v4.a.c.f.c.Single && definition.options.isCreatedAtStart) {
                    root.instance(definition, null);
                }
            }
        }
    }

    /** get from the root scope. */
    public Object a(KClass<?> type, v4.a.c.l.a qualifier, Function0<v4.a.c.k.a> parameters) {
        return root.a(type, qualifier, parameters);
    }

    public void close() {
        for (v4.a.c.n.b scope : new java.util.ArrayList<>(a.c.values())) {
            scope.close();
        }
    }
}
