package app.client.mobile.ui.blocks.model;

import app.ui.options.OptionSet;

/** A feed section: the options each of its cards offers. */
public final class FeedSectionData {
    public final OptionSet options;

    public FeedSectionData(OptionSet options) {
        this.options = options;
    }
}
