// Stand-in for AppCompat's AppCompatButton: a plain framework button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatButton extends android.widget.Button {
    public AppCompatButton(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
