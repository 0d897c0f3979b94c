/*
 * Launches MainActivity through the full Robolectric lifecycle before each test and checks the
 * activity's helper methods. Analytics reports are read back as the messages logged under the
 * UMGameAgent tag, and the other tests cover online config, version name, manifest meta-data,
 * asset text and phone state. Each test gets a fresh activity, and the log holds every report from
 * launch onward, so a test that wants only later reports must clear it first.
 */
package com.priderio.drift2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Keeps only the message text of entries under the UMGameAgent tag, in logging order, so
     * assertions can compare exact report sequences.
     */
    private static List<String> reports() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMGameAgent")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void launchStartsTheAnalyticsSession() {
        // After setup, the static MainActivity.instance must refer to the launched activity.
        assertSame(activity, MainActivity.instance);
        assertEquals(List.of("init",
                "updateOnlineConfig appkey=YOUR_UMENG_APPKEY channel=wander",
                "onResume appkey=YOUR_UMENG_APPKEY channel=wander"), reports());
    }

    @Test
    public void resumeAndPauseReportAgain() {
        // Clearing drops the three launch reports, so only the resume and pause reports from this
        // test remain.
        ShadowLog.clear();
        activity.resume();
        activity.pause();

        assertEquals(List.of("onResume appkey=YOUR_UMENG_APPKEY channel=wander", "onPause"), reports());
    }

    @Test
    public void getConfigParamsReadsTheKeyOfTheChannel() {
        // Both the plain key and the key with the channel suffix are stored, and commit writes
        // them synchronously. The expected 6 shows that for channel wander, getConfigParams
        // returns price#wander rather than price.
        activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
                .putString("price", "10").putString("price#wander", "6").commit();

        assertEquals("6", activity.getConfigParams("price"));
    }

    @Test
    public void getVersionNameIsTheManifests() {
        assertEquals("1.0", activity.getVersionName());
    }

    @Test
    public void getMetaDataReadsTheManifestOrGivesNull() {
        assertEquals("wander", activity.getMetaData("UMENG_CHANNEL"));
        // A key missing from the manifest meta-data yields null rather than an empty string.
        assertNull(activity.getMetaData("NO_SUCH_KEY"));
    }

    @Test
    public void getFromAssetsReadsUtf8OrGivesEmpty() {
        // The expected text holds multibyte characters, so decoding with anything other than UTF-8
        // would fail this comparison.
        assertEquals("Drift 2 — 漂移 ünïcode\n", activity.getFromAssets("greeting.txt"));
        // A missing asset yields the empty string, not null or an exception.
        assertEquals("", activity.getFromAssets("missing.txt"));
    }

    @Test
    public void phoneStateComesFromTheTelephonyManager() {
        // READ_PHONE_STATE is granted before any phone state is read. The shadow values are
        // expected back unchanged from getIMSI and getPhoneNumber.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSubscriberId("460001234567890");
        shadowOf(telephony).setLine1Number("13800138000");

        assertEquals("460001234567890", activity.getIMSI());
        assertEquals("13800138000", activity.getPhoneNumber());
    }
}
