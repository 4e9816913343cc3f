/*
 * A click listener that, on each tap, sends a CountChange to the callback held by a CounterHolder.
 * The kind set at construction picks the sign of the change, and the source object is stored but
 * not read here.
 */
package app.core.model.counter;

import android.view.View;

public final class ChangeClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;

    public ChangeClickListener(int kind, final Object target, final Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.kind)
		{
		// Kind 0 sends an increment of 1; kind 1 sends a decrement of -1.
		case 0:
			((CounterHolder) this.target).callback.invoke(new app.core.model.event.CountChange(1));
			return;
		case 1:
			((CounterHolder) this.target).callback.invoke(new app.core.model.event.CountChange(-1)); 
			return;
		// Unknown kinds throw a NullPointerException.
		default:
			throw null;
		}
    }
}
