package com.meldelia.levelup.core.model.qr;

import java.util.Locale;

/** The text of a payment code that a register scans: the user's code data, tip and colour. */
public final class LevelUpCode {
    private LevelUpCode() {
    }

    /** "LU", the data, the tip percent in three digits and the colour in one, then "LU". */
    public static String encodeLevelUpCode(String data, int color, int tip) {
        if (tip < 0 || tip > 999 || color < 0 || color > 9) {
            throw new IllegalArgumentException("Tip " + tip + " or color " + color + " out of range");
        }
        return String.format(Locale.US, "LU%s%03d%dLU", data, tip, color);
    }
}
