/*
 * Shows a how-to-use screen with a native ad and, while the "israte" preference is true or unset,
 * a rating dialog every time the screen is created. The dialog's star bar updates a face icon and
 * the shared selectedRating field. On submit, ratings 4 and 5 go to the in-app review flow in
 * showRateApp, and ratings 1 to 3 go to showRateAppFallbackDialog, which offers the store page or
 * an email. Each path that finishes a rating writes israte as false so the dialog stops appearing,
 * while Later only closes it. Back presses count toward an interstitial ad shown every N presses,
 * with N read from the ad preferences.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

public class _eight_FFGuide extends AppCompatActivity {

    ImageView back;
    /**
     * Holds the last whole-star rating from the bar; it starts at 0, so tapping Submit before
     * choosing any stars only shows a toast.
     */
    int selectedRating = 0;
    SharedPreferences sharepref;
    /**
     * Created once in onCreate before the dialog is shown, so showRateApp always finds it set when
     * Submit is tapped.
     */
    private ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both system bars are made transparent and the gradient becomes the window background, so
        // the gradient shows behind the status and navigation bars.
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.gradient_theme);

        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //  set status background color
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        //  set theme Gradient
        window.setBackgroundDrawable(background);
        setContentView(R.layout.ff_how_to_use);

        // Ad failures are caught and only logged, so the preferences, back button and rating
        // dialog below are still set up.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Holds the "israte" flag that controls the rating prompt; the code here only ever writes
        // false to it.
        sharepref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        reviewManager = ReviewManagerFactory.create(this);


        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Reads default to true, so a fresh install shows the dialog. Later does not write the
        // flag, so the dialog comes back the next time this screen is created.
        if (sharepref.getBoolean("israte", true)) {

            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.rate_us_naeem);

            ImageView Rate_us_main_icon = dialog.findViewById(R.id.rate_us_main_icon);
            final ScaleRatingBar simpleRatingBar = dialog.findViewById(R.id.simpleRatingBar); // initiate a rating bar
            simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                    // The float rating is truncated, so a value such as 3.5 counts as 3. Values 0
                    // to 5 each pick an icon, and any other value keeps the current one.
                    selectedRating = (int) rating;
                    if (selectedRating == 0) {
                        Rate_us_main_icon.setImageResource(R.drawable.icstar);
                    } else if (selectedRating == 1) {
                        Rate_us_main_icon.setImageResource(R.drawable.memojif1);
                    } else if (selectedRating == 2) {
                        Rate_us_main_icon.setImageResource(R.drawable.memojif2);
                    } else if (selectedRating == 3) {
                        Rate_us_main_icon.setImageResource(R.drawable.memojif3);
                    } else if (selectedRating == 4) {
                        Rate_us_main_icon.setImageResource(R.drawable.memojif4);
                    } else if (selectedRating == 5) {
                        Rate_us_main_icon.setImageResource(R.drawable.memojif5);
                    }

                }
            });

            dialog.findViewById(R.id.submit).setOnClickListener(v -> {
                // The three checks never overlap. 1 to 3 open the store-or-email dialog, 4 and
                // above start the in-app review, and 0 shows a toast and leaves the dialog open.
                if (selectedRating > 0 && selectedRating <= 3) {
                    dialog.cancel();
                    showRateAppFallbackDialog();
                }
                if (selectedRating >= 4) {
                    dialog.cancel();
                    showRateApp();
                }
                if (selectedRating == 0) {
                    Toast.makeText(_eight_FFGuide.this, "Please Rate First", Toast.LENGTH_SHORT).show();
                }
            });

            dialog.findViewById(R.id.later).setOnClickListener(view -> dialog.cancel());
            dialog.show();
        }
    }

    /**
     * Requests a ReviewInfo asynchronously; on success it launches the review flow and writes
     * israte false once that flow completes. A failed request also writes false, so a 4- or 5-star
     * submit does not bring the prompt back.
     */
    public void showRateApp() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();

                Task<Void> flow = reviewManager.launchReviewFlow(_eight_FFGuide.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // don't ask again once the flow has finished
                    sharepref.edit().putBoolean("israte", false).apply();
                });
            } else {
                // review flow unavailable; don't ask again
                sharepref.edit().putBoolean("israte", false).apply();
            }
        });
    }

    /**
     * Second dialog, reached with 1 to 3 stars. Both of its buttons write israte false before
     * leaving the app, so either choice ends the prompts.
     */
    private void showRateAppFallbackDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.rate_us_playstore_naeeem);

        dialog.findViewById(R.id.submit).setOnClickListener(v -> {
            sharepref.edit().putBoolean("israte", false).apply();
            Uri uri = Uri.parse("market://details?id=com.veldetra.simulator.pubggg");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            // Opens the store as a separate document task that is dropped from history once the
            // user leaves it, so returning lands back on this screen.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.veldetra.simulator.pubggg")));
            }
            dialog.cancel();
        });

        dialog.findViewById(R.id.suggestion).setOnClickListener(v -> {
            try {
                sharepref.edit().putBoolean("israte", false).apply();
                dialog.cancel();
                // A SENDTO intent with a mailto address taken from string resources targets email
                // apps. Any failure, including no email app being present, is only logged.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", getString(R.string.email), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "suggestion");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "write your suggestion here...");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        try {

            // The static counter goes up before any check, so every press counts even while
            // back-press ads are off. Example: with a counter preference of "3", presses 3, 6 and
            // 9 load and show an interstitial, and this branch does not call finish itself; every
            // other press finishes at once.
            videochat_AllAdsKeyPlace.backpressadCount++;

            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true")) {

                // A counter preference that is not a number, or is "0", throws here; the catch
                // below then simply finishes the activity.
                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {

                    videochat_AllAdsKeyPlace.LoadInterstitialAds(_eight_FFGuide.this);
                    videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_eight_FFGuide.this, "true");

                } else {
                    finish();

                }
            } else {
                finish();

            }


        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

}
