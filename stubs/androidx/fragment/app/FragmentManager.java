// Stand-in for AndroidX's FragmentManager under its real name; the code is in i2.n.c.o, the
// shortened name that other files use.
package androidx.fragment.app;

public class FragmentManager extends i2.n.c.o {
    public FragmentManager(i2.n.c.c activity, Fragment parent) {
        super(activity, parent);
    }
}
