/*
 * Launches the Unity player activity, adding nothing beyond the base class's own creation step.
 */
package com.Valrovo.MR;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
