package app.core.ui.shared.widget.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.saxbyscoffee.android.app.R;

/**
 * A message over a screen; a tap on its dismiss button or on the shade around it dismisses it.
 * The listener must be set before it is shown.
 */
public class OverlayView extends FrameLayout {
    public OverlayListener listener;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.overlay_dismiss).setOnClickListener(new ListenerClickListener(0, this));
        setOnClickListener(new ListenerClickListener(1, this));
    }
}
