// Stand-in for AndroidX lifecycle's LifecycleOwner under its shortened name.
package i2.q;

public interface n {
    i getLifecycle();
}
