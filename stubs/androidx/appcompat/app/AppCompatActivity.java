// Stand-in for AndroidX appcompat's AppCompatActivity: a fragment activity; the app draws no action
// bar of its own through it.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
