/*
 * Finishes this activity and every activity below it in its task as soon as it is created.
 */
package com.veldetra.simulator.pubggg.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
