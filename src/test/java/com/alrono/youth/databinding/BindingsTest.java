/*
 * Inflates every generated binding class through reflection and collects each failure instead of
 * stopping at the first. A binding fails when a view it looks up is absent from its layout or has
 * a class it cannot cast to. The binding list comes from the source folder, so the test depends on
 * the working directory being the module root.
 */
package com.alrono.youth.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alrono.youth.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding inflates its own layout: each view it looks up is there, with the class it casts to. */
public class BindingsTest extends AppTestBase {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A bare AppCompatActivity supplies the context for inflation, so layouts that use
        // AppCompat views can inflate.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // Each source file name, minus ".java", gives the name of a binding class to load.
        File[] bindings = new File("src/main/java/com/alrono/youth/databinding").listFiles();
        for (File file : bindings) {
            Class<?> binding = Class.forName("com.alrono.youth.databinding." + file.getName().replace(".java", ""));
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates only into its parent
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                // The cause is recorded, since it carries the binding's own error message.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The file count is checked first, with the failures as the message, so adding or deleting
        // a binding shows up as a count other than 185.
        assertEquals(String.join("\n", failures), 185, bindings.length);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
