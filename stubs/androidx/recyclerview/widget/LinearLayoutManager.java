// Stand-in for AndroidX's LinearLayoutManager: sets the direction in which its list lays out items,
// and scrolls its list to an item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = LinearLayout.VERTICAL;
    }

    /** Scrolls the list so that the item at position starts offset pixels below its top. */
    public void scrollToPositionWithOffset(int position, int offset) {
        View child = list.getChildAt(position);
        list.scrollTo(0, (child == null ? 0 : child.getTop()) - offset);
    }
}
