package app.ui.feed;

import android.view.View;

/** A tap on a status card dispatches its item. */
public final class StatusClickListener implements View.OnClickListener {
    public final FeedStatusViewHolder holder;
    public final FeedStatusItem item;

    public StatusClickListener(FeedStatusViewHolder holder, FeedStatusItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.dispatch(item, null);
    }
}
