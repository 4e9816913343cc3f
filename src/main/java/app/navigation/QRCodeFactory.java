/*
 * Supplies a new QRCodeFragment for each QRCodeScreen from a stateless singleton that ignores the
 * screen's content.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.qrcode.views.QRCodeFragment;

import app.navigation.screen.QRCodeScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QRCodeFactory extends Lambda<QRCodeFragment> implements Function1<QRCodeScreen, QRCodeFragment> {
    public static final QRCodeFactory INSTANCE = new QRCodeFactory();

    public QRCodeFactory() {
        super(1);
    }

    @Override // Function1
    public QRCodeFragment invoke(QRCodeScreen screen) {
        // Throws on a null screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new QRCodeFragment();
    }
}
