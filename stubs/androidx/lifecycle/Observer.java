// Stand-in for AndroidX lifecycle's Observer: hears each value of a LiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
