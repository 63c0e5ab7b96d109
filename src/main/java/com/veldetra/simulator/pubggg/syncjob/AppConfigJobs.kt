/*
 * Fetches Firebase Remote Config in a persistent, high-priority job that needs the network. It
 * parses the "App_Data" string as JSON and writes the "freeonesignal" field of the first entry in
 * the "debug" or "live" array into the shared FREEONESIGNAL variable. The parsing runs in a
 * completion listener, so onRun returns before the value is written.
 */
package com.veldetra.simulator.pubggg.syncjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.veldetra.simulator.pubggg.BuildConfig
import com.veldetra.simulator.pubggg.syncjob.databse.FREEONESIGNAL
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject

class AppConfigJobs (
) : Job(Params(HIGH).requireNetwork().persist()) {
    override fun onAdded() {


    }

    override fun onRun() {
        try {
            var mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
            // With a 3600-second minimum fetch interval, a fetch within an hour of the last one
            // can be served from cached values.
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)


            // The completion listener runs whether the fetch succeeds or fails, so getString may
            // return values that were active before.
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener {
                        val realm = Realm.getDefaultInstance()

                        val jsontxt = mFirebaseRemoteConfig.getString("App_Data")

                        try {

                            // Input that is not valid JSON throws JSONException, which is caught
                            // below and leaves FREEONESIGNAL unchanged.
                            val jsonObject = JSONObject(jsontxt)

                            // Non-live builds prefer the "debug" section when it is present
                            if (jsonObject.has("debug") && !BuildConfig.IS_LIVE) {
                                // Only element 0 is read, and a missing or empty array throws
                                // JSONException.
                                val jsonMyObject = jsonObject.getJSONArray("debug").getJSONObject(0)
                                // optString returns an empty string when the key is absent, which
                                // overwrites any earlier value.
                                FREEONESIGNAL = jsonMyObject.optString("freeonesignal")

                            } else {
                                // Reached by live builds and by non-live builds that have no
                                // "debug" key.
                                val jsonMyObject = jsonObject.getJSONArray("live").getJSONObject(0)
                                FREEONESIGNAL = jsonMyObject.optString("freeonesignal")

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } finally {
                            // The Realm instance is closed on every path, including parse
                            // failures.
                            realm.close()
                        }

                    }

        } catch (e: NullPointerException) {
            // This catch covers only setup, because exceptions inside the listener are thrown
            // later, outside this try.
            e.printStackTrace()
        }


    }

    override fun shouldReRunOnThrowable(
            throwable: Throwable,
            runCount: Int,
            maxRunCount: Int
    ): RetryConstraint? {
        return null
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }
}
