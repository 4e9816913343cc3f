package app.ui.feed;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A feed row: the views of its binding, bound to one item of type I at a time. What the row's
 * controls report goes to the list's ActionListener.
 */
public abstract class BaseViewHolder<I extends ListItem, B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public final Context context;
    public final Resources resources;
    public final ActionListener listener;

    @SuppressWarnings("unchecked")
    public BaseViewHolder(ViewBinding binding, ActionListener listener) {
        super(binding.getRoot());
        this.binding = (B) binding;
        this.context = itemView.getContext();
        this.resources = context.getResources();
        this.listener = listener;
    }

    public abstract void bind(I item);

    public void dispatch(ListItem item, Object argument) {
        listener.onAction(new ActionEvent(item, argument));
    }
}
