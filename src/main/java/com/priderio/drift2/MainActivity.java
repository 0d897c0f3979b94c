/*
 * Game activity built on DriftActivity that starts UMGameAgent analytics when created and reports
 * resume and pause to it. It also offers public helpers that read telephony values, the package
 * version name, manifest meta-data, asset text and online config parameters. The static instance
 * and channelId are set in onCreate, so the lifecycle reports and the channel-keyed lookups depend
 * on onCreate having run first. resume() and pause() repeat the lifecycle reports so they can be
 * sent outside the activity callbacks.
 */
package com.priderio.drift2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.priderio.drift2.common.DriftActivity;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.umeng.fb.FeedbackAgent;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class MainActivity extends DriftActivity {

	private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
	
	public static Activity instance;
    private static String channelId;
    private FeedbackAgent agent;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are assigned before super.onCreate, so they are already non-null while the base
        // creation runs.
        instance = this;
        mContext = this;
        super.onCreate(savedInstanceState);
        // channelId must be set before the UMGameAgent calls below and before onResume, since each
        // passes it, and getConfigParams appends it to every key.
        channelId = "wander";
        UMGameAgent.init(this);
        UMGameAgent.updateOnlineConfig(this, UMENG_APPKEY, channelId);
		// Received online config data is ignored here, and values are read on demand through
		// getConfigParams instead.
		UMGameAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {

			@Override
			public void onDataReceived(JSONObject data) {
			}
		});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume reports with the app key and channel, while onPause reports with the activity
        // alone.
        UMGameAgent.onResume(mContext, UMENG_APPKEY, channelId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }
    
    /**
     * Sends the same report as onResume and can be called outside the lifecycle callbacks.
     */
    public void resume() {
        UMGameAgent.onResume(mContext, UMENG_APPKEY, channelId);
    }
    
    public void pause() {
        UMGameAgent.onPause(this);
    }

    public String getIMSI() {
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSubscriberId();
    }

    public String getPhoneNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getLine1Number();
    }

    /**
     * Returns null instead of throwing when the package lookup fails.
     */
    public String getVersionName() {
        try {
            PackageManager manager = this.mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.mContext.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Meta-data values of any type become text through String.valueOf, so an integer 5 becomes
     * "5". A missing key gives null, and any failure, including a null metaData bundle, is caught
     * and also gives null.
     */
    public String getMetaData(String key) {
        try {
            PackageManager manager = this.mContext.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(this.mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metadata = info.metaData;
            Object obj = metadata.get(key);
            if (obj != null) {
                return String.valueOf(obj);
            }
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the asset as UTF-8 text, or an empty string if opening or reading fails.
     * Try-with-resources closes the stream in both cases.
     */
    public String getFromAssets(String fileName) {
        String result = "";
        try (InputStream in = getResources().getAssets().open(fileName)) {
            int length = in.available();
            byte [] buffer = new byte[length];
            in.read(buffer);
            result = EncodingUtils.getString(buffer, "UTF-8");
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * 计费接口，当前为空实现
     * @param paycode 计费点
     * @param isRealPay 是否真实扣费
     */
    public void callBilling(String paycode, final boolean isRealPay) {
    }
    
    /**
     * Keys are suffixed with the channel, so key "speed" with channelId "wander" looks up
     * "speed#wander".
     */
    public String getConfigParams(String key) {
    	return UMGameAgent.getConfigParams(mContext, key+"#"+channelId);
    }

    public static final String[] IMSI_YD_ARRAY = {"46000", "46002", "46007"};
    public static final String[] IMSI_LT_ARRAY = {"46001", "46006"};
    public static final String[] IMSI_DX_ARRAY = {"46003", "46005"};
    
    public static final String[] CHANNEL_ID_BASE_CU = {"00021495", "00021496", "00021494"};
    
    private Handler mHandler = new Handler();
}
