package com.veldetra.simulator.pubggg.syncjob.databse

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

fun initRealm(context: Context){
    try {
        Realm.init(context)
        val building = RealmConfiguration.Builder().schemaVersion(1)
        building.name("videoCall.realm")
        building.allowWritesOnUiThread(true)
        building.migration(MyRealmMigration())
        building.deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(building.build())
    }catch (e:Exception){
        e.printStackTrace()
    }
}
