/*
 * Inflates a banner view that promotes one app from the shared ad lists in
 * videochat_CommonAdsArray. It uses the banner list when that list has entries and the general
 * list otherwise. The chosen list is shuffled in place, and its first entry fills the name,
 * description and logo. A tap opens that entry's package-name value as a view Intent. Colours come
 * either from the field defaults or from a BannerDesignCustom builder passed to the second
 * constructor.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;

import java.util.ArrayList;
import java.util.Collections;

public class videochat_BannerAds {
    /**
     * Holds the shared static list itself rather than a copy, so the shuffle below reorders it for
     * every other ad that reads it.
     */
    ArrayList<videochat_AllAppDataBeans> arrayList;
    /**
     * Hex colour strings. An empty string makes BannerAdsDesign fall back to the matching int
     * field on the next line, so with the no-argument constructor these non-empty defaults are the
     * ones applied.
     */
    String BackgoundColor = "#ffffff", AppNamecolor = "#202020", txtMessagecolor = "#747474", txtADcolor = "#acacac", txtButtoncolor = "#ff346f", ButtonBackgroundColor = "#ff346f";
    int BackgoundColor1 = Color.WHITE, AppNamecolor1 = Color.BLACK, txtMessagecolor1 = Color.DKGRAY, txtADcolor1 = Color.GRAY, txtButtoncolor1 = Color.RED, ButtonBackgroundColor1 = Color.WHITE;
    int ButtonBackgroundRes = R.drawable.ad_native_ads;

    public videochat_BannerAds() {
    }

    /**
     * Copies every setting from the builder. The builder's strings start empty and its ints start
     * at 0, so a colour set only through an int overload is the one applied, and a colour set
     * through neither overload ends up as 0 (Color.TRANSPARENT).
     */
    public videochat_BannerAds(BannerDesignCustom builder) {
        BackgoundColor = builder.BackgoundColor;
        AppNamecolor = builder.AppNamecolor;
        txtMessagecolor = builder.txtMessagecolor;
        txtADcolor = builder.txtADcolor;
        txtButtoncolor = builder.txtButtoncolor;
        ButtonBackgroundColor = builder.ButtonBackgroundColor;
        BackgoundColor1 = builder.BackgoundColor1;
        AppNamecolor1 = builder.AppNamecolor1;
        txtMessagecolor1 = builder.txtMessagecolor1;
        txtADcolor1 = builder.txtADcolor1;
        txtButtoncolor1 = builder.txtButtoncolor1;
        ButtonBackgroundColor1 = builder.ButtonBackgroundColor1;
        ButtonBackgroundRes = builder.ButtonBackgroundRes;
    }


    public View BannerAdsDesign(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own layout_ attributes are not applied, and the caller
        // adds the returned view to its container.
        View view = mInflater.inflate(R.layout.banner_ad_layout, null, false);

        if (videochat_CommonAdsArray.bannerAllDataBeans.size() != 0) {
            arrayList = videochat_CommonAdsArray.bannerAllDataBeans;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        // Shuffling picks a random entry by moving it to index 0, the only index read below.
        Collections.shuffle(arrayList);

        final LinearLayout LL_MainAddArea = view.findViewById(R.id.LL_MainAddArea1);
        ImageView imageView = view.findViewById(R.id.imageview);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        TextView AddAppName = view.findViewById(R.id.AddAppName);
        // An empty list makes get(0) throw, and a malformed colour string makes Color.parseColor
        // throw. Both are caught, so the view is still returned, keeping layout defaults for
        // whatever was not yet set.
        try {
            AddAppName.setText(arrayList.get(0).getApp_Name());
            txtMessage.setText(arrayList.get(0).getApp_Desc());
            Glide.with(context).asBitmap().load(arrayList.get(0).getApp_Logo()).apply(new RequestOptions().placeholder(R.mipmap.logo)).into(imageView);

            // The entry is read again at tap time, so it follows the shared list's order at that
            // moment rather than when the view was built.
            LL_MainAddArea.setOnClickListener(v -> {
                try {
                    // The value is parsed as a URI, so its scheme decides which app handles the
                    // ACTION_VIEW Intent. A failure such as no matching activity is logged and the
                    // tap is ignored.
                    Uri uri = Uri.parse(arrayList.get(0).getApp_PackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // For each colour a non-empty string is parsed and wins, and otherwise the int is
            // used. For example, BackgoundColor "" with BackgoundColor1 Color.WHITE gives a white
            // background. Only these three colours are applied here.
            LL_MainAddArea.setBackgroundColor(BackgoundColor.isEmpty() ? BackgoundColor1 : Color.parseColor(BackgoundColor));
            AddAppName.setTextColor(AppNamecolor.isEmpty() ? AppNamecolor1 : Color.parseColor(AppNamecolor));
            txtMessage.setTextColor(txtMessagecolor.isEmpty() ? txtMessagecolor1 : Color.parseColor(txtMessagecolor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Fluent builder in which each colour has a String overload and an int overload, stored
     * separately. Every setter returns this, so calls chain into buildBannerAdsDesign.
     */
    public static class BannerDesignCustom {
        String BackgoundColor = "", AppNamecolor = "", txtMessagecolor = "", txtADcolor = "", txtButtoncolor = "", ButtonBackgroundColor = "";
        int BackgoundColor1, AppNamecolor1, txtMessagecolor1, txtADcolor1, txtButtoncolor1, ButtonBackgroundColor1, ButtonBackgroundRes;

        public BannerDesignCustom setBackgoundColor(String backgoundColor) {
            BackgoundColor = backgoundColor;
            return this;
        }

        public BannerDesignCustom setBackgoundColor(int backgoundColor) {
            BackgoundColor1 = backgoundColor;
            return this;
        }

        public BannerDesignCustom setAppNameTextColor(String appNamecolor) {
            AppNamecolor = appNamecolor;
            return this;
        }

        public BannerDesignCustom setAppNameTextColor(int appNamecolor) {
            AppNamecolor1 = appNamecolor;
            return this;
        }

        public BannerDesignCustom setMessageTextColor(String txtMessagecolor) {
            this.txtMessagecolor = txtMessagecolor;
            return this;
        }

        public BannerDesignCustom setMessageTextColor(int txtMessagecolor1) {
            this.txtMessagecolor1 = txtMessagecolor1;
            return this;
        }

        public BannerDesignCustom setADTextColor(String txtADcolor) {
            this.txtADcolor = txtADcolor;
            return this;
        }

        public BannerDesignCustom setADTextColor(int txtADcolor1) {
            this.txtADcolor1 = txtADcolor1;
            return this;
        }

        public BannerDesignCustom setButtonTextColor(String txtButtoncolor) {
            this.txtButtoncolor = txtButtoncolor;
            return this;
        }

        public BannerDesignCustom setButtonTextColor(int txtButtoncolor1) {
            this.txtButtoncolor1 = txtButtoncolor1;
            return this;
        }

        public BannerDesignCustom setButtonBackgroundRes(int buttonBackgroundRes) {
            ButtonBackgroundRes = buttonBackgroundRes;
            return this;
        }

        public BannerDesignCustom setButtonBackgroundColor(int buttonBackgroundColor) {
            ButtonBackgroundColor1 = buttonBackgroundColor;
            return this;
        }

        public BannerDesignCustom setButtonBackgroundColor(String buttonBackgroundColor) {
            ButtonBackgroundColor = buttonBackgroundColor;
            return this;
        }


        /**
         * Each call makes a new videochat_BannerAds holding the builder's current values, and
         * later setter calls do not change it.
         */
        public videochat_BannerAds buildBannerAdsDesign() {
            return new videochat_BannerAds(this);
        }


    }
}
