// Stand-in for Realm's io.realm.RealmObject (Realm can't run on the JVM): the base class of stored
// objects. An object returned by Realm.copyToRealmOrUpdate or a query is managed by its Realm.
package io.realm;

public abstract class RealmObject {

    /** The Realm that manages this object, or null while it is unmanaged. */
    Realm realm;

    public RealmObject() {
    }

    /**
     * Removes this object from the Realm it came from. It must be managed, and the Realm must be in
     * a write transaction on this thread.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.delete(this);
    }
}
