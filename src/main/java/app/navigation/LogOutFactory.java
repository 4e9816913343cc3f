/*
 * Supplies the fragment for a LogOutScreen: a shared stateless function that returns a new
 * LogOutFragment on every call.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.logout.view.LogOutFragment;

import app.navigation.screen.LogOutScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogOutFactory extends Lambda<LogOutFragment> implements Function1<LogOutScreen, LogOutFragment> {
    public static final LogOutFactory INSTANCE = new LogOutFactory();

    public LogOutFactory() {
        super(1);
    }

    @Override // Function1
    public LogOutFragment invoke(LogOutScreen screen) {
        // Only a null check; the screen itself is ignored.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new LogOutFragment();
    }
}
