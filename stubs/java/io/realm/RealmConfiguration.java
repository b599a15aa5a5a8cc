/*
 * Stand-in for io.realm.RealmConfiguration of Realm Java (4.x API), which no registry serves in a
 * usable form. It names where a realm's rows are kept: the directory <files dir>/<name>.tables of
 * the app (Context.getFilesDir()), one JSON file per RealmObject class. Realm.init(Context) must
 * have been called first, as with the real library.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File mDirectory;
    private final String mName;
    private final long mSchemaVersion;
    private final boolean mDeleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        mDirectory = builder.mDirectory;
        mName = builder.mName;
        mSchemaVersion = builder.mSchemaVersion;
        mDeleteRealmIfMigrationNeeded = builder.mDeleteRealmIfMigrationNeeded;
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return mDeleteRealmIfMigrationNeeded;
    }

    /**
     * The directory that holds this realm's JSON files.
     */
    public String getPath() {
        return new File(mDirectory, mName + ".tables").getAbsolutePath();
    }

    public static class Builder {

        private final File mDirectory;
        private String mName = DEFAULT_REALM_NAME;
        private long mSchemaVersion = 0;
        private boolean mDeleteRealmIfMigrationNeeded = false;

        public Builder() {
            if (Realm.sApplicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            mDirectory = Realm.sApplicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            mName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            mSchemaVersion = schemaVersion;
            return this;
        }

        /**
         * When the stored schema version differs from this one, the stored rows are dropped.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            mDeleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
