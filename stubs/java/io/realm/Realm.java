/*
 * Stand-in for io.realm.Realm of Realm Java (4.x API), which no registry serves in a usable form
 * (the real one is an AAR with native code, a Gradle plugin and an annotation processor).
 * Written from the app's callers (data/db/SearchStoreHistoryDao and the app's log store):
 * init(Context), getDefaultInstance(), where(Class), beginTransaction(), commitTransaction(),
 * executeTransaction(Transaction), executeTransactionAsync(Transaction), createObject(Class),
 * copyToRealm(obj) and close(). Rows are kept by RealmStore as JSON files under the app's files
 * dir, so they keep across restarts. One write transaction runs at a time; async transactions run
 * in order on one background thread.
 */
package io.realm;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public class Realm implements Closeable {

    private static final String TAG = "Realm";

    static volatile Context sApplicationContext;
    private static volatile RealmConfiguration sDefaultConfiguration;

    private static final ExecutorService sAsyncExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "RealmAsyncTransaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * The work of one write transaction, run with the realm it writes to.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private final RealmConfiguration mConfiguration;
    private final RealmStore mStore;
    private boolean mClosed;
    /** True while a transaction begun on this instance is open. */
    private boolean mOwnsTransaction;

    private Realm(RealmConfiguration configuration) {
        mConfiguration = configuration;
        mStore = RealmStore.forConfiguration(configuration);
    }

    /**
     * Must run once, before any other use, usually in Application.onCreate. Sets a default
     * configuration ("default.realm" in the app's files dir) unless one was set already.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (sApplicationContext == null) {
            Context app = context.getApplicationContext();
            sApplicationContext = app != null ? app : context;
        }
        if (sDefaultConfiguration == null) {
            sDefaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = sDefaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    RealmStore getStore() {
        return mStore;
    }

    /**
     * Starts a write transaction; waits while another thread is inside one.
     */
    public void beginTransaction() {
        if (mStore.mWriteLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mStore.mWriteLock.lock();
        mOwnsTransaction = true;
    }

    /**
     * Writes every change of this transaction to the JSON files and ends the transaction.
     */
    public void commitTransaction() {
        mStore.checkInTransaction();
        mOwnsTransaction = false;
        try {
            mStore.persist();
        } catch (RuntimeException e) {
            mStore.discard();
            throw e;
        } finally {
            mStore.mWriteLock.unlock();
        }
    }

    /**
     * Ends the transaction and drops its changes.
     */
    public void cancelTransaction() {
        mStore.checkInTransaction();
        mOwnsTransaction = false;
        try {
            mStore.discard();
        } finally {
            mStore.mWriteLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return mStore.mWriteLock.isHeldByCurrentThread();
    }

    /**
     * Runs the transaction on the calling thread and commits it; an exception cancels it and is
     * thrown on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Runs the transaction on the background thread with a realm of its own, so this realm may be
     * closed at once. A failing transaction is cancelled and logged.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration configuration = mConfiguration;
        Future<?> future = sAsyncExecutor.submit(new Runnable() {
            @Override
            public void run() {
                Realm bgRealm = Realm.getInstance(configuration);
                try {
                    bgRealm.executeTransaction(transaction);
                } catch (RuntimeException e) {
                    Log.e(TAG, "Async transaction failed", e);
                } finally {
                    bgRealm.close();
                }
            }
        });
        return new RealmAsyncTask(future);
    }

    /**
     * Adds a new row of the class, made with its no-argument constructor, and returns it.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        mStore.checkInTransaction();
        E row = RealmStore.newInstance(clazz);
        mStore.add(row);
        return row;
    }

    /**
     * Adds a copy of the unmanaged object as a new row and returns the copy; later changes go to
     * the returned row, not to the object passed in.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        mStore.checkInTransaction();
        if (object.mRealmStore == mStore && !object.mRealmDeleted) {
            return object;
        }
        E row = RealmStore.copyOf(object);
        mStore.add(row);
        return row;
    }

    public boolean isClosed() {
        return mClosed;
    }

    /**
     * Closes this instance. A transaction begun on it and still open is cancelled. Rows already read stay
     * readable.
     */
    @Override
    public void close() {
        if (mClosed) {
            return;
        }
        if (mOwnsTransaction && isInTransaction()) {
            cancelTransaction();
        }
        mClosed = true;
    }
}
