package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ViewBindingInflater {
    private ViewBindingInflater() {
    }

    /**
     * A fragment's view binding that lets go of the views once they leave the window, so that a
     * destroyed view is not kept; reading it then, or before it is set, throws.
     */
    public static <T> ReadWriteProperty<Fragment, T> autoCleared(Fragment fragment) {
        return new ReadWriteProperty<Fragment, T>() {
            private T value;

            @Override
            public T getValue(Fragment thisRef, @NonNull KProperty<?> property) {
                if (value == null) {
                    throw new IllegalStateException(property.getName() + " is read while the fragment has no view");
                }
                return value;
            }

            @Override
            public void setValue(Fragment thisRef, @NonNull KProperty<?> property, T newValue) {
                value = newValue;
                if (newValue instanceof ViewBinding) {
                    ((ViewBinding) newValue).getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(@NonNull View view) {
                        }

                        @Override
                        public void onViewDetachedFromWindow(@NonNull View view) {
                            view.removeOnAttachStateChangeListener(this);
                            if (value == newValue) {
                                value = null;
                            }
                        }
                    });
                }
            }
        };
    }
}
