// Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException (Realm can't run on the
// JVM): thrown by Realm.getInstance when a store is opened with another schema version than the one
// it was created with.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
