/*
 * Records the time of the last successful and the last failed report request for each domain in
 * key-value storage, and reads those times back. Keys are a fixed prefix plus the domain, so
 * success and fail values for the same domain never collide.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

class ReportUrlPrefs {

    static final String KEY_URL_LAST_SUCCESS = "pref:sdk:url:success:";
    static final String KEY_URL_LAST_FAIL = "pref:sdk:url:fail:";

    private final KeyValueStorage storeHelper;

    /**
     * Source of every stored timestamp; it is either passed in or set to TimeProvider.DEFAULT.
     */
    private TimeProvider timeProvider;

    public ReportUrlPrefs(@NonNull KeyValueStorage storeHelper, @NonNull TimeProvider timeProvider) {
        this.storeHelper = storeHelper;
        this.timeProvider = timeProvider;
    }

    public ReportUrlPrefs(@NonNull KeyValueStorage storeHelper) {
        this.storeHelper = storeHelper;
        this.timeProvider = TimeProvider.DEFAULT;
    }

    public void markDomainSuccess(@NonNull String domain) {
        storeHelper.edit()
                .putLong(KEY_URL_LAST_SUCCESS + domain, timeProvider.provide())
                .apply();
    }

    public void markDomainError(@NonNull String domain, @NonNull Throwable throwable) {
        storeHelper.edit()
                .putLong(KEY_URL_LAST_FAIL + domain, timeProvider.provide())
                .apply();
    }

    /**
     * Returns 0 when the domain was never marked; for domain "x" the key read is
     * "pref:sdk:url:fail:x".
     */
    public long getLastFail(@NonNull String domain) {
        return storeHelper.getLong(KEY_URL_LAST_FAIL + domain, 0L);
    }

    public long getLastSuccess(@NonNull String domain) {
        return storeHelper.getLong(KEY_URL_LAST_SUCCESS + domain, 0L);
    }

}
