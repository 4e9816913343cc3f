// Stand-in for Koin's Module under its shortened name: the definitions one module declares.
package v4.a.c.j;

import java.util.HashSet;

public class a {
    public final boolean createdAtStart;
    public final boolean override;
    /** The root scope's qualifier, under which top-level definitions are declared. */
    public final v4.a.c.l.a c = v4.a.c.n.c.ROOT_QUALIFIER;
    public final HashSet<v4.a.c.f.a<?>> f = new HashSet<>();

    public a(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }

    /** makeOptions */
    public v4.a.c.f.d a(boolean override, boolean createdAtStart) {
        return new v4.a.c.f.d(this.createdAtStart || createdAtStart, this.override || override);
    }
}
