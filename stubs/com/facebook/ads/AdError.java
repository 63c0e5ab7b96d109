// Stand-in for Facebook Audience Network (com.facebook.ads): not served here; a plain replacement that lets the app run.
package com.facebook.ads;

public class AdError {
}
