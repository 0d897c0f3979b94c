/*
 * Checks clipboard copy, toast debug messages and the device model on a freshly launched
 * MainActivity. The clipboard service is fetched once per test from that activity. Tests whose
 * effect may be posted to the main thread idle the main looper before asserting, so queued tasks
 * have run by then.
 */
package com.priderio.drift2.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.priderio.drift2.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DriftActivityTest {

    private MainActivity activity;
    private ClipboardManager clipboard;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void copyTextPutsTheTextOnTheClipboardOnceTheLooperRuns() {
        activity.copyText("drift code 42");
        // Idling runs the queued main-thread tasks, so the clipboard is read only after any posted
        // copy has finished.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("drift code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void copyTextBeforeHoneycombSetsTheTextDirectly() {
        // The real SDK level is saved so that the finally block restores it even if copyText
        // throws, which keeps later tests on the true level.
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to GINGERBREAD sends copyText down its pre-Honeycomb path. Here the text
        // is expected on the clipboard with no looper idle.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.GINGERBREAD);
        try {
            activity.copyText("old phone");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // The text is read through the older getText call rather than from a ClipData.
        assertEquals("old phone", clipboard.getText().toString());
    }

    @Test
    public void debugShowsAToast() {
        activity.debug("hello from the game");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("hello from the game", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getModelIsTheDeviceModel() {
        // Build.MODEL is whatever the test runtime reports, so this checks that the value is
        // passed through, not a fixed string.
        assertEquals(Build.MODEL, activity.getModel());
    }
}
