/*
 * Robolectric tests for the item detail screen and the activation flow. detail launches
 * _eleven_FFToolDetailScreenActivity with from, name and video extras. The tests check that each
 * category and name picks its image and text, that a video extra plays a looping clip in place of
 * the image, that Share sends an image with the store link, and that Activate opens
 * _twelve_playercategory. The last test walks the Next chain from _twelve_playercategory to
 * _nine_FFiteammenu and checks that Back closes each step.
 */
package com.veldetra.simulator.pubggg;

import static com.veldetra.simulator.pubggg.ItemScreensTest.assertStarted;
import static com.veldetra.simulator.pubggg.ItemScreensTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.veldetra.simulator.pubggg.fffskintools.Activity.*;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DetailAndActivationTest {

    @Before
    public void resetClickCounter() {
        // Both counters are static, so counts left by other tests would shift which Next or Back
        // press goes to an ad.
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
        videochat_AllAdsKeyPlace.backpressadCount = 0;
    }

    private static Activity detail(String from, String name, int video) {
        // Reset on every launch, since tests build many screens in a loop.
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
        // A video of 0 shows the image; a raw resource id switches to the video view.
        Intent intent = new Intent().putExtra("from", from).putExtra("name", name).putExtra("video", video);
        return Robolectric.buildActivity(_eleven_FFToolDetailScreenActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheImageAndTextOfTheChosenItem() {
        // Rows are category, name, expected drawable and expected text; a text of 0 marks the gun
        // skins, whose text panel is hidden.
        Object[][] items = {
                {"PRO DRESS", "jai", R.drawable.jai_icon, R.string.jai_text},
                {"PRO DRESS", "k", R.drawable.k_icon, R.string.onlyk},
                {"PRO DRESS", "luqueto", R.drawable.luqueta_icon, R.string.luqueta_text},
                {"PRO DRESS", "maro", R.drawable.maro_icon, R.string.maro_text},
                {"PRO DRESS", "shiiruo", R.drawable.shirou_icon, R.string.shirou_text},
                {"PRO DRESS", "xayne", R.drawable.xayne_icon, R.string.xayne_text},
                {"VEHICLES", "amphiblam", R.drawable.ambhiblam, R.string.veh4_4},
                {"VEHICLES", "mcar", R.drawable.mcar, R.string.veh4_2},
                {"VEHICLES", "moto", R.drawable.moto, R.string.veh4_3},
                {"VEHICLES", "sportname", R.drawable.sportcar, R.string.veh4_1},
                {"MAP", "bayfront", R.drawable.bayfront, R.string.bayfront_txt},
                {"MAP", "council", R.drawable.council_hall, R.string.council_txt},
                {"MAP", "oldhampton", R.drawable.old_hampton, R.string.old_hampton_txt},
                {"MAP", "santa", R.drawable.santa_catarina, R.string.santa_txt},
                {"GUN SKIN", "aug", R.drawable.aug_image, 0},
                {"GUN SKIN", "m1887", R.drawable.m1887_image, 0},
                {"GUN SKIN", "mag7", R.drawable.mag_7_image, 0},
                {"GUN SKIN", "mp5", R.drawable.mp5_image, 0},
                {"GUN SKIN", "parafal", R.drawable.parafal_image, 0},
                {"GUN SKIN", "vss", R.drawable.vss_image, 0}};
        for (Object[] row : items) {
            Activity screen = detail((String) row[0], (String) row[1], 0);
            // Used as the message so a failure names its row.
            String item = row[0] + "/" + row[1];
            assertEquals(item, row[0], ((TextView) screen.findViewById(R.id.tv_header)).getText().toString());
            assertEquals(item, View.GONE, screen.findViewById(R.id.video_view).getVisibility());
            ImageView image = screen.findViewById(R.id.iv_image);
            // getCreatedFromResId compares the drawable by its source resource id, not its pixels.
            assertEquals(item, row[2], Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
            int text = (Integer) row[3];
            if (text == 0) {
                assertEquals(item, View.GONE, screen.findViewById(R.id.rl_text).getVisibility());
            } else {
                assertEquals(item, screen.getString(text), ((TextView) screen.findViewById(R.id.tv_details_text)).getText().toString());
            }
        }
    }

    @Test
    public void detailPlaysTheEmoteVideoInALoop() {
        // A null name with a clip id: the image is hidden, the clip is shown and the text is the
        // onlyk string.
        Activity screen = detail("RARE EMOTES", null, R.raw.vid_baby_shark);
        assertEquals("RARE EMOTES", ((TextView) screen.findViewById(R.id.tv_header)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_image).getVisibility());
        VideoView video = screen.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        ShadowVideoView shadow = Shadows.shadowOf(video);
        // The clip is addressed by an android.resource URI built from the package name and raw id,
        // and playback has started.
        assertEquals("android.resource://" + screen.getPackageName() + "/" + R.raw.vid_baby_shark, shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        MediaPlayer player = new MediaPlayer();
        // The screen's prepared listener gets a fresh player and must switch looping on.
        shadow.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(screen.getString(R.string.onlyk), ((TextView) screen.findViewById(R.id.tv_details_text)).getText().toString());
    }

    @Test
    public void shareSendsTheImageAndTheStoreLink() {
        Activity screen = detail("MAP", "bayfront", 0);
        screen.findViewById(R.id.btn_share).performClick();
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The image goes as a media-store content URI, and the text must hold this package's store
        // page link.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + screen.getPackageName()));
    }

    @Test
    public void activateNowOpensThePlayerCategory() {
        Activity screen = detail("PRO DRESS", "jai", 0);
        screen.findViewById(R.id.btn_activate_now).performClick();
        assertStarted(_twelve_playercategory.class, screen);
    }

    @Test
    public void activationFlowLeadsBackToTheItemMenuAndBackClosesEachStep() {
        // Each pair is a screen and the screen its Next button must open.
        Class<?>[][] steps = {
                {_twelve_playercategory.class, _therteen_idlevele.class},
                {_therteen_idlevele.class, _fourteen_yourrank.class},
                {_fourteen_yourrank.class, _nine_FFiteammenu.class}};
        for (Class<?>[] step : steps) {
            // asSubclass narrows the Class<?> so buildActivity accepts it.
            Activity screen = Robolectric.buildActivity(step[0].asSubclass(Activity.class)).setup().get();
            byText(screen, "Next").performClick();
            assertStarted(step[1], screen);
            // For _fourteen_yourrank, Next opens the menu without finishing, so isFinishing after
            // this press shows only Back's effect.
            byText(screen, "Back").performClick();
            assertTrue(step[0].getSimpleName(), screen.isFinishing());
        }
    }
}
