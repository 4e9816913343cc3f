// Stand-in for AndroidX lifecycle's MutableLiveData: a LiveData whose value its holder sets.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
