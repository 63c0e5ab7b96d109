/*
 * Realm migration that makes no schema changes between versions and treats every migration object
 * as equal to this one.
 */
package com.veldetra.simulator.pubggg.syncjob.databse;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyRealmMigration implements RealmMigration {
    @Override
    public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion) {
        // No schema changes to migrate.
    }

    /**
     * Equal to any RealmMigration, of this class or another, so the fixed hash below stays
     * consistent with equals.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RealmMigration;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
