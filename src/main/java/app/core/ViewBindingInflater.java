package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewBindingInflater {
    private ViewBindingInflater() {
    }

    /** Inflates the binding class's layout against parent, unattached, through its static inflate. */
    public static <T extends ViewBinding> T inflate(LayoutInflater inflater, ViewGroup parent, KClass<T> type) {
        Class<T> binding = JvmClassMappingKt.getJavaClass(type);
        try {
            return binding.cast(binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Inflating " + binding.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(binding.getName() + " is not a view binding", e);
        }
    }
}
