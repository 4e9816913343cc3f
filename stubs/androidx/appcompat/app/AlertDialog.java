// Stand-in for AndroidX appcompat's AlertDialog under its real name; the code is in i2.b.c.e_2.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends i2.b.c.e_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends i2.b.c.e_2.a {
        public Builder(Context context) {
            super(context);
        }
    }
}
