/*
 * Static helpers shared across screens: a day/month/year string comparison, a single loading
 * dialog that callers show and hide through one method, and builders that assemble fixed lists of
 * Model items for vehicles, skins, pro dresses and emotes. Each list call creates a new ArrayList
 * and new Model objects, so a caller may change what it gets without affecting the next call. The
 * image and video fields of every item hold plain resource ids passed through getURLForResource.
 * Two of the lists contain null entries that callers must skip, and the size field is filled by
 * the Broadcast receiver.
 */
package com.veldetra.simulator.pubggg.fffskintools.ExtraClass;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.fffskintools.Model.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetData {
    /**
     * The one loading dialog this class tracks; new_loader(context, true) replaces it and
     * new_loader(context, false) dismisses whatever it currently points at. Being static, it keeps
     * a reference to the Context it was built with until the next show replaces it.
     */
    public static ProgressDialog new_loader;
    /**
     * Byte length of a package's publicSourceDir file, written by Broadcast.onReceive; it reads 0
     * until the receiver has run.
     */
    public static long size;

    /**
     * Parses both strings and returns true only when they name the same calendar day. Any string
     * the parser rejects gives false after the stack trace is printed, so a bad input looks the
     * same to the caller as two different days.
     */
    public static boolean isSameDate(String CD, String GD) {
        // Created per call because SimpleDateFormat is not thread-safe. The formatter is lenient
        // by default, so a day 31 in a 30-day month rolls into the next month instead of failing,
        // and parse reads only a leading match, ignoring any text after the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date currentDate = dateFormat.parse(CD);
            Date gallaryDate = dateFormat.parse(GD);
            // The three comparisons together hold only when compareTo returns 0; the pattern has
            // no time part, so two strings for the same day parse to the same midnight and pass.
            if (currentDate.compareTo(gallaryDate) <= 0 && currentDate.compareTo(gallaryDate) >= 0 && currentDate.compareTo(gallaryDate) == 0) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows a fresh dialog when isshow is true and dismisses the stored one when it is false.
     * Calls should alternate, because a second show without a hide overwrites the reference and
     * the earlier dialog can then no longer be reached through this method.
     */
    public static void new_loader(final Context context, boolean isshow) {
        if (isshow) {
            new_loader = new ProgressDialog(context);
            // show() throws BadTokenException when the context's window can no longer host a
            // dialog, for example an activity that is finishing; it is swallowed so the caller
            // keeps running, and the setup below still runs on the unshown dialog.
            try {
                new_loader.show();
            } catch (WindowManager.BadTokenException e) {
            }
            // Non-cancelable, so the back key and taps outside do not close it; only a hide call
            // here or another dismiss() ends it.
            new_loader.setCancelable(false);
            // Transparent so only the custom layout is visible, without the default dialog frame
            // around it.
            new_loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set after show(), because the dialog builds its default progress layout while
            // showing, and a content view set earlier would be replaced by it.
            new_loader.setContentView(R.layout.progressdialog);
            return;
        }
        // Guards a hide call made before any show; dismissing a dialog that is no longer showing
        // has no effect, so repeated hides are harmless.
        if (new_loader != null) {
            new_loader.dismiss();
        }
    }

    /**
     * Builds nine entries: seven vehicles with ids 1 to 7 and names, plus two nulls. Index equals
     * id minus 1 only for ids 1 to 3; index 3 is null, ids 4 to 6 sit at indexes 4 to 6, index 7
     * is null and id 7 sits at index 8, so code must not turn a position into an id by simple
     * arithmetic.
     */
    public static List<Model> Vehiclelist() {
        List<Model> vehiclelist = new ArrayList<>();
        Model model = new Model();
        model.setId(1);
        model.setName("AMPHIBIAN");
        vehiclelist.add(model);

        // Each block assigns a new Model before filling it, so no two slots share one object and
        // setting a field on one item never changes another.
        model = new Model();
        model.setId(2);
        model.setName("MILITRY JEEP");
        vehiclelist.add(model);

        model = new Model();
        model.setId(3);
        model.setName("MONSTER CAR");
        vehiclelist.add(model);

        // First null slot; any loop or adapter over the result has to check for null before
        // calling a getter on an item.
        vehiclelist.add(null);

        model = new Model();
        model.setId(4);
        model.setName("MOTO");
        vehiclelist.add(model);

        model = new Model();
        model.setId(5);
        model.setName("SPORT CAR");
        vehiclelist.add(model);

        model = new Model();
        model.setId(6);
        model.setName("TUK TUK");
        vehiclelist.add(model);

        // Second null slot, which moves the seventh vehicle to index 8 and makes the list's size
        // 9.
        vehiclelist.add(null);

        model = new Model();
        model.setId(7);
        model.setName("VAN");
        vehiclelist.add(model);

        return vehiclelist;
    }

    /**
     * Seven items with ids 1 to 7 at indexes 0 to 6 and no nulls; only the drawable field is set,
     * so the name field keeps whatever a new Model holds.
     */
    public static List<Model> SkinList() {
        List<Model> skinlist = new ArrayList<>();
        Model model = new Model();
        model.setId(1);
        model.setDrawablepath(getURLForResource(R.drawable.ic_pro_dress));
        skinlist.add(model);

        model = new Model();
        model.setId(2);
        model.setDrawablepath(getURLForResource(R.drawable.ic_rare_emotes));
        skinlist.add(model);

        model = new Model();
        model.setId(3);
        model.setDrawablepath(getURLForResource(R.drawable.ic_gun_skin));
        skinlist.add(model);

        model = new Model();
        model.setId(4);
        model.setDrawablepath(getURLForResource(R.drawable.ic_trending));
        skinlist.add(model);

        model = new Model();
        model.setId(5);
        model.setDrawablepath(getURLForResource(R.drawable.ic_maps));
        skinlist.add(model);

        model = new Model();
        model.setId(6);
        model.setDrawablepath(getURLForResource(R.drawable.ic_vehicles));
        skinlist.add(model);

        model = new Model();
        model.setId(7);
        model.setDrawablepath(getURLForResource(R.drawable.ic_how_to_use1));
        skinlist.add(model);

        return skinlist;

    }

    /**
     * Eight entries: ids 1 to 3 at indexes 0 to 2, a null at 3, ids 4 to 6 at indexes 4 to 6, and
     * a null at 7, so size() is 8 while only six items are usable.
     */
    public static List<Model> prodressslist() {

        List<Model> prodressslist = new ArrayList<>();
        Model model = new Model();
        model.setId(1);
        model.setDrawablepath(getURLForResource(R.drawable.jai));
        prodressslist.add(model);

        model = new Model();
        model.setId(2);
        model.setDrawablepath(getURLForResource(R.drawable.k));
        prodressslist.add(model);

        model = new Model();
        model.setId(3);
        model.setDrawablepath(getURLForResource(R.drawable.luqueta));
        prodressslist.add(model);

        // After this null, ids 4 to 6 fall at indexes equal to their ids rather than id minus 1.
        prodressslist.add(null);

        model = new Model();
        model.setId(4);
        model.setDrawablepath(getURLForResource(R.drawable.maro));
        prodressslist.add(model);

        model = new Model();
        model.setId(5);
        model.setDrawablepath(getURLForResource(R.drawable.shiruo));
        prodressslist.add(model);

        model = new Model();
        model.setId(6);
        model.setDrawablepath(getURLForResource(R.drawable.xayne));
        prodressslist.add(model);

        // Trailing null, so get(size() - 1) returns null rather than the sixth dress.
        prodressslist.add(null);

        return prodressslist;
    }

    /**
     * Builds 46 items, each pairing a thumbnail drawable with a raw video resource. No id is set
     * on any of them, so an emote is known only by its list position; the items are ordered by
     * drawable name, and adding one anywhere but the end shifts the position of every later item.
     */
    public static List<Model> GetEmotesList() {
        List<Model> emoteslist = new ArrayList<>();
        Model model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_baby_shark));
        // The video field gets an R.raw id, an int, so the player must open it as a raw resource
        // and not as a file path or URL.
        model.setVideopath(getURLForResource(R.raw.vid_baby_shark));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_battle_dance));
        model.setVideopath(getURLForResource(R.raw.vid_battle_dance));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_bonappeti));
        model.setVideopath(getURLForResource(R.raw.vid_bonappetit));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_booyah));
        model.setVideopath(getURLForResource(R.raw.vid__booyah));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_breakdance));
        model.setVideopath(getURLForResource(R.raw.vid_break_dance));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_captain_booyah));
        model.setVideopath(getURLForResource(R.raw.vid_captain_booyah));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_chicken));
        model.setVideopath(getURLForResource(R.raw.vid_chicken));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_crane_kick));
        model.setVideopath(getURLForResource(R.raw.vid_crane_kick));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_dangerous_game));
        model.setVideopath(getURLForResource(R.raw.vid_dangerous_games));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_devil_move));
        model.setVideopath(getURLForResource(R.raw.vid_devil_move));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_doggie));
        model.setVideopath(getURLForResource(R.raw.vid_doggie));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_eat_my_dust));
        model.setVideopath(getURLForResource(R.raw.vid_eat_my_dust));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_ffwc_throne));
        model.setVideopath(getURLForResource(R.raw.vid_ffwc_throne));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_flower_of_love));
        model.setVideopath(getURLForResource(R.raw.vid_flowers_of_loves));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_furious_slam));
        model.setVideopath(getURLForResource(R.raw.vid_furious_slam));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_glorious_spin));
        model.setVideopath(getURLForResource(R.raw.vid_glorious_spin));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_high_five));
        model.setVideopath(getURLForResource(R.raw.vid_high_five));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_i_heart_you));
        model.setVideopath(getURLForResource(R.raw.vid_i_heart_you));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_im_rich));
        model.setVideopath(getURLForResource(R.raw.vid_im_rich));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_im_saitama));
        model.setVideopath(getURLForResource(R.raw.vid_im_saitama));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_jagure_dance));
        model.setVideopath(getURLForResource(R.raw.vid_jaguar_dance));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_jig_dance));
        model.setVideopath(getURLForResource(R.raw.vid_jig_dance));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_kongfu));
        model.setVideopath(getURLForResource(R.raw.vid__kungfu));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_let_go));
        model.setVideopath(getURLForResource(R.raw.vid_let_go));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_lol));
        model.setVideopath(getURLForResource(R.raw.vid_lol));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_make_it_rain));
        model.setVideopath(getURLForResource(R.raw.vid_make_it_rain));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_moon_flip));
        model.setVideopath(getURLForResource(R.raw.vid_moon_flip));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_obliteration));
        model.setVideopath(getURLForResource(R.raw.vid_oliteration));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_party_dance));
        model.setVideopath(getURLForResource(R.raw.vid_party_dance));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_private_flag));
        model.setVideopath(getURLForResource(R.raw.vid_pirate_flag));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_provoke));
        model.setVideopath(getURLForResource(R.raw.vid_prevoke));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_pushup));
        model.setVideopath(getURLForResource(R.raw.vid_pushup));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_selfie));
        model.setVideopath(getURLForResource(R.raw.vid_selfie));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_shake_it_up));
        model.setVideopath(getURLForResource(R.raw.vid_shake_it_me));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_shake_with_me));
        model.setVideopath(getURLForResource(R.raw.vid_shake_with_me));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_shoot_dance));
        model.setVideopath(getURLForResource(R.raw.vid_shootdance));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_shuffling));
        model.setVideopath(getURLForResource(R.raw.vid_shufflinng));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_soul_shaking));
        model.setVideopath(getURLForResource(R.raw.vid_soul_shaking));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_tea_time));
        model.setVideopath(getURLForResource(R.raw.vid_tea_time));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_threaten));
        model.setVideopath(getURLForResource(R.raw.vid_threaten));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_top_dj));
        model.setVideopath(getURLForResource(R.raw.vid_top_dj));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_top_scroer));
        model.setVideopath(getURLForResource(R.raw.vid_top_scorer));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_triple_kicks));
        model.setVideopath(getURLForResource(R.raw.vid_triple_kicks));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_why));
        model.setVideopath(getURLForResource(R.raw.vid_why));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.ic_wiggle_walk));
        model.setVideopath(getURLForResource(R.raw.vid_wiggle_walk));
        emoteslist.add(model);

        model = new Model();
        model.setDrawablepath(getURLForResource(R.drawable.iv_death_glare));
        model.setVideopath(getURLForResource(R.raw.vid_death_glare));
        emoteslist.add(model);

        return emoteslist;

    }

    /**
     * Returns its argument unchanged, so every drawablepath and videopath set in this class is the
     * generated R id itself; no URL or path is built, and the ids only resolve against this app's
     * own resources.
     */
    public static int getURLForResource(int res) {
        return res;
    }

}
