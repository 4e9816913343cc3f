/*
 * Shows a code as a bitmap made by the caller's loader at the fixed size of 256. It keeps the code
 * string so callers can read back what is shown.
 */
package com.meldelia.levelup.design.qr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.qr.view.loader.LoaderFactory;

/** Shows a payment code as a QR code. */
public class LevelUpCodeView extends ImageView {
    private static final int SIZE = 256;
    private String encodedCode;

    public LevelUpCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEncodedCode(String code, LoaderFactory loader) {
        // The string is stored before the bitmap is made, so getEncodedCode already returns the
        // new code even if createBitmap throws.
        encodedCode = code;
        setImageBitmap(loader.createBitmap(code, SIZE));
    }

    public String getEncodedCode() {
        return encodedCode;
    }
}
