/*
 * Checks that RelativeRadioGroup treats radio buttons nested in child layouts as one exclusive
 * group, whether checked by click or by id, and that its listener hears each change.
 */
package com.jalvifen.cxel.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RelativeRadioGroupTest {

    @Test
    public void nestedButtonsActAsOneGroup() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeRadioGroup group = new RelativeRadioGroup(context);
        LinearLayout row1 = new LinearLayout(context);
        LinearLayout row2 = new LinearLayout(context);
        RadioButton a = new RadioButton(context);
        RadioButton b = new RadioButton(context);
        RadioButton c = new RadioButton(context);
        // Only b gets an id here; a and c are given none, yet checking a by its id below selects
        // it, so the group gives them ids of its own.
        b.setId(View.generateViewId());
        row1.addView(a);
        row1.addView(b);
        row2.addView(c);
        group.addView(row1);
        group.addView(row2);

        List<View> seen = new ArrayList<>();
        group.setOnCheckedChangeListener((g, checkedId) -> seen.add(g.findViewById(checkedId)));

        b.performClick();
        assertEquals(b.getId(), group.getCheckedRadioButtonId());

        c.performClick();
        assertFalse(b.isChecked());
        assertEquals(c.getId(), group.getCheckedRadioButtonId());

        group.check(a.getId());
        assertTrue(a.isChecked());
        assertFalse(c.isChecked());

        // One callback per change, click or programmatic, each resolving the checked id back to
        // the button, in the order b, c, a.
        assertEquals(3, seen.size());
        assertSame(b, seen.get(0));
        assertSame(c, seen.get(1));
        assertSame(a, seen.get(2));
    }
}
