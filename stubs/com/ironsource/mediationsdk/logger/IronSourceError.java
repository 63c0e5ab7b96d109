// Stand-in for IronSource (com.ironsource.mediationsdk): not served here; a plain replacement that lets the app run.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
