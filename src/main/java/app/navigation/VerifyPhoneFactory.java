/*
 * Supplies a new VerifyPhoneFragment for each VerifyPhoneScreen. The shared function holds no
 * state, so one instance serves every caller.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneFragment;

import app.navigation.screen.VerifyPhoneScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneFactory extends Lambda<VerifyPhoneFragment> implements Function1<VerifyPhoneScreen, VerifyPhoneFragment> {
    public static final VerifyPhoneFactory INSTANCE = new VerifyPhoneFactory();

    public VerifyPhoneFactory() {
        super(1);
    }

    @Override // Function1
    public VerifyPhoneFragment invoke(VerifyPhoneScreen screen) {
        // Only a null check on the screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new VerifyPhoneFragment();
    }
}
