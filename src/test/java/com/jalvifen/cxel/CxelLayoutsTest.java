/*
 * Inflates layouts under Robolectric and checks that each view the app's bindings and casts rely
 * on is there with the expected type. The first test reads the data-binding mapper's layout table
 * by reflection. It inflates each entry through DataBindingUtil and collects every view or nested
 * binding field left null. The second test inflates the layouts the code loads with a bare
 * LayoutInflater and checks the view types it casts to.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.NinePatchDrawable;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The conference layouts are plain XML written for hand-kept binding classes: a wrong root tag, binding tag, id or
 * view type only shows when a screen inflates them. Inflates every layout the cxel mapper knows through
 * DataBindingUtil, as the screens do, and the plain layouts the code inflates itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CxelLayoutsTest {

    /**
     * Inflating under CxelTheme, as the screens do, lets layouts that refer to theme attributes
     * resolve them.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CxelTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The mapper keeps its layout table in a private static field, so it is read by
        // reflection; each key is a layout resource id.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Pins the count of mapped layouts: adding a layout to the mapper or dropping one means
        // changing 68 here.
        assertEquals(68, lookup.size());

        List<String> missing = new ArrayList<>();
        for (int i = 0; i < lookup.size(); i++) {
            int layout = lookup.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            // A throwaway FrameLayout parent with attachToRoot false gives the root its layout
            // params without adding it anywhere.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            assertNotNull(name, binding);
            // every view the binding holds (public fields and the private mboundViewN) was found with its type
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    // Nested bindings from included layouts count as well as plain views.
                    if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
                    f.setAccessible(true);
                    // Nulls are gathered instead of asserted at once, so a single run names every
                    // unbound field across all layouts, in the form layoutName.fieldName.
                    if (f.get(binding) == null) missing.add(name + "." + f.getName());
                }
            }
        }
        assertTrue("views not bound: " + missing, missing.isEmpty());
    }

    @Test
    public void directlyInflatedLayoutsHaveTheViewsTheCodeCasts() {
        // CMConfMobileActivity_ConfMain.AddMenuButton
        FrameLayout menuChild = (FrameLayout) inflater.inflate(R.layout.cmconfmobile_menu_child, null);
        assertTrue(menuChild.getChildAt(0) instanceof TextView);

        // LayoutViewer
        View item = inflater.inflate(R.layout.cmconfmobile_item_layout, null);
        assertTrue(item.findViewById(R.id.imageView) instanceof ImageView);
        assertTrue(item.findViewById(R.id.selection_checkbox) instanceof RadioButton);

        // util.FileArrayAdapter
        View file = inflater.inflate(R.layout.cmconfmobile_file_explorer_item, null);
        assertTrue(file.findViewById(R.id.imageViewFileIcon) instanceof ImageView);
        assertTrue(file.findViewById(R.id.textFileName) instanceof TextView);
        assertTrue(file.findViewById(R.id.textFileSize) instanceof TextView);
        assertTrue(file.findViewById(R.id.TextViewDate) instanceof TextView);

        // CMConfMobileApp.PostShowToast
        View toast = inflater.inflate(R.layout.cmconfmobile_view_toast, null);
        assertTrue(toast.findViewById(R.id.textViewToast) instanceof TextView);
        // The toast background must load as a nine-patch drawable.
        assertTrue(ContextCompat.getDrawable(context, R.drawable.cmconfmobile_bg_toast) instanceof NinePatchDrawable);
    }
}
