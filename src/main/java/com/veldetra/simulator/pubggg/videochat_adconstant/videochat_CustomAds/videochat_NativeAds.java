/*
 * Builds two kinds of in-app ad views, each filled from the first entry of a shared list after
 * shuffling it in place. The general list is used when the type-specific list is empty.
 * NativeAdsDesigns randomly picks one of two layouts, shows the promo image and logo, and hides
 * the ad area unless the custom-ads preference is "true". NativeBannerAdsDesign shows only the
 * logo and hands taps to videochat_CommonAdsArray.getApp. Both methods write the same arrayList
 * field, which tap handlers read when tapped.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class videochat_NativeAds {
    /**
     * Reassigned on each call. Tap handlers read this field at tap time, so a later call on the
     * same instance changes the app that an earlier view opens.
     */
    ArrayList<videochat_AllAppDataBeans> arrayList;

    public View NativeAdsDesigns(final Context context) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // nextInt(2) yields 0 or 1, so value is 1 or 2, and each layout is chosen about half the
        // time.
        int value = new Random().nextInt(2) + 1;
        if (value == 1)
            view = mInflater.inflate(R.layout.native_ad_layout_01, null, false);
        else
            view = mInflater.inflate(R.layout.native_ad_layout_02, null, false);

        arrayList = new ArrayList<>();
        if (videochat_CommonAdsArray.nativeAllDataBeans.size() != 0) {
            arrayList = videochat_CommonAdsArray.nativeAllDataBeans;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        Collections.shuffle(arrayList);

        final LinearLayout LL_MainAddArea = view.findViewById(R.id.LL_MainAddArea1);
        final ImageView fl_adplaceholder1 = view.findViewById(R.id.fl_adplaceholder1);
        ImageView imageView = view.findViewById(R.id.imageview);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        TextView AddAppName = view.findViewById(R.id.AddAppName);
        try {
            // The flag is compared ignoring case, so "TRUE" also shows the area. Any other value
            // hides it with GONE, but the view is still filled and returned.
            if (new videochat_AdsPrefs(context).getcustomadsflag().equalsIgnoreCase("true")) {
                LL_MainAddArea.setVisibility(View.VISIBLE);
            } else {
                LL_MainAddArea.setVisibility(View.GONE);
            }
            // An empty list makes get(0) throw here, the catch below logs it, and the view is
            // returned unfilled.
            AddAppName.setText(arrayList.get(0).getApp_Name());
            txtMessage.setText(arrayList.get(0).getApp_Desc());
            Log.e("xxx",arrayList.get(0).getApp_Promo());
            Glide.with(context).asBitmap().load(arrayList.get(0).getApp_Promo()).into(fl_adplaceholder1);
            Glide.with(context).asBitmap().load(arrayList.get(0).getApp_Logo()).into(imageView);

            LL_MainAddArea.setOnClickListener(v -> {
                try {
                    // A failure to parse the value or start the ACTION_VIEW Intent is logged, and
                    // the tap is ignored.
                    Uri uri = Uri.parse(arrayList.get(0).getApp_PackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public View NativeBannerAdsDesign(final Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.native_banner_ad_layout_01, null, false);

        arrayList = new ArrayList<>();
        if (videochat_CommonAdsArray.nativeBannerAllDataBeans.size() != 0) {
            arrayList = videochat_CommonAdsArray.nativeBannerAllDataBeans;
        } else {
            arrayList = videochat_CommonAdsArray.allDataBens;
        }
        Collections.shuffle(arrayList);

        final LinearLayout LL_MainAddArea = view.findViewById(R.id.LL_MainAddArea1);
        ImageView imageView = view.findViewById(R.id.imageview);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        TextView AddAppName = view.findViewById(R.id.AddAppName);
        try {

            AddAppName.setText(arrayList.get(0).getApp_Name());
            txtMessage.setText(arrayList.get(0).getApp_Desc());
            Glide.with(context).asBitmap().load(arrayList.get(0).getApp_Logo()).into(imageView);

            LL_MainAddArea.setOnClickListener(v -> {
                // Unlike the other views, this tap passes the package-name value to getApp rather
                // than building the Intent here.
                videochat_CommonAdsArray.getApp(context, arrayList.get(0).getApp_PackageName());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
