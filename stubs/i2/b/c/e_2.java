// Stand-in for AndroidX appcompat's AlertDialog (with its Builder, nested as a) under its shortened
// name. The dialog is the platform's android.app.AlertDialog, so it really shows.
package i2.b.c;

import android.content.Context;
import android.content.DialogInterface;

public class e_2 extends android.app.AlertDialog {
    protected e_2(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnDismissListener dismissListener;
        private boolean cancelable = true;

        public a(Context context) {
            this.context = context;
        }

        /** setTitle */
        public a g(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public a setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** setMessage */
        public a b(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public a setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** setPositiveButton */
        public a d(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(textId, listener);
        }

        public a setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveText = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        /** setNegativeButton */
        public a c(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(textId, listener);
        }

        public a setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeText = context.getText(textId);
            negativeListener = listener;
            return this;
        }

        public a setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /** create */
        public e_2 a() {
            e_2 dialog = new e_2(context);
            dialog.setTitle(title);
            if (message != null) {
                dialog.setMessage(message);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        /** show: creates the dialog and shows it. */
        public e_2 i() {
            e_2 dialog = a();
            dialog.show();
            return dialog;
        }

        public e_2 show() {
            return i();
        }
    }
}
