// Stand-in for Realm (io.realm): the configuration builder; nothing is stored on disk here.
package io.realm;

public class RealmConfiguration {
    private RealmConfiguration() {
    }

    /**
     * Drops every setting; Realm's builder keeps name, schema version and migration.
     */
    public static class Builder {
        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder name(String name) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
