// Stand-in for Koin's ScopeRegistry under its shortened name: the scope definitions loaded from
// modules and the scopes open now, by id.
package v4.a.c.m;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c {
    /** Open scopes by id. */
    public final Map<String, v4.a.c.n.b> c = new HashMap<>();
    public final Map<v4.a.c.l.a, v4.a.c.n.c> scopeDefinitions = new HashMap<>();

    public v4.a.c.n.c definitionFor(v4.a.c.l.a qualifier) {
        return scopeDefinitions.computeIfAbsent(qualifier, key -> new v4.a.c.n.c(key, key.equals(v4.a.c.n.c.ROOT_QUALIFIER)));
    }

    public void loadModules(List<? extends v4.a.c.j.a> modules) {
        for (v4.a.c.j.a module : modules) {
            for (v4.a.c.f.a<?> definition : module.f) {
                definitionFor(definition.scopeQualifier).save(definition, module.override);
            }
        }
    }
}
