package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

/**
 * Stand-in for the Umeng game analytics agent, which is not rebuilt here: each report is one log
 * line under the tag UMGameAgent, and the online parameters that the service would deliver are
 * read from the app's SharedPreferences file umeng_online_config (key to value).
 */
public class UMGameAgent {

    private static final String TAG = "UMGameAgent";
    private static final String ONLINE_CONFIG = "umeng_online_config";

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void updateOnlineConfig(Context context, String appkey, String channel) {
        Log.i(TAG, "updateOnlineConfig appkey=" + appkey + " channel=" + channel);
    }

    /** No online data arrives in this stand-in, so the listener is never called. */
    public static void setOnlineConfigureListener(UmengOnlineConfigureListener l) {
    }

    public static void onResume(Context context, String appkey, String channel) {
        Log.i(TAG, "onResume appkey=" + appkey + " channel=" + channel);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences(ONLINE_CONFIG, Context.MODE_PRIVATE).getString(key, "");
    }
}
