/*
 * Shows a full-screen dialog advertising one app, chosen by shuffling the shared interstitial
 * list, or the general list when that one is empty. The constructor picks the list and loads the
 * in and out animations. onCreate then inflates the layout, fills it from entry 0 and wires the
 * close and tap handlers, and onStart plays the in animation when enabled. dismiss is routed
 * through the out animation, whose end listener performs the real Dialog dismissal. The close
 * image only notifies the OnCloseListener, which decides when to dismiss.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog.LibAnimationLoader;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog.LibDisplayUtil;

import java.util.ArrayList;
import java.util.Collections;

public class videochat_FullscreenAds extends Dialog {
    public Context mContext;
    private View mDialogView;
    private AnimationSet mAnimIn;
    private AnimationSet mAnimOut;
    private boolean mIsShowAnim;
    private InterstitialAdsListener.OnCloseListener mOnCloseListener;
    TextView ImgInstall, ImgSponsor;
    ImageView ImgAppLogo, ImgStarts, ImgClose, ImgAppPromo;
    TextView txtAppName, txtFree, txtRate, txtAppShortDesc, txtDownloads;
    ArrayList<videochat_AllAppDataBeans> arrayList;
    Display display;
    int width, height;

    /**
     * Delegates to the two-argument constructor, which already selects, shuffles and reads the
     * display, and then repeats those steps, so the shared list is shuffled twice. The context
     * must be an Activity, or the cast throws ClassCastException.
     */
    public videochat_FullscreenAds(Context mContext) {
        this(mContext, R.style.interstitial_theme);
        this.mContext = mContext;
        arrayList = new ArrayList<>();
        if (videochat_CommonAdsArray.interstitialDataBens.size() != 0) {
            arrayList = videochat_CommonAdsArray.interstitialDataBens;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        Collections.shuffle(arrayList);
        display = ((Activity) this.mContext).getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
    }

    public videochat_FullscreenAds(Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
        arrayList = new ArrayList<>();
        if (videochat_CommonAdsArray.interstitialDataBens.size() != 0) {
            arrayList = videochat_CommonAdsArray.interstitialDataBens;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        Collections.shuffle(arrayList);
        Log.e("Size", arrayList.size() + "");
        display = ((Activity) this.mContext).getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        // init must run here because initView attaches a listener to mAnimOut, which would
        // otherwise still be null.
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

    private void initView() {
        View view = View.inflate(getContext(), R.layout.interstitialads, null);
        setContentView(view);
        resizeDialog();
        initAnimListener();

        // This content frame is the view both animations run on.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        ImgInstall = view.findViewById(R.id.ImgInstall);
        ImgSponsor = view.findViewById(R.id.ImgSponsor);
        ImgAppLogo = view.findViewById(R.id.ImgAppLogo);
        ImgStarts = view.findViewById(R.id.ImgStarts);
        txtAppName = view.findViewById(R.id.txtAppName);
        txtFree = view.findViewById(R.id.txtFree);
        txtRate = view.findViewById(R.id.txtRate);
        txtAppShortDesc = view.findViewById(R.id.txtAppShortDesc);
        txtDownloads = view.findViewById(R.id.txtDownloads);
        ImgClose = view.findViewById(R.id.ImgClose);
        ImgAppPromo = view.findViewById(R.id.ImgAppPromo);
        LinearLayout LL_MainAddArea = view.findViewById(R.id.LL_MainAddArea1);
        // Only the Glide loads are guarded. The setText calls below need arrayList to hold at
        // least one entry, or onCreate throws.
        try {
            Glide.with(mContext).asBitmap().load(arrayList.get(0).getApp_Logo()).apply(new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo)).into(ImgAppLogo);
            Glide.with(mContext).asBitmap().load(arrayList.get(0).getApp_Promo()).apply(new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo)).into(ImgAppPromo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtAppName.setText(arrayList.get(0).getApp_Name());
        txtFree.setText(arrayList.get(0).getFree());
        txtRate.setText(arrayList.get(0).getRatings());
        txtAppShortDesc.setText(arrayList.get(0).getApp_Desc());
        txtDownloads.setText(arrayList.get(0).getDownloads());
        LL_MainAddArea.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse(arrayList.get(0).getApp_PackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    private void resizeDialog() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = LibDisplayUtil.getScreenSize(getContext()).x;
        params.height = LibDisplayUtil.getScreenSize(getContext()).y;
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Every dismiss, including one from the close listener or from cancel, goes through the
     * animation path. With animation off, the dialog closes at once.
     */
    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }


    private void startWithAnimation(boolean isShowAnim) {
        if (isShowAnim) {
            mDialogView.startAnimation(mAnimIn);
        }
    }

    private void dismissWithAnimation(boolean isShowAnim) {
        if (isShowAnim) {
            try {
                // With animation on, the dialog stays open here and is closed only by the out
                // animation's end listener. If starting the animation throws, for example when
                // mDialogView is still null because onCreate never ran, the dialog closes
                // directly.
                mDialogView.startAnimation(mAnimOut);

            } catch (Exception e) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }


    /**
     * mIsShowAnim defaults to false, so no animation plays unless this is called with true. The
     * flag is read both at onStart and at dismiss.
     */
    public void setAnimationEnable(boolean isAnimationEnable) {
        mIsShowAnim = isAnimationEnable;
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
                // Posting defers the close until after the animation callback returns. callDismiss
                // is needed because super inside this anonymous class refers to the listener, not
                // the dialog, and calling dismiss() instead would start the out animation again.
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

    public videochat_FullscreenAds setAnimationIn(AnimationSet animIn) {
        mAnimIn = animIn;
        return this;
    }

    /**
     * A new set has no listener, so it is attached again. Without this, the out animation would
     * play but the dialog would never close.
     */
    public videochat_FullscreenAds setAnimationOut(AnimationSet animOut) {
        mAnimOut = animOut;
        initAnimListener();
        return this;
    }

    private void initListener() {
        // Tapping close does not dismiss by itself. The listener must call dismiss, and with no
        // listener set the tap does nothing.
        ImgClose.setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                mOnCloseListener.onAdsClose();
            }
        });
        initAnimListener();
    }

    public void setOnCloseListener(InterstitialAdsListener.OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }
}
