// Stand-in for Realm (io.realm): the migration callback type.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
