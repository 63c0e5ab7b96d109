/*
 * Walks the item browsing screens: the skin tool start screen, the item menu, the six category
 * screens and their items. Each click must start the expected activity with the expected extras.
 * assertStarted pops the next started intent and compares its class, so every click is followed by
 * its own check in order. Click and back-press counters kept in static fields are zeroed before
 * each test, and the click counter is zeroed again before each menu click.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veldetra.simulator.pubggg.fffskintools.Activity.*;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {

    @Before
    public void resetClickCounter() {
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
        videochat_AllAdsKeyPlace.backpressadCount = 0;
    }

    @Test
    public void skinToolStartOpensItemMenuAndGuide() {
        Activity start = Robolectric.buildActivity(_seven_FFToolstart.class).setup().get();
        start.findViewById(R.id.skintool_start).performClick();
        assertStarted(_nine_FFiteammenu.class, start);
        start.findViewById(R.id.guide_start).performClick();
        assertStarted(_eight_FFGuide.class, start);
    }

    @Test
    public void itemMenuOpensEachCategoryScreen() {
        // Each row pairs a visible menu label with the screen it opens; byText fails unless that
        // label occurs exactly once.
        Object[][] menu = {
                {"Pro dress", _ten_menu_FFToolProDressActivity.class},
                {"Rare emotes", _ten_menu_FFToolEmoActivity.class},
                {"Gun skins", _ten_menu_FFToolGunActivity.class},
                {"Trending", _ten_menu_FFToolTrendingActivity.class},
                {"Maps", _ten_menu_FFToolMapActivity.class},
                {"Vehicles", _ten_menu_FFToolVehicleInfoDataActivity.class}};
        Activity items = Robolectric.buildActivity(_nine_FFiteammenu.class).setup().get();
        for (Object[] row : menu) {
            // Zeroed per row because the same menu screen takes all six clicks.
            videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
            byText(items, (String) row[0]).performClick();
            assertStarted((Class<?>) row[1], items);
        }
    }

    @Test
    public void categoryItemsOpenDetailWithTheirFromAndName() {
        // Rows hold the screen class, the view id, the expected from extra and the expected name
        // extra. An Integer in the last column is instead a raw resource id expected in the video
        // extra. The expected names are what the screens send, and some differ in spelling from
        // their view ids. Trending reuses ids from the other categories and sends their from
        // labels.
        Object[][] items = {
                {_ten_menu_FFToolProDressActivity.class, R.id.iv_jai, "PRO DRESS", "jai"},
                {_ten_menu_FFToolProDressActivity.class, R.id.iv_k, "PRO DRESS", "k"},
                {_ten_menu_FFToolProDressActivity.class, R.id.iv_luqueta, "PRO DRESS", "luqueto"},
                {_ten_menu_FFToolProDressActivity.class, R.id.iv_maro, "PRO DRESS", "maro"},
                {_ten_menu_FFToolProDressActivity.class, R.id.iv_shiiruo, "PRO DRESS", "shiiruo"},
                {_ten_menu_FFToolProDressActivity.class, R.id.iv_xayne, "PRO DRESS", "xayne"},
                {_ten_menu_FFToolGunActivity.class, R.id.iv_aug, "GUN SKIN", "aug"},
                {_ten_menu_FFToolGunActivity.class, R.id.iv_m1887, "GUN SKIN", "m1887"},
                {_ten_menu_FFToolGunActivity.class, R.id.iv_mag7, "GUN SKIN", "mag7"},
                {_ten_menu_FFToolGunActivity.class, R.id.iv_mp5, "GUN SKIN", "mp5"},
                {_ten_menu_FFToolGunActivity.class, R.id.iv_parafal, "GUN SKIN", "parafal"},
                {_ten_menu_FFToolGunActivity.class, R.id.iv_vvs, "GUN SKIN", "vss"},
                {_ten_menu_FFToolMapActivity.class, R.id.iv_bayfront, "MAP", "bayfront"},
                {_ten_menu_FFToolMapActivity.class, R.id.iv_councilhall, "MAP", "council"},
                {_ten_menu_FFToolMapActivity.class, R.id.iv_oldhampton, "MAP", "oldhampton"},
                {_ten_menu_FFToolMapActivity.class, R.id.iv_santa_catarina, "MAP", "santa"},
                {_ten_menu_FFToolVehicleInfoDataActivity.class, R.id.iv_ambhiblam, "VEHICLES", "amphiblam"},
                {_ten_menu_FFToolVehicleInfoDataActivity.class, R.id.iv_mcar, "VEHICLES", "mcar"},
                {_ten_menu_FFToolVehicleInfoDataActivity.class, R.id.iv_moto, "VEHICLES", "moto"},
                {_ten_menu_FFToolVehicleInfoDataActivity.class, R.id.iv_sportcar, "VEHICLES", "sportname"},
                {_ten_menu_FFToolTrendingActivity.class, R.id.iv_jai, "PRO DRESS", "jai"},
                {_ten_menu_FFToolTrendingActivity.class, R.id.ic_im_rich, "RARE EMOTES", R.raw.vid_im_rich},
                {_ten_menu_FFToolTrendingActivity.class, R.id.iv_sportcar, "VEHICLES", "sportname"},
                {_ten_menu_FFToolTrendingActivity.class, R.id.iv_oldhampton, "MAP", "oldhampton"}};
        for (Object[] row : items) {
            // A fresh screen is built for each row, so each click's intent is read from that row's
            // own screen.
            Activity screen = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
            screen.findViewById((Integer) row[1]).performClick();
            Intent detail = assertStarted(_eleven_FFToolDetailScreenActivity.class, screen);
            assertEquals(row[2], detail.getStringExtra("from"));
            if (row[3] instanceof String) {
                assertEquals(row[3], detail.getStringExtra("name"));
            } else {
                // getIntExtra falls back to 0, so a missing video extra fails against the real
                // resource id.
                assertEquals(row[3], detail.getIntExtra("video", 0));
            }
        }
        Activity emotes = Robolectric.buildActivity(_ten_menu_FFToolEmoActivity.class).setup().get();
        Set<Integer> videos = new HashSet<>();
        for (int i = 1; i <= 46; i++) {
            // The 46 emote buttons are looked up by name, iv_emot1 through iv_emot46, at run time
            // rather than through constants.
            emotes.findViewById(emotes.getResources().getIdentifier("iv_emot" + i, "id", emotes.getPackageName())).performClick();
            Intent detail = assertStarted(_eleven_FFToolDetailScreenActivity.class, emotes);
            assertEquals("RARE EMOTES", detail.getStringExtra("from"));
            int video = detail.getIntExtra("video", 0);
            // The video id must name a resource of type raw.
            assertEquals("raw", emotes.getResources().getResourceTypeName(video));
            videos.add(video);
        }
        // 46 distinct ids after 46 clicks means no two emote buttons send the same video.
        assertEquals(46, videos.size());
        assertTrue(videos.contains(R.raw.vid_baby_shark));
    }

    @Test
    public void categoryBackButtonClosesTheScreen() {
        Class<?>[] screens = {_ten_menu_FFToolProDressActivity.class, _ten_menu_FFToolEmoActivity.class,
                _ten_menu_FFToolGunActivity.class, _ten_menu_FFToolTrendingActivity.class,
                _ten_menu_FFToolMapActivity.class, _ten_menu_FFToolVehicleInfoDataActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Each category screen has a view with id back that finishes it.
            activity.findViewById(R.id.back).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Package-private helper that fails, with the text as the message, unless exactly one view in
     * the window shows that text.
     */
    static View byText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /**
     * Takes the next started intent off the queue and fails if there is none or if its class
     * differs. It returns the intent so callers can check extras.
     */
    static Intent assertStarted(Class<?> expected, Activity from) {
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }
}
