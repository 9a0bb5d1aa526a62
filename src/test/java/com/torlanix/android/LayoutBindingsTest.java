/*
 * Inflates every layout that the generated data-binding mapper lists, binds each root, and asserts
 * that the binding exists and that every non-static View field along its class chain is filled,
 * reporting the layout key and the field name on failure.
 */
package com.torlanix.android;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import org.junit.Test;

/** Every layout that the data-binding mapper knows inflates into its binding, with each view mapped. */
public class LayoutBindingsTest extends AppHost {

    @Test
    public void everyLayoutBindsAllItsViews() throws IllegalAccessException {
        LayoutInflater inflater = launch().getLayoutInflater();
        // sKeys maps each layout's key name to its resource id, so every bound layout is covered
        // without listing layouts by hand.
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            View root = inflater.inflate(layout.getValue(), null, false);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertNotNull(layout.getKey(), binding);
            // Walks from the concrete binding class up to, but not into, ViewDataBinding, so view
            // fields declared in the generated base binding and in its Impl subclass are both
            // checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // The generated fields are not public, so access is opened before reading
                        // them reflectively.
                        field.setAccessible(true);
                        assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
