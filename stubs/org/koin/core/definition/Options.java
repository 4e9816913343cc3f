// Stand-in for Koin's definition Options.
package org.koin.core.definition;

/**
 * Holds two flags fixed at construction.
 */
public final class Options {
    public final boolean isCreatedAtStart;
    public final boolean override;

    public Options(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }
}
