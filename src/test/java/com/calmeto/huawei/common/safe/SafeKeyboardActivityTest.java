/*
 * Robolectric tests that drive the secure keypad by clicking its buttons in layout order, then
 * check the masked field and the result intent set by the confirm key. The count extra caps how
 * many digits are taken, and the save and saveTag extras decide whether a save tag comes back.
 */
package com.calmeto.huawei.common.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeKeyboardActivityTest {

    // In screen order: keys 1 to 9, then delete, 0, confirm.
    private static final int DELETE = 9;
    private static final int CONFIRM = 11;

    /**
     * Walks the tree depth-first in child order, so the list follows the layout; it stops at a
     * Button without looking inside it.
     */
    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    private static List<Button> keys(SafeKeyboardActivity activity) {
        List<Button> buttons = new ArrayList<>();
        collectButtons(activity.findViewById(android.R.id.content), buttons);
        return buttons;
    }

    private static void type(List<Button> keys, int... digits) {
        for (int digit : digits) {
            // Maps a digit to its key index: 0 sits at 10, after delete, and 5 sits at 4.
            keys.get(digit == 0 ? 10 : digit - 1).performClick();
        }
    }

    @Test
    public void typedDigitsShowMaskedAndComeBackOnConfirm() {
        SafeKeyboardActivity activity = Robolectric.buildActivity(SafeKeyboardActivity.class,
                new Intent().putExtra("count", 4)).setup().get();
        List<Button> keys = keys(activity);
        assertEquals(12, keys.size());
        for (Button key : keys) {
            assertNotNull(key.getBackground());
        }
        assertEquals(4, ((StateListDrawable) activity.inputField.getBackground()).getStateCount());
        assertNotNull(((View) activity.inputField.getParent()).getBackground());

        type(keys, 1, 2, 3);
        assertEquals("***", activity.inputField.getText().toString());
        keys.get(DELETE).performClick();
        assertEquals("**", activity.inputField.getText().toString());
        // With 1 and 2 left, only 7 and 8 fit the count of 4; the 9 is refused, so confirm returns
        // 1278.
        type(keys, 7, 8, 9);
        assertEquals("****", activity.inputField.getText().toString());
        keys.get(CONFIRM).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("1278", result.getStringExtra("input"));
        // No save extra was given, so the confirm key leaves saveTag out.
        assertFalse(result.hasExtra("saveTag"));
    }

    @Test
    public void deleteOnEmptyFieldDoesNothingAndSaveTagComesBack() {
        SafeKeyboardActivity activity = Robolectric.buildActivity(SafeKeyboardActivity.class,
                new Intent().putExtra("count", 4).putExtra("save", true).putExtra("saveTag", 2))
                .setup().get();
        List<Button> keys = keys(activity);

        // Delete on an empty field must leave it empty and must not fail.
        keys.get(DELETE).performClick();
        assertEquals("", activity.inputField.getText().toString());
        // The leading 0 survives because the digits are kept as text.
        type(keys, 0, 5);
        keys.get(CONFIRM).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("05", result.getStringExtra("input"));
        // getIntExtra falls back to 0, so reading 2 shows that the tag came back as an int.
        assertEquals(2, result.getIntExtra("saveTag", 0));
    }
}
