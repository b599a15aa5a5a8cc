/*
 * Stand-in for io.realm.RealmObject of Realm Java (4.x API), which no registry serves in a usable
 * form. Model classes extend it. An object made with `new` is unmanaged; Realm.copyToRealm and
 * Realm.createObject return managed objects, which are the rows kept by the store (RealmStore) and
 * written to its JSON files on each commit. Written from the app's callers: deleteFromRealm().
 */
package io.realm;

public abstract class RealmObject {

    /** The store this object is a row of; null while unmanaged. Never written to the JSON files. */
    transient RealmStore mRealmStore;
    transient boolean mRealmDeleted;

    /**
     * Removes this row from the realm. Needs a write transaction on the calling thread.
     */
    public final void deleteFromRealm() {
        if (mRealmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (mRealmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        mRealmStore.checkInTransaction();
        mRealmStore.remove(this);
    }

    /**
     * False once the row was deleted; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        return !mRealmDeleted;
    }

    public final boolean isManaged() {
        return mRealmStore != null;
    }
}
