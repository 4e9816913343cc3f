// Stand-in for Koin's ScopeDefinition under its shortened name: the definitions declared for
// one scope qualifier.
package v4.a.c.n;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c {
    public static final v4.a.c.l.a ROOT_QUALIFIER = new v4.a.c.l.b("-Root-");

    public final v4.a.c.l.a a;
    /** isRoot */
    public final boolean d;
    public final Set<v4.a.c.f.a<?>> definitions = new LinkedHashSet<>();

    public c(v4.a.c.l.a qualifier, boolean isRoot) {
        this.a = qualifier;
        this.d = isRoot;
    }

    /** Saves a definition; one already saved for the same type and qualifier is replaced only when overriding is allowed. */
    public void save(v4.a.c.f.a<?> definition, boolean forceOverride) {
        if (definitions.contains(definition)) {
            if (!definition.options.override && !forceOverride) {
                throw new IllegalStateException("Definition '" + definition + "' try to override existing definition. Please use override option");
            }
            definitions.remove(definition);
        }
        definitions.add(definition);
    }
}
