/*
 * Holds one record of ten string values and exposes each through a plain getter and setter.
 * Nothing is parsed, checked or derived here: whatever a caller passes, null included, is stored
 * and handed back unchanged.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans;

public class videochat_AllAppDataBeans {
    /**
     * These fields are package-private, so other classes in the same package can read or overwrite
     * them directly, bypassing the setters.
     */
    String App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc,Downloads,Free,Ratings,VideoURL;

    /**
     * Every parameter is a String assigned by position, so swapping two arguments still compiles
     * and silently stores values under the wrong field.
     */
    public videochat_AllAppDataBeans(String app_Id, String app_PackageName, String app_Logo, String app_Name, String app_Promo, String app_Desc,String downloads,String free,String ratings,String videoURL) {
        App_Id = app_Id;
        App_PackageName = app_PackageName;
        App_Logo = app_Logo;
        App_Name = app_Name;
        App_Promo = app_Promo;
        App_Desc = app_Desc;
        Downloads = downloads;
        Free = free;
        Ratings = ratings;
        VideoURL = videoURL;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    /**
     * Returned as the raw text given; no boolean meaning is applied.
     */
    public String getFree() {
        return Free;
    }

    public void setFree(String free) {
        Free = free;
    }

    /**
     * Ratings and downloads are kept as text, so comparing them numerically needs parsing, which
     * can fail on malformed values.
     */
    public String getRatings() {
        return Ratings;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getApp_Id() {
        return App_Id;
    }

    public void setApp_Id(String app_Id) {
        App_Id = app_Id;
    }

    public String getApp_PackageName() {
        return App_PackageName;
    }

    public void setApp_PackageName(String app_PackageName) {
        App_PackageName = app_PackageName;
    }

    public String getApp_Logo() {
        return App_Logo;
    }

    public void setApp_Logo(String app_Logo) {
        App_Logo = app_Logo;
    }

    public String getApp_Name() {
        return App_Name;
    }

    public void setApp_Name(String app_Name) {
        App_Name = app_Name;
    }

    public String getApp_Promo() {
        return App_Promo;
    }

    public void setApp_Promo(String app_Promo) {
        App_Promo = app_Promo;
    }

    public String getApp_Desc() {
        return App_Desc;
    }

    public void setApp_Desc(String app_Desc) {
        App_Desc = app_Desc;
    }
}
