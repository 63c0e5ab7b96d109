/*
 * Initializes Realm and installs a named, schema-version-1 configuration as the default for later
 * Realm instances.
 */
package com.veldetra.simulator.pubggg.syncjob.databse

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

fun initRealm(context: Context){
    // Any exception is only printed, so a failure before the last step leaves no default
    // configuration set.
    try {
        Realm.init(context)
        val builder = RealmConfiguration.Builder().schemaVersion(1)
        builder.name("videoCall.realm")
        builder.allowWritesOnUiThread(true)
        builder.migration(MyRealmMigration())
        builder.deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(builder.build())
    }catch (e:Exception){
        e.printStackTrace()
    }
}
