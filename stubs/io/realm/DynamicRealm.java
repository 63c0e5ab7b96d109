// Stand-in for Realm (io.realm): the realm handed to a migration.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }
}
