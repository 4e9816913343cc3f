// Stand-in for AndroidX's LinearLayoutManager: sets the direction in which its list lays out items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = LinearLayout.VERTICAL;
    }
}
