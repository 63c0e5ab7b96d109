// Stand-in for IronSource (com.ironsource.mediationsdk): not served here; a plain replacement that lets the app run.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
