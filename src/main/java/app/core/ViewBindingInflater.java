package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.core.model.User;

import java.lang.reflect.InvocationTargetException;

import app.checkout.config.CheckoutConfiguration;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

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

    /** Whether the checkout offers this user a tip: it does for a signed-in user when tips are on. */
    public static boolean isEligible(CheckoutConfiguration configuration, User user) {
        return configuration.tipsEnabled && user != null;
    }

    /** The view under root with this id; a layout without it is a fault, so that throws. */
    public static <T extends View> T findView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view with id " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
