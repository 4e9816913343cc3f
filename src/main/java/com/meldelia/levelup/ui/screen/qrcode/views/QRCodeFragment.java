package com.meldelia.levelup.ui.screen.qrcode.views;

import androidx.fragment.app.Fragment;

/** The QR code screen; the navigation host shows it for its screen. */
public final class QRCodeFragment extends Fragment {
}
