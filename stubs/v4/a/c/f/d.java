// Stand-in for Koin's definition Options under its shortened name.
package v4.a.c.f;

public final class d {
    public final boolean isCreatedAtStart;
    public final boolean override;

    public d(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }
}
