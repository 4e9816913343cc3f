/*
 * Supplies the fragment for a WebScreen: a stateless singleton that builds a new WebFragment per
 * call.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.web.view.WebFragment;

import app.navigation.screen.WebScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebFactory extends Lambda<WebFragment> implements Function1<WebScreen, WebFragment> {
    public static final WebFactory INSTANCE = new WebFactory();

    public WebFactory() {
        super(1);
    }

    @Override // Function1
    public WebFragment invoke(WebScreen screen) {
        // The screen is only checked for null.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new WebFragment();
    }
}
