/*
 * Shows a full-screen dialog that plays one promoted app's video through ExoPlayer, next to that
 * app's name, logo, price label, rating and description. The constructor picks the shared
 * interstitial list, or the all-apps list when that is empty, and shuffles it so that item 0 is a
 * random entry; onCreate then builds the views and the player from item 0. A Handler-driven
 * countdown shows the seconds left, and the close button appears when playback ends. Tapping the
 * video or the ad area opens the item's package-name URI, and dismiss stops the countdown,
 * releases the player and can run an exit animation first.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog.LibAnimationLoader;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog.LibDisplayUtil;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds the shuffled ad list, the views filled from its first item, and the player, handler and
 * animations that dismiss must clean up.
 */
public class videochat_RewardedAds extends Dialog {
    public Context mContext;
    ImageView ImgClose;
    InterstitialAdsListener.OnCloseListener mOnCloseListener;
    ArrayList<videochat_AllAppDataBeans> arrayList;
    TextView txtAppName;
    ImageView ImgAppLogo;
    TextView txtFree, txtRate, txtAppShortDesc;
    Display display;
    int width, height;
    /**
     * Its queue carries the once-per-second countdown, and removeCallbacksAndMessages(null) clears
     * it before each restart and on dismiss.
     */
    Handler handler = new Handler();
    /**
     * Seconds left, seeded from the video duration at READY and decremented by the countdown
     * runnable.
     */
    int mCount;
    private View mDialogView;
    private AnimationSet mAnimIn;
    private AnimationSet mAnimOut;
    private boolean mIsShowAnim;
    AppCompatTextView txtTimer;

