package app.client.mobile.features.loyalty.progress.injection;

/** Marks definition parameters handed over by a loyalty-progress screen. */
public final class ProgressQualifier {
    public static final ProgressQualifier instance = new ProgressQualifier();

    private ProgressQualifier() {
    }
}
