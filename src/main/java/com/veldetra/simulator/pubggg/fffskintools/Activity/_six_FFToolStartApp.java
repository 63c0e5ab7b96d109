/*
 * The entry screen. It styles the window, shows a native ad, and starts a VPN session when a
 * stored flag reads "true". It then wires four buttons: start (counter-gated navigation to
 * _seven_FFToolstart), the privacy policy link, a store rating link, and share. While the "israte"
 * preference is true, back shows a star-rating dialog. Ratings of 1 to 3 lead to a dialog offering
 * the store or email, ratings of 4 to 5 lead to the in-app review flow, and both paths set the
 * flag to false. After that, back calls exitdialog, which picks a custom exit dialog with an ad,
 * an interstitial, or a direct jump to ExitActivity.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.activity.ExitActivity;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.TrafficRule;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.VpnException;

public class _six_FFToolStartApp extends AppCompatActivity {

    ImageView btn_start,privacy,rate,share;
    /**
     * Set by the rating bar listener and read by the submit button, where 0 means nothing is
     * chosen. Because it is a field, a rating from an earlier dialog is still there when the
     * dialog opens again.
     */
    int selectedRating = 0;
    private ReviewManager reviewManager;
    /**
     * Assigned in onCreate. The back-press and rating handlers read and write the "israte" key
     * through it.
     */
    SharedPreferences sharepref;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable backgroundDrawable = this.getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);
        setContentView(R.layout.ff_tool_start);

        try{

           new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder),findViewById(R.id.flnative));

        }catch (Exception e){
           e.printStackTrace();
       }

        // The VPN start is asynchronous. onCreate continues without waiting for it.
        if (new videochat_AdsPrefs(this).getappversionflag().equalsIgnoreCase("true")){
            connectToVpn();
        }

        // sharepref and reviewManager are set before the buttons are wired, and they must not be
        // null when back is pressed or a review is requested.
        sharepref= getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        reviewManager= ReviewManagerFactory.create(this);

       Declaration();
       Initialization();


    }

    private void connectToVpn() {
        // A session starts only when the backend reports a logged-in user. No login is attempted
        // here.
        UnifiedSDK.getInstance().getBackend().isLoggedIn(new Callback<Boolean>() {
            @Override
            public void success(@NonNull Boolean result) {
                if (result) {
                    // Hydra is the primary transport, and the two OpenVPN variants are the
                    // fallback options, in list order.
                    List<String> transports = new ArrayList<>();
                    transports.add("hydra");
                    transports.add("openvpn_tcp");
                    transports.add("openvpn_udp");

                    // These domain patterns go into a DNS bypass rule, so lookups for them skip
                    // the tunnel.
                    List<String> domains = new LinkedList<>();
                    domains.add("*domain1.com");
                    domains.add("*domain2.com");

                    UnifiedSDK.getInstance().getVpn().start(new SessionConfig.Builder()
                            .withReason("m_ui")
                            .withTransportFallback(transports)
                            .withTransport("hydra")
                            .withVirtualLocation(new videochat_AdsPrefs(_six_FFToolStartApp.this).getappversioncountry())
                            .addDnsRule(TrafficRule.Builder.bypass().fromDomains(domains))
                            .build(), new CompletableCallback() {
                        @Override
                        public void complete() {
                            // Success and failure are only logged. Nothing in the UI changes and
                            // nothing is retried.
                            Log.d("asd", "das");
                        }

                        @Override
                        public void error(@NonNull VpnException error) {
                            Log.d("asd", "das");
                        }
                    });


                } else {
                    // Not logged in: no session is started.
                    Log.d("asd", "das");

                }
            }

            @Override
            public void failure(@NonNull VpnException error) {
                Log.d("asd", "das");

            }
        });
    }

    /**
     * Must run before Initialization, which attaches listeners to these fields.
     */
    private void Declaration() {
        btn_start=findViewById(R.id.iv_next);
        share=findViewById(R.id.share);
        rate=findViewById(R.id.rate);
        privacy=findViewById(R.id.privacy);
    }

    private void Initialization() {
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Shares the static click counter with the other screens. With a setting of
                    // "2", every second counted tap anywhere shows the interstitial before the
                    // start screen opens.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        videochat_AllAdsKeyPlace.LoadInterstitialAds(_six_FFToolStartApp.this);
                        videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_six_FFToolStartApp.this, _seven_FFToolstart.class, "false");
                    } else {
                        startActivity(new Intent(_six_FFToolStartApp.this, _seven_FFToolstart.class));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The policy URL comes from a string resource. Failures such as no app able to
                    // open it are caught and only logged.
                    String link = getString(R.string.privacypolicy);
                    Uri uri = Uri.parse(link);
                    Intent myintent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(myintent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The market: scheme targets the Play Store app. NO_HISTORY keeps the store page
                // out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own
                // task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.veldetra.simulator.pubggg"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Used when no app handles market: links. It opens the same listing over http
                    // in any browser.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "com.veldetra.simulator.pubggg")));
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The share text is a fixed recommendation line plus the store URL, offered
                    // through a chooser.
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage+"https://play.google.com/store/apps/details?id="+"com.veldetra.simulator.pubggg"+"\n"+"\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });



    }

    @Override
    public void onBackPressed() {
        // The default is true, so the rating dialog appears until some rating path stores false.
        if (sharepref.getBoolean("israte",true)) {
            final Dialog dialog=new Dialog(this);
            // A transparent window background lets the layout's own shape show as the dialog
            // outline.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.rate_us_naeem);
            ImageView imageView=dialog.findViewById(R.id.rate_us_main_icon);
            ScaleRatingBar ratingBar=dialog.findViewById(R.id.simpleRatingBar);

            ratingBar.setOnRatingChangeListener((baseRatingBar, rating, fromUser) -> {
                // The float rating is truncated, so 3.5 becomes 3. Each whole value from 0 to 5
                // swaps the header image, and other values leave it unchanged.
                selectedRating= (int) rating;

                if (selectedRating==0){
                    imageView.setImageResource(R.drawable.icstar);
                }else if (selectedRating==1){
                    imageView.setImageResource(R.drawable.memojif1);
                }else if (selectedRating==2){
                    imageView.setImageResource(R.drawable.memojif2);
                }else if (selectedRating==3){
                    imageView.setImageResource(R.drawable.memojif3);
                }else if (selectedRating==4){
                    imageView.setImageResource(R.drawable.memojif4);
                }else if (selectedRating==5){
                    imageView.setImageResource(R.drawable.memojif5);
                }


            });

            dialog.findViewById(R.id.submit).setOnClickListener(v->{
                // The three ranges do not overlap, so exactly one branch runs. For example, 2
                // opens the fallback dialog and 5 opens the review flow. With 0 the dialog stays
                // open and only the toast shows.
                if (selectedRating>0&&selectedRating<=3){
                    dialog.cancel();
                    showRateAppFallbackDialog();
                }
                if (selectedRating>=4){
                    dialog.cancel();
                    showRateApp();
                }

                if (selectedRating==0){
                    Toast.makeText(this, "Please Rate First", Toast.LENGTH_SHORT).show();
                }

            });

            // "Later" leaves israte unchanged, so the rating dialog comes back on the next back
            // press.
            dialog.findViewById(R.id.later).setOnClickListener(v->{dialog.cancel();exitdialog();});

            dialog.show();

        }else {
            exitdialog();
        }


    }

    /**
     * The flag is cleared whether the review request fails or the launched flow completes. Play's
     * completion does not say whether a review was actually left. The activity itself is not
     * closed on this path.
     */
    public void showRateApp() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    sharepref.edit().putBoolean("israte", false).apply();
                });
            } else {
                sharepref.edit().putBoolean("israte", false).apply();

            }
        });
    }

    private void showRateAppFallbackDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.rate_us_playstore_naeeem);

        // Marks the app as rated before opening the store listing, using the same market-then-http
        // fallback as the rate button.
        dialog.findViewById(R.id.submit).setOnClickListener(v->{
            sharepref.edit().putBoolean("israte",false).apply();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.veldetra.simulator.pubggg"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.veldetra.simulator.pubggg")));
            }
            dialog.cancel();
        });

        dialog.findViewById(R.id.suggestion).setOnClickListener(v->{

            try {
                sharepref.edit().putBoolean("israte",false).apply();
                dialog.cancel();
                // Builds a mailto URI with the address from a string resource and a prefilled
                // subject and body. Errors after the flag is cleared are only logged.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.email), null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "suggestion");
                intent.putExtra(Intent.EXTRA_TEXT, "write your suggestion here...");
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        dialog.show();
    }


    /**
     * If back-press ads read "true" and the exit-dialog flag reads "true", the custom exit dialog
     * appears. If back-press ads read "true" and the exit-dialog flag does not, an interstitial
     * carrying ExitActivity appears. Otherwise ExitActivity opens directly and this screen
     * finishes.
     */
    public void exitdialog() {
        try {
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true")) {
                if (new videochat_AdsPrefs(getApplicationContext()).getvideochat_ExitDialogFlag().equalsIgnoreCase("true")) {
                    // A full-screen, no-title theme with a translucent black background. Because
                    // it is cancelable, back dismisses it.
                    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.black_transparent)));
                    dialog.setContentView(R.layout.exit_dialog);
                    new videochat_GeneralAds().ShowNativeAlternetAdd(getApplicationContext(), dialog.findViewById(R.id.fladplaceholder), dialog.findViewById(R.id.flnative));
                    // Only this button leaves: it dismisses the dialog, opens ExitActivity, and
                    // finishes this screen.
                    dialog.findViewById(R.id.btnexit).setOnClickListener(v -> {
                        dialog.dismiss();
                        startActivity(new Intent(this, ExitActivity.class));
                        finish();
                    });
                    // The other three controls only dismiss the dialog and return to this screen.
                    dialog.findViewById(R.id.btnno).setOnClickListener(v -> dialog.dismiss());
                    dialog.findViewById(R.id.btnhome).setOnClickListener(v -> dialog.dismiss());
                    dialog.findViewById(R.id.ivclose).setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                } else {
                    videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
                    videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(this, ExitActivity.class, "true");
                }
            } else {
                startActivity(new Intent(this, ExitActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