    /**
     * Delegates to the themed constructor with R.style.interstitial_theme, which already selects,
     * shuffles and measures; the steps below then run a second time on the same shared list.
     */
    public videochat_RewardedAds(Context context) {
        this(context, R.style.interstitial_theme);
        mContext = context;
        arrayList = new ArrayList<>();
        if (videochat_CommonAdsArray.interstitialDataBens.size() != 0) {
            arrayList = videochat_CommonAdsArray.interstitialDataBens;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        Collections.shuffle(arrayList);
        display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
    }

    public videochat_RewardedAds(Context context, int theme) {
        super(context, theme);
        mContext = context;
        arrayList = new ArrayList<>();
        // The interstitial list is used when it has entries, otherwise the all-apps list; both are
        // assigned by reference, so the shuffle reorders the shared static list itself for every
        // other reader of it.
        if (videochat_CommonAdsArray.interstitialDataBens.size() != 0) {
            arrayList = videochat_CommonAdsArray.interstitialDataBens;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        Collections.shuffle(arrayList);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        // Loads the animations here so that mAnimOut exists before initView attaches its end
        // listener during onCreate.
        init();
    }

    private void init() {
        mAnimIn = LibAnimationLoader.getInAnimation(getContext());
        mAnimOut = LibAnimationLoader.getOutAnimation(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private SimpleExoPlayer player;

    private void initView() {
        View layoutView = View.inflate(getContext(), R.layout.interstitialvideoads, null);
        setContentView(layoutView);
        resizeDialog();
        initAnimListener();
        // The content view is the target of both the enter and the exit animation.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        ProgressBar progress_bar = layoutView.findViewById(R.id.progress_bar);
        txtAppName = layoutView.findViewById(R.id.AddAppName);
        ImgAppLogo = layoutView.findViewById(R.id.imageview);
        txtFree = layoutView.findViewById(R.id.txtFree);
        txtRate = layoutView.findViewById(R.id.txtRate);
        txtAppShortDesc = layoutView.findViewById(R.id.txtMessage);
        ImgClose = layoutView.findViewById(R.id.ImgClose);
        RelativeLayout mainAddLayout = layoutView.findViewById(R.id.LL_MainAddArea1);

        // Every field comes from item 0, the random pick left by the shuffle; an empty list would
        // throw IndexOutOfBoundsException here, and the helpers in this package construct the
        // dialog only after checking both shared lists are non-empty.
        txtAppName.setText(arrayList.get(0).getApp_Name());
        txtFree.setText(arrayList.get(0).getFree());
        txtRate.setText(arrayList.get(0).getRatings());
        txtAppShortDesc.setText(arrayList.get(0).getApp_Desc());
        Log.e("xxx", arrayList.get(0).getVideoURL());
        progress_bar.setVisibility(View.VISIBLE);

        PlayerView playerView = findViewById(R.id.player_view);
        ToggleButton ivmute = findViewById(R.id.ivmute);
        txtTimer = findViewById(R.id.txtTimer);

        // One bandwidth meter feeds both the data source and the adaptive track selector, so
        // measured throughput drives the choice of track.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory videoSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "mediaPlayerSample"), bandwidthMeter);
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getContext(), defaultTrackSelector);
        playerView.setPlayer(player);

        // ExtractorMediaSource plays a progressive file at a plain URL, such as an MP4, rather
        // than an adaptive manifest.
        MediaSource videoSource = new ExtractorMediaSource.Factory(videoSourceFactory)
                .createMediaSource(Uri.parse(arrayList.get(0).getVideoURL()));

        player.prepare(videoSource);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        // Playback starts as soon as the source is prepared, and with repeat off the player
        // reaches STATE_ENDED only once.
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_READY:
                        // Count down the remaining seconds of the video once per second
                        mCount = (int) player.getDuration() / 1000;
                        progress_bar.setVisibility(View.GONE);
                        // Each entry into READY, for example after rebuffering, restarts the count
                        // from the full duration; clearing earlier posts first keeps only a single
                        // countdown chain running.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mCount--;
                                if (mCount > 0) {
                                    txtTimer.setText("" + mCount);
                                    handler.postDelayed(this, 1000);
                                } else {
                                    txtTimer.setText("00:00");
                                }
                            }
                        }, 0);
                        break;
                    case Player.STATE_ENDED:
                        handler.removeCallbacksAndMessages(null);
                        txtTimer.setText("00:00");
                        // No other line in this class changes the close button's visibility.
                        ImgClose.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
        // The volume is captured once, before any toggle, so unchecking restores the level the
        // player started with.
        float currentvolume = player.getVolume();
        ivmute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                player.setVolume(0);
            } else {
                player.setVolume(currentvolume);
            }
        });

        // The item's package-name field is parsed as a URI and opened with ACTION_VIEW; the ad
        // area below does the same, and any failure, such as no activity handling it, is printed
        // and ignored.
        playerView.getVideoSurfaceView().setOnClickListener(v -> {
            Log.e("xxx", "video player clicked!");
            try {
                Uri uri = Uri.parse(arrayList.get(0).getApp_PackageName());
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Glide shows the bundled logo while the app logo loads and also when loading fails.
        Glide.with(mContext)
                .asBitmap()
                .load(arrayList.get(0).getApp_Logo())
                .apply(new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo))
                .into(ImgAppLogo);
        mainAddLayout.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse(arrayList.get(0).getApp_PackageName());
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The screen size is written to lp, but setLayout then sets the same window attributes to
     * MATCH_PARENT, so the dialog fills the window in both dimensions.
     */
    private void resizeDialog() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = LibDisplayUtil.getScreenSize(getContext()).x;
        lp.height = LibDisplayUtil.getScreenSize(getContext()).y;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void dismiss() {
        // The countdown is stopped and the player freed before hiding, whichever path the
        // dismissal takes.
        handler.removeCallbacksAndMessages(null);
        if (player != null)
            player.release();
        // With animation on, the actual dismissal happens later, from the exit animation's end
        // listener.
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean isShowAnim) {
        if (isShowAnim)
            mDialogView.startAnimation(mAnimIn);
    }

    private void dismissWithAnimation(boolean isShowAnim) {
        if (isShowAnim) {

            // If starting the exit animation throws, the dialog is dismissed at once rather than
            // left open.
            try {
                mDialogView.startAnimation(mAnimOut);
            } catch (Exception ignored) {
                super.dismiss();
            }

        } else {
            super.dismiss();
        }
    }

    /**
     * Read in onStart for the enter animation and in dismiss for the exit animation; the setters
     * return this so calls can be chained.
     */
    public videochat_RewardedAds setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    private void initAnimListener() {
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the dismissal until the animation callback has returned;
                // callDismiss reaches Dialog.dismiss directly, because the overridden dismiss
                // would release the player again and restart the exit animation.
                mDialogView.post(() -> callDismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void callDismiss() {
        super.dismiss();
    }

    public videochat_RewardedAds setAnimationIn(AnimationSet animIn) {
        mAnimIn = animIn;
        return this;
    }

    public videochat_RewardedAds setAnimationOut(AnimationSet animOut) {
        mAnimOut = animOut;
        // The end listener belongs to the AnimationSet object, so a replacement set needs it
        // attached, otherwise an animated dismissal would not reach Dialog.dismiss.
        initAnimListener();
        return this;
    }

    public videochat_RewardedAds setOnCloseListener(InterstitialAdsListener.OnCloseListener listener) {
        mOnCloseListener = listener;
        return this;
    }

    private void initListener() {
        // The close button only notifies the listener, so the listener must dismiss the dialog
        // itself, as the helpers in this package do.
        ImgClose.setOnClickListener(v -> {
            if (mOnCloseListener != null)
                mOnCloseListener.onAdsClose();
        });
        initAnimListener();
    }

}
