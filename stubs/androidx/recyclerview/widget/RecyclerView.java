// Stand-in for AndroidX's RecyclerView: a list that lays out one child view per item of its
// adapter. Holders are made by the adapter, bound to their item, and kept by view type in a pool
// when the list is laid out again, so that later items reuse them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, whose RecyclerView is a ViewGroup that binds only the items its layout manager
 * places, this stub is a LinearLayout that binds and adds a view for every item on each layout.
 */
public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private RecycledViewPool pool = new RecycledViewPool();
    private LayoutManager layoutManager;
    private final List<ViewHolder> shown = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.lists.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.lists.add(this);
        }
        layOut();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        this.pool = pool;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.list = this;
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).orientation);
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The animator is ignored here, while AndroidX animates item changes.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    /** Puts the shown holders in the pool and shows every item of the adapter again. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void layOut() {
        removeAllViews();
        for (ViewHolder holder : shown) {
            pool.putRecycledView(holder);
        }
        shown.clear();
        if (adapter == null) {
            return;
        }
        Adapter raw = adapter;
        for (int position = 0; position < raw.getItemCount(); position++) {
            int viewType = raw.getItemViewType(position);
            ViewHolder holder = pool.getRecycledView(viewType);
            if (holder == null) {
                holder = raw.onCreateViewHolder(this, viewType);
                holder.itemViewType = viewType;
            }
            raw.onBindViewHolder(holder, position);
            shown.add(holder);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> lists = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Every attached list is laid out at once here, where AndroidX only requests a layout.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.layOut();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Holders not shown, by view type; lists that share one reuse each other's holders. */
    public static class RecycledViewPool {
        private final SparseArray<ArrayDeque<ViewHolder>> scrap = new SparseArray<>();

        public ViewHolder getRecycledView(int viewType) {
            ArrayDeque<ViewHolder> holders = scrap.get(viewType);
            return holders == null ? null : holders.poll();
        }

        /**
         * The pool keeps any number of holders per view type, unlike AndroidX's default of five.
         */
        public void putRecycledView(ViewHolder holder) {
            ArrayDeque<ViewHolder> holders = scrap.get(holder.itemViewType);
            if (holders == null) {
                holders = new ArrayDeque<>();
                scrap.put(holder.itemViewType, holders);
            }
            holders.add(holder);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView list;
    }

    public abstract static class ItemAnimator {
    }
}
