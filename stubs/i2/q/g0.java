// Stand-in for AndroidX lifecycle's ViewModelStoreOwner under its shortened name.
package i2.q;

public interface g0 {
    f0 getViewModelStore();
}
