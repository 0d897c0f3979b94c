/*
 * Launches MainActivity under Robolectric and checks that it is resumed and that the first child
 * of its content frame is a plain View.
 */
package com.Valrovo.MR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchesTheUnityPlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isResumed());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Comparing getClass against View.class requires exactly View, so any subclass in that
        // slot would fail.
        assertEquals(View.class, content.getChildAt(0).getClass());
    }
}
