/*
 * Shows a screen of 46 tappable emote images. Each one opens the detail screen with the fixed
 * label "RARE EMOTES" and one raw video resource id. onCreate styles the window, inflates the
 * layout, and passes eleven numbered placeholder and container view pairs to videochat_GeneralAds.
 * It then binds the back control through Definedata and attaches one click listener per emote
 * view. Both the on-screen back control and the system back press go through onBackPressed. That
 * method bumps a static counter held in videochat_AllAdsKeyPlace and checks it against settings
 * read from videochat_AdsPrefs to choose between the interstitial calls and finish().
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

/**
 * Builds on FFToolBaseActivity, whose onCreate runs before any window or layout work here, so this
 * class adds only the emote grid wiring and its own back-press handling.
 */
public class _ten_menu_FFToolEmoActivity extends FFToolBaseActivity {

    RecyclerView rv_emotes;
    /**
     * Holds the back arrow view; it stays null until Definedata runs, so nothing may touch it
     * earlier in onCreate.
     */
    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup has to run first, because Activity requires super.onCreate before
        // the window and content view are used.
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // The gradient is loaded once and later becomes the window background, which is what shows
        // behind the status and navigation bars once they are made transparent below.
        Drawable background = this.getResources().getDrawable(R.drawable.gradient_theme);
        // Without this flag the window does not draw the system bar backgrounds itself, and the
        // two setXxxBarColor calls that follow would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent status bar lets the gradient window background show through at the top of
        // the screen instead of a solid bar color.
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        // Set on the window rather than the layout root, so the gradient also fills the areas
        // under the system bars.
        window.setBackgroundDrawable(background);
        // Every findViewById below depends on this layout being inflated first; a lookup made
        // before this line, or for an id the layout lacks, returns null.
        setContentView(R.layout.ff_emotes);

