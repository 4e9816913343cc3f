// Stand-in for AndroidX lifecycle's ViewModelStore: the view models of one owner by key. The owner
// clears it when it is destroyed for good (not for a configuration change).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    /** A model put under a key already in use replaces the old one, which is cleared. */
    public final void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null && old != model) {
            ViewModel.clear(old);
        }
    }

    public final ViewModel get(String key) {
        return models.get(key);
    }

    public final void clear() {
        for (ViewModel model : models.values()) {
            ViewModel.clear(model);
        }
        models.clear();
    }
}
