package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/**
 * Stand-in for the Umeng SDK's listener for online configuration data.
 */
public interface UmengOnlineConfigureListener {

    void onDataReceived(JSONObject data);
}
