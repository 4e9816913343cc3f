package com.meldelia.levelup.ui.screen.qrcode.views;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The QR code screen; the navigation host shows it for its screen. */
public final class QRCodeFragment extends AbstractContentFragment {
}
