/*
 * Shows a detail page for one item, chosen by the "from" and "name" intent extras. Emotes get a
 * looping bundled video, and the other categories get an image and a description. The choice is
 * also copied into static fields on App. Opening the screen and tapping the activate button both
 * advance one shared static counter; whenever it reaches a multiple of the configured ad counter,
 * an interstitial is loaded and shown, and otherwise the button opens _twelve_playercategory
 * directly. A share button saves a bundled banner image through MediaStore and sends it with
 * promotional text. Back presses follow the same every-N interstitial rule as the guide screen.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldetra.simulator.pubggg.App;
import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

import kr.co.prnd.readmore.ReadMoreTextView;

public class _eleven_FFToolDetailScreenActivity extends AppCompatActivity {

    VideoView video_view;
    ImageView iv_image;
    ImageView back;
    TextView tv_header;
    ReadMoreTextView tv_details_text;

    ImageView btn_activate_now;

    ImageView btn_share;
    /**
     * Category name from the intent. It becomes the header text and selects which content branch
     * runs.
     */
    String from;

    /**
     * Description panel. Only the gun-skin branch hides it, since that branch shows an image
     * alone.
     */
    RelativeLayout rl_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.gradient_theme);
        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //  set status background color
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        //  set theme Gradient
        window.setBackgroundDrawable(background);
        setContentView(R.layout.ff_detail_screen);

        try {
            // This counter is shared with the activate button below, so screen openings and button
            // taps count together. Example: with a counter preference of 4 and the count at 3,
            // this opening makes it 4 and an interstitial is shown straight away.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            // A counter preference that is not a number, or is zero, throws here. The catch only
            // logs it, and the native ad call below is skipped too because it sits in the same
            // try.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {

                videochat_AllAdsKeyPlace.LoadInterstitialAds(_eleven_FFToolDetailScreenActivity.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnCreate(_eleven_FFToolDetailScreenActivity.this);

            }


            new videochat_GeneralAds().ShowNativeAlternetAdd(getApplicationContext(), findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Declaration must run first, because Intialization sets listeners and content on the
        // views it looks up; in the other order those fields would still be null.
        Declaration();
        Intialization();
    }

    private void Declaration() {
        tv_header = findViewById(R.id.tv_header);
        tv_details_text = findViewById(R.id.tv_details_text);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        video_view = findViewById(R.id.video_view);
        iv_image = findViewById(R.id.iv_image);
        rl_text = findViewById(R.id.rl_text);
        btn_activate_now = findViewById(R.id.btn_activate_now);

        btn_share = findViewById(R.id.btn_share);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The banner is written to the shared image store so the receiving app can read it
                // through a content URI. The title joins the current time in milliseconds with
                // "title", so each share gets its own entry.
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, System.currentTimeMillis() + "title", null);
                Uri imageUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The store link at the end is built from getPackageName, so it follows the
                // installed application id.
                share.putExtra(Intent.EXTRA_TEXT, "\n" + "*\uD83D\uDD25 Free Fire Skin Tools & Mod Skins*\n" + "\n" + "\uD83D\uDD25 Get *FREE* elite pass bundles, weapon skin, and more rare items." + "\n" + "\uD83D\uDD25 Also get *PUBG* Gun skins, emotes and much more.\n" + "\n" + "\n" + "Download this app now from google play" + "\n\n" + "\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                try {
                    startActivity(Intent.createChooser(share, "Share via"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    private void Intialization() {

        btn_activate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Same counter as in onCreate. When the count is a multiple of the preference
                    // value, the interstitial helper is given the target screen class and "false";
                    // otherwise the target opens directly. A parse failure is only logged, and no
                    // screen opens on that tap.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {

                        videochat_AllAdsKeyPlace.LoadInterstitialAds(_eleven_FFToolDetailScreenActivity.this);
                        videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_eleven_FFToolDetailScreenActivity.this, _twelve_playercategory.class, "false");


                    } else {

                        startActivity(new Intent(_eleven_FFToolDetailScreenActivity.this, _twelve_playercategory.class));

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        if (getIntent() != null) {
            // The raw extra is stored in App.extra_from before branching. A value matching none of
            // the five categories leaves only the header changed.
            from = getIntent().getStringExtra("from");
            tv_header.setText(from);
            App.extra_from = from;
            // The video's raw resource id comes from the "video" extra, which defaults to 0 when
            // missing. It is stored in App.extravideo and played through an android.resource URI
            // built from the package name.
            if (from.equals("RARE EMOTES")) {
                video_view.setVisibility(View.VISIBLE);
                iv_image.setVisibility(View.GONE);

                App.extravideo = getIntent().getIntExtra("video", 0);
                video_view.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + getIntent().getIntExtra("video", 0)));
                video_view.requestFocus();
                video_view.start();
                // VideoView exposes its MediaPlayer only in this callback, so looping is turned on
                // here once preparation finishes.
                video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                    }
                });

                tv_details_text.setText(getResources().getString(R.string.onlyk));

            } else if (from.equals("GUN SKIN")) {

                video_view.setVisibility(View.GONE);
                // Gun skins hide both the video and the text panel and only swap the image. A name
                // outside the six listed keeps whatever image the layout set.
                rl_text.setVisibility(View.GONE);


                // Each branch that reads "name" also copies it to App.extra_name, so the last
                // shown item is kept there.
                String name = getIntent().getStringExtra("name");
                App.extra_name = name;

                if (name.equals("aug")) {
                    iv_image.setImageResource(R.drawable.aug_image);

                } else if (name.equals("m1887")) {
                    iv_image.setImageResource(R.drawable.m1887_image);

                } else if (name.equals("mag7")) {
                    iv_image.setImageResource(R.drawable.mag_7_image);

                } else if (name.equals("mp5")) {
                    iv_image.setImageResource(R.drawable.mp5_image);

                } else if (name.equals("parafal")) {
                    iv_image.setImageResource(R.drawable.parafal_image);

                } else if (name.equals("vss")) {
                    iv_image.setImageResource(R.drawable.vss_image);

                }


            } else if (from.equals("PRO DRESS")) {


                // The remaining categories keep the text panel visible and set both the image and
                // the description from the name. An unmatched name leaves both as the layout set
                // them.
                video_view.setVisibility(View.GONE);


                String name = getIntent().getStringExtra("name");
                App.extra_name = name;

                if (name.equals("jai")) {
                    iv_image.setImageResource(R.drawable.jai_icon);

                    tv_details_text.setText(getResources().getString(R.string.jai_text));

                } else if (name.equals("k")) {
                    iv_image.setImageResource(R.drawable.k_icon);

                    tv_details_text.setText(getResources().getString(R.string.onlyk));
                } else if (name.equals("luqueto")) {
                    iv_image.setImageResource(R.drawable.luqueta_icon);

                    tv_details_text.setText(getResources().getString(R.string.luqueta_text));
                } else if (name.equals("maro")) {
                    iv_image.setImageResource(R.drawable.maro_icon);
                    tv_details_text.setText(getResources().getString(R.string.maro_text));

                } else if (name.equals("shiiruo")) {
                    iv_image.setImageResource(R.drawable.shirou_icon);
                    tv_details_text.setText(getResources().getString(R.string.shirou_text));
                } else if (name.equals("xayne")) {
                    iv_image.setImageResource(R.drawable.xayne_icon);
                    tv_details_text.setText(getResources().getString(R.string.xayne_text));
                }


            } else if (from.equals("VEHICLES")) {
                video_view.setVisibility(View.GONE);


                String name = getIntent().getStringExtra("name");
                App.extra_name = name;


                if (name.equals("amphiblam")) {
                    iv_image.setImageResource(R.drawable.ambhiblam);
                    tv_details_text.setText(getResources().getString(R.string.veh4_4));
                } else if (name.equals("mcar")) {
                    iv_image.setImageResource(R.drawable.mcar);
                    tv_details_text.setText(getResources().getString(R.string.veh4_2));
                } else if (name.equals("moto")) {
                    iv_image.setImageResource(R.drawable.moto);
                    tv_details_text.setText(getResources().getString(R.string.veh4_3));
                } else if (name.equals("sportname")) {
                    iv_image.setImageResource(R.drawable.sportcar);
                    tv_details_text.setText(getResources().getString(R.string.veh4_1));
                }
            } else if (from.equals("MAP")) {
                video_view.setVisibility(View.GONE);

                String name = getIntent().getStringExtra("name");
                App.extra_name = name;


                if (name.equals("bayfront")) {
                    iv_image.setImageResource(R.drawable.bayfront);
                    tv_details_text.setText(getResources().getString(R.string.bayfront_txt));
                } else if (name.equals("council")) {
                    iv_image.setImageResource(R.drawable.council_hall);
                    tv_details_text.setText(getResources().getString(R.string.council_txt));
                } else if (name.equals("oldhampton")) {
                    iv_image.setImageResource(R.drawable.old_hampton);
                    tv_details_text.setText(getResources().getString(R.string.old_hampton_txt));
                } else if (name.equals("santa")) {
                    iv_image.setImageResource(R.drawable.santa_catarina);
                    tv_details_text.setText(getResources().getString(R.string.santa_txt));
                }
            }
        }

    }


    @Override
    public void onBackPressed() {
        try {

            // Same rule as the guide screen. Every press increments the static count, and while
            // back-press ads are enabled an interstitial is loaded and shown on each multiple of
            // the counter preference. Every other press, and any exception from reading or parsing
            // the preferences, finishes the activity.
            videochat_AllAdsKeyPlace.backpressadCount++;

            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true")) {

                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {

                    videochat_AllAdsKeyPlace.LoadInterstitialAds(_eleven_FFToolDetailScreenActivity.this);
                    videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_eleven_FFToolDetailScreenActivity.this, "true");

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
