/*
 * Checks that the main screen's rootLayout view is a button labelled Close and that clicking it
 * finishes the activity.
 */
package com.ixrivik.multimode_billing_vac.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.ngmoco.gamejs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonShowsItsWordAndATapClosesTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // findViewById infers the Button type, so a different view type there fails with
        // ClassCastException.
        Button button = activity.findViewById(R.id.rootLayout);

        assertEquals("Close", button.getText().toString());
        button.performClick();
        assertTrue(activity.isFinishing());
    }
}
