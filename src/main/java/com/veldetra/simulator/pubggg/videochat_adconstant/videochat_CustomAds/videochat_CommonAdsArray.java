/*
 * Keeps static, process-wide lists of cross-promotion app beans, one per ad format plus a combined
 * list, and a shared display counter, all starting empty or at zero. getApp opens a link with an
 * ACTION_VIEW intent.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;

import java.util.ArrayList;

// The apps of the cross-promotion ads, empty until filled
public class videochat_CommonAdsArray {
    public static ArrayList<videochat_AllAppDataBeans> allDataBens = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> bannerAllDataBeans = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> nativeAllDataBeans = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> nativeBannerAllDataBeans = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> interstitialDataBens = new ArrayList<>();
    /**
     * Static and shared by all callers; it starts at 0 in each process.
     */
    public static int DisplayCounter = 0;

    public static void getApp(Context context, String link) {
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
