package com.jalvifen.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The front app's data-binding layouts against their checked-in binding classes.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingsLayoutsTest {

    /**
     * Every layout of the CMConfCloudMobile mapper inflates through DataBindingUtil under the
     * manifest's theme (FloatingActionButton and NavigationView refuse a non-MaterialComponents
     * one), and every view the binding holds was found: a missing tag or id leaves a field null, a
     * view of the wrong type fails the cast in the binding's constructor.
     */
    @Test
    public void everyMapperLayoutBindsAllItsViews() throws Exception {
        // The manifest's theme is needed because FloatingActionButton and NavigationView refuse to
        // inflate under a non-MaterialComponents theme.
        Context app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        DataBinderMapper mapper = new com.jalviFen.curix.CMConfCloudMobile.DataBinderMapperImpl();

        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The shared R lists every layout, but only the ones this mapper answers with the same
            // id under the root tag "layout/<name>_0" are checked.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) continue;

            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            // The generated class and the superclasses it extends each hold view fields, so the
            // walk goes up to ViewDataBinding but leaves its own fields out.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    // Only views and included bindings must be set; variables and flag fields may
                    // rightly be null.
                    if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
                    f.setAccessible(true);
                    assertNotNull(layout.getName() + ": " + f.getName(), f.get(binding));
                }
            }
            layouts++;
        }
        // This pins the count, so a layout that joins or leaves the mapper fails here until this
        // number changes.
        assertEquals(28, layouts);
    }
}
