/*
 * Base Unity activity that keeps the most recently created instance as a static context. It gives
 * subclasses helpers for the device model, clipboard copying and on-screen debug toasts. Toast
 * work and newer-platform clipboard work are posted through a Handler made with the activity, so
 * that work runs on the activity's thread.
 */
package com.priderio.drift2.common;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.unity3d.player.UnityPlayerActivity;

public class DriftActivity extends UnityPlayerActivity {

    private Handler mHandler = new Handler();
    /**
     * This is set in onCreate, and copyText reads it, so copyText must not run before an instance
     * has been created.
     */
    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    protected String getModel() {
        return Build.MODEL;
    }

    @SuppressLint("NewApi")
    protected void copyText(final String text) {
        // Honeycomb and later use the content clipboard inside a posted Runnable, while older
        // versions set text directly on the calling thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    ClipboardManager cm = (ClipboardManager) sContext
                            .getSystemService(CLIPBOARD_SERVICE);
                    // The copied text also serves as the clip label.
                    ClipData clip = ClipData.newPlainText(text, text);
                    cm.setPrimaryClip(clip);
                }
            });
        } else {
            android.text.ClipboardManager cm = (android.text.ClipboardManager) sContext
                    .getSystemService(CLIPBOARD_SERVICE);
            cm.setText(text);
        }
    }
    
    protected void debug(final String str) {
        // Posted through mHandler, so the toast shows on the thread that built the activity.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(DriftActivity.this, str, Toast.LENGTH_LONG).show();
            }
        });
    }
}
