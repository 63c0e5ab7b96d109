/*
 * First-run privacy-policy screen: it shows a banner ad and a bundled HTML page in a WebView. Its
 * next button marks first launch as done in MyPrefsFile, then closes this screen. The destination
 * depends on write-storage access: _three_Chek_Permission when access is missing, or straight to
 * _four_FFToolTips when it is granted. Back presses here count toward the shared forward click
 * counter, not the back-press counter.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class _two_Privacyplocy extends AppCompatActivity {
    WebView Policypage;
    SharedPreferences sharepref;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Drawable backgroundDrawable;
        backgroundDrawable=getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);


        setContentView(R.layout.start_privacy_policy);
        try {
            videochat_GeneralAds videochat_generalAds = new videochat_GeneralAds();
            videochat_generalAds.BannerAds(this, findViewById(R.id.fladplaceholder));

        } catch (Exception e) {
            e.printStackTrace();
        }

        sharepref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        Policypage = findViewById(R.id.pp);
        Policypage.setWebViewClient(new MyWebViewClient());
        // JavaScript is on for the bundled asset page, and the client set above keeps any link the
        // page follows inside this WebView.
        Policypage.getSettings().setJavaScriptEnabled(true);
        Policypage.getSettings().setDisplayZoomControls(true);
        Policypage.loadUrl("file:///android_asset/policyy.html");

    }

    public void next(View view) {
        if (!this.isStoragePermissionGranted()) {
            // Written in both branches, so first-run state is cleared whichever screen comes next;
            // apply() saves it asynchronously.
            sharepref.edit().putBoolean("isfirsttime", false).apply();
            Intent intent = new Intent(this, _three_Chek_Permission.class);
            startActivity(intent);
            // finish() in both branches keeps the policy screen off the back stack.
            finish();
        }else {
            sharepref.edit().putBoolean("isfirsttime", false).apply();
            Intent intent = new Intent(this, _four_FFToolTips.class);
            startActivity(intent);
            finish();
        }

    }

    public boolean isStoragePermissionGranted() {
        // Runtime permissions exist only from API 23 (M); below that, the install-time grant makes
        // this return true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // As a side effect, missing access starts the system request with code 1, and the
                // method returns false at once without waiting. next(View) then opens the
                // permission screen and finishes this one.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked URL in the same WebView and returns true, so the system browser
            // is not opened.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the forward click counter and ignores the back-press flag. Example: with a divisor
        // of "2", a counter of 3 becomes 4 and takes the interstitial path. There is no try block
        // here, so a parse or divide-by-zero exception is not caught in this method.
        videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;

        if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
            videochat_AllAdsKeyPlace.LoadInterstitialAds(_two_Privacyplocy.this);
            videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_two_Privacyplocy.this, "true");
        } else {
            finish();
        }


    }

}
