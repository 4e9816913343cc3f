// Stand-in for AndroidX's ViewBinding: a layout's bound views, reached from its root.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
