/*
 * Checks that each of the four launcher buttons starts Main2activityActivity with its index, 0 to
 * 3, as the "cat" extra.
 */
package com.zalnero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsCategory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.egypt, R.id.married, R.id.algeria, R.id.iraq};
        for (int cat = 0; cat < 4; cat++) {
            activity.findViewById(buttons[cat]).performClick();
            // Each call removes the intent it returns, so every pass sees only the intent from its
            // own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Main2activityActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(cat), intent.getStringExtra("cat"));
        }
    }
}
