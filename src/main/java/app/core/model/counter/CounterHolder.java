package app.core.model.counter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A counter's buttons: each tap reports a CountChange of one up or one down to the callback. */
public final class CounterHolder {
    public final Function1<Object, Unit> callback;

    public CounterHolder(View increment, View decrement, Function1<Object, Unit> callback) {
        this.callback = callback;
        increment.setOnClickListener(new ChangeClickListener(0, this, increment));
        decrement.setOnClickListener(new ChangeClickListener(1, this, decrement));
    }
}