        // The eleven calls share one try block, so an exception from any of them skips the calls
        // after it, while onCreate still goes on to Definedata and the listeners.
        try {
            // Pairs are matched by suffix: fladplaceholder with flnative, then fladplaceholder1
            // with flnative1, up to fladplaceholder10 with flnative10. A fresh
            // videochat_GeneralAds instance is made for each pair.
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder1), findViewById(R.id.flnative1));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder2), findViewById(R.id.flnative2));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder3), findViewById(R.id.flnative3));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder4), findViewById(R.id.flnative4));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder5), findViewById(R.id.flnative5));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder6), findViewById(R.id.flnative6));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder7), findViewById(R.id.flnative7));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder8), findViewById(R.id.flnative8));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder9), findViewById(R.id.flnative9));
            new videochat_GeneralAds().ShowNativeAlternetAdd(_ten_menu_FFToolEmoActivity.this, findViewById(R.id.fladplaceholder10), findViewById(R.id.flnative10));

        } catch (Exception e) {
            // The failure is only logged, so the screen still opens with whatever the earlier
            // calls managed to set up.
            e.printStackTrace();
        }

        // Runs after the guarded block, so the back control is wired even when one of the calls
        // above threw.
        Definedata();

        // Each emote view from iv_emot1 to iv_emot46 gets its own listener; they differ only in
        // the raw video resource. These lookups are outside any try block, so a layout missing one
        // of these ids throws a NullPointerException here and onCreate fails.
        findViewById(R.id.iv_emot1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping iv_emot1 starts _eleven_FFToolDetailScreenActivity with the String extra
                // "from" = "RARE EMOTES" and the extra "video" = R.raw.vid_baby_shark.
                // getURLForResource returns the id unchanged, so the extra is stored as an int and
                // must be read back with getIntExtra.
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_baby_shark)));
            }
        });
        findViewById(R.id.iv_emot2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch as iv_emot1, with R.raw.vid_battle_dance as the int "video" extra;
                // the "from" label is identical for every emote.
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_battle_dance)));
            }
        });
        findViewById(R.id.iv_emot3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_bonappetit)));
            }
        });
        findViewById(R.id.iv_emot4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid__booyah)));
            }
        });
        findViewById(R.id.iv_emot5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_break_dance)));
            }
        });
        findViewById(R.id.iv_emot6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_captain_booyah)));
            }
        });
        findViewById(R.id.iv_emot7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity to start is built from this activity's context each time, so every
                // tap pushes a new detail screen instance onto the back stack.
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_chicken)));
            }
        });
        findViewById(R.id.iv_emot8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_crane_kick)));
            }
        });
        findViewById(R.id.iv_emot9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_dangerous_games)));
            }
        });
        findViewById(R.id.iv_emot10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_devil_move)));
            }
        });
        findViewById(R.id.iv_emot11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_doggie)));
            }
        });
        findViewById(R.id.iv_emot12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_eat_my_dust)));
            }
        });
        findViewById(R.id.iv_emot13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_ffwc_throne)));
            }
        });
        findViewById(R.id.iv_emot14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_flowers_of_loves)));
            }
        });
        findViewById(R.id.iv_emot15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_furious_slam)));
            }
        });
        findViewById(R.id.iv_emot16).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_glorious_spin)));
            }
        });
        findViewById(R.id.iv_emot17).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resource id is resolved when the click happens, not when the listener is
                // created, but since it is a compile-time constant the value is the same either
                // way.
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_high_five)));
            }
        });
        findViewById(R.id.iv_emot18).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_i_heart_you)));
            }
        });
        findViewById(R.id.iv_emot19).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_im_rich)));
            }
        });
        findViewById(R.id.iv_emot20).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_im_saitama)));
            }
        });
        findViewById(R.id.iv_emot21).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_jaguar_dance)));
            }
        });
        findViewById(R.id.iv_emot22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_jig_dance)));
            }
        });
        findViewById(R.id.iv_emot23).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps iv_emot23 to R.raw.vid__kungfu. The resource name must match the raw file
                // exactly, or R.raw will not contain it and the build fails.
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid__kungfu)));
            }
        });
        findViewById(R.id.iv_emot24).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_let_go)));
            }
        });
        findViewById(R.id.iv_emot25).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_lol)));
            }
        });
        findViewById(R.id.iv_emot26).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_make_it_rain)));
            }
        });
        findViewById(R.id.iv_emot27).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_moon_flip)));
            }
        });
        findViewById(R.id.iv_emot28).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_oliteration)));
            }
        });
        findViewById(R.id.iv_emot29).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_party_dance)));
            }
        });
        findViewById(R.id.iv_emot30).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emote order in the layout and the order of these blocks only need to agree
                // on ids; nothing here depends on the numeric position of a view.
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_pirate_flag)));
            }
        });
        findViewById(R.id.iv_emot31).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_prevoke)));
            }
        });
        findViewById(R.id.iv_emot32).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_pushup)));
            }
        });
        findViewById(R.id.iv_emot33).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_selfie)));
            }
        });
        findViewById(R.id.iv_emot34).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_shake_it_me)));
            }
        });
        findViewById(R.id.iv_emot35).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_shake_with_me)));
            }
        });
        findViewById(R.id.iv_emot36).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_shootdance)));
            }
        });
        findViewById(R.id.iv_emot37).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_shufflinng)));
            }
        });
        findViewById(R.id.iv_emot38).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_soul_shaking)));
            }
        });
        findViewById(R.id.iv_emot39).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_tea_time)));
            }
        });
        findViewById(R.id.iv_emot40).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_threaten)));
            }
        });
        findViewById(R.id.iv_emot41).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_top_dj)));
            }
        });
        findViewById(R.id.iv_emot42).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_top_scorer)));
            }
        });
        findViewById(R.id.iv_emot43).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_triple_kicks)));
            }
        });
        findViewById(R.id.iv_emot44).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_why)));
            }
        });
        findViewById(R.id.iv_emot45).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_wiggle_walk)));
            }
        });
        // The last of the 46 mappings. Adding an emote means adding a view with a new id in the
        // ff_emotes layout, a matching raw video, and another block like this one.
        findViewById(R.id.iv_emot46).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_ten_menu_FFToolEmoActivity.this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", _ten_menu_FFToolEmoActivity.getURLForResource(R.raw.vid_death_glare)));
            }
        });
    }

    /**
     * Looks up the list view and the back arrow, and routes the back arrow to onBackPressed. It
     * must run after setContentView, or both lookups return null and setOnClickListener throws.
     */
    private void Definedata() {
        rv_emotes = findViewById(R.id.rv_emotes);
        back = findViewById(R.id.back);
        // The on-screen arrow reuses onBackPressed instead of calling finish() directly, so arrow
        // taps count toward the same back-press counter as the system back button.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Chooses between the interstitial path and a plain finish(). The static counter is
     * incremented first, then the "true" flag from videochat_AdsPrefs and the counter's remainder
     * against the configured step decide the branch. Every failure ends in finish(), so a back
     * press always does something.
     */
    @Override
    public void onBackPressed() {
        try {

            // The counter is static on videochat_AllAdsKeyPlace, so its value survives this
            // activity closing and being opened again while the process lives. It is incremented
            // before the check, so the first press tests a value of 1.
            videochat_AllAdsKeyPlace.backpressadCount++;

            // With the flag "true" and a counter setting of "3", presses one and two give
            // remainders 1 and 2 and take the finish() branch, and press three gives 0 and takes
            // the interstitial branch. A flag in any case such as "TRUE" also matches. A
            // non-numeric counter setting makes parseInt throw NumberFormatException, and a
            // setting of "0" throws ArithmeticException on the remainder; both land in the catch
            // and finish. The flag is compared first, so with any other flag value the counter
            // setting is never parsed.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                // Load is called before show, with this activity as the context for both. The
                // branch itself does not call finish(), so whether the screen closes on this path
                // is left to these two calls.
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_ten_menu_FFToolEmoActivity.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_ten_menu_FFToolEmoActivity.this,"true");

            } else {
                // Taken whenever the flag is not "true" or the counter is not at a multiple of the
                // configured step.
                finish();
            }

        } catch (Exception e) {
            // finish() runs before the stack trace is printed, so a back press still closes the
            // screen when settings are missing or malformed or when either interstitial call
            // throws.
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Returns its argument unchanged, so callers get the raw resource id itself as an int and not
     * a built URL string.
     */
    public static int getURLForResource(int resourceId) {
        return resourceId;
    }
}
