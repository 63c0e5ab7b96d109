/*
 * Base activity whose overrides only pass onCreate and window-focus changes through to
 * AppCompatActivity, so subclasses get stock behavior.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FFToolBaseActivity extends AppCompatActivity {


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
