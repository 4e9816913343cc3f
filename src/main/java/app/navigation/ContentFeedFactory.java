/*
 * Supplies the fragment for a ContentFeedContainerScreen. The singleton function checks the screen
 * for null and then returns a new ContentFeedContainerFragment, so no two calls share a fragment.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedContainerFragment;

import app.navigation.screen.ContentFeedContainerScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentFeedFactory extends Lambda<ContentFeedContainerFragment> implements Function1<ContentFeedContainerScreen, ContentFeedContainerFragment> {
    public static final ContentFeedFactory INSTANCE = new ContentFeedFactory();

    public ContentFeedFactory() {
        // Declares one parameter to the Kotlin Lambda base, matching Function1.
        super(1);
    }

    @Override // Function1
    public ContentFeedContainerFragment invoke(ContentFeedContainerScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "it");
        return new ContentFeedContainerFragment();
    }
}
