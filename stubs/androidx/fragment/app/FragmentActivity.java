// Stand-in for AndroidX's FragmentActivity under its real name; the code is in i2.n.c.c, the
// shortened name that other files use.
package androidx.fragment.app;

public class FragmentActivity extends i2.n.c.c {
}
