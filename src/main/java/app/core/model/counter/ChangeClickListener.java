package app.core.model.counter;

import android.view.View;

/**
 * target must be a CounterHolder, or the click fails with ClassCastException.
 */
public final class ChangeClickListener implements android.view.View.OnClickListener {
    public final int $id;
    public final Object target;
    public final Object source;

    public ChangeClickListener(int id, final Object target, final Object source) {
        this.$id = id;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.$id)
		{
		// Id 0 sends an increment of 1; id 1 sends a decrement of -1.
		case 0:
			((CounterHolder) this.target).callback.invoke(new app.core.model.event.CountChange(1));
			return;
		case 1:
			((CounterHolder) this.target).callback.invoke(new app.core.model.event.CountChange(-1)); 
			return;
		// Unknown ids throw a NullPointerException.
		default:
			throw null;
		}
    }
}
