/*
 * Supplies the fragment for a VerifyPhoneCodeScreen: a stateless singleton that returns a new
 * VerifyPhoneCodeFragment on each call and reads nothing from the screen.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneCodeFragment;

import app.navigation.screen.VerifyPhoneCodeScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneCodeFactory extends Lambda<VerifyPhoneCodeFragment> implements Function1<VerifyPhoneCodeScreen, VerifyPhoneCodeFragment> {
    public static final VerifyPhoneCodeFactory INSTANCE = new VerifyPhoneCodeFactory();

    public VerifyPhoneCodeFactory() {
        super(1);
    }

    @Override // Function1
    public VerifyPhoneCodeFragment invoke(VerifyPhoneCodeScreen screen) {
        // Throws on a null screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new VerifyPhoneCodeFragment();
    }
}
