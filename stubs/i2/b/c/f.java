// Stand-in for AndroidX appcompat's AppCompatActivity under its shortened name: a fragment
// activity (i2.n.c.c); the app draws no action bar of its own through it.
package i2.b.c;

public class f extends androidx.fragment.app.FragmentActivity {
}
