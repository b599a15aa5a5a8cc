/*
 * Stand-in for io.realm.RealmAsyncTask of Realm Java (4.x API): the handle that
 * Realm.executeTransactionAsync returns, through which a transaction that has not started yet can
 * be cancelled.
 */
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {

    private final Future<?> mFuture;
    private volatile boolean mCancelled;

    RealmAsyncTask(Future<?> future) {
        mFuture = future;
    }

    /**
     * A transaction already running is left to finish; one still queued never runs.
     */
    public void cancel() {
        mFuture.cancel(false);
        mCancelled = true;
    }

    public boolean isCancelled() {
        return mCancelled;
    }
}
