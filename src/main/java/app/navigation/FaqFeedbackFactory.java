/*
 * Supplies a new FaqFeedbackFragment for each FaqFeedbackScreen. This singleton holds no state, so
 * one shared instance serves every caller.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.faq.view.feedback.FaqFeedbackFragment;

import app.navigation.screen.FaqFeedbackScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqFeedbackFactory extends Lambda<FaqFeedbackFragment> implements Function1<FaqFeedbackScreen, FaqFeedbackFragment> {
    public static final FaqFeedbackFactory INSTANCE = new FaqFeedbackFactory();

    public FaqFeedbackFactory() {
        super(1);
    }

    @Override // Function1
    public FaqFeedbackFragment invoke(FaqFeedbackScreen screen) {
        // Null check only; the screen's fields never reach the fragment.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new FaqFeedbackFragment();
    }
}
