/*
 * Supplies the fragment for a FaqTopicScreen, returning a new FaqTopicFragment per call from a
 * stateless shared instance.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.faq.view.topic.FaqTopicFragment;

import app.navigation.screen.FaqTopicScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqTopicFactory extends Lambda<FaqTopicFragment> implements Function1<FaqTopicScreen, FaqTopicFragment> {
    public static final FaqTopicFactory INSTANCE = new FaqTopicFactory();

    public FaqTopicFactory() {
        super(1);
    }

    @Override // Function1
    public FaqTopicFragment invoke(FaqTopicScreen screen) {
        // A null screen fails here; any other screen gives the same kind of fragment.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new FaqTopicFragment();
    }
}
