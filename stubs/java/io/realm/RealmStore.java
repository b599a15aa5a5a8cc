/*
 * Part of the stand-in for Realm Java (io.realm), which no registry serves in a usable form: the
 * storage behind every Realm instance of one configuration. Rows are the managed RealmObject
 * instances themselves, kept per class in memory and written on each commit as JSON (Gson) to
 * <configuration path>/<class name>.json, so they keep across restarts of the app. Fields are read
 * and written by reflection: every non-static, non-transient field declared between the model
 * class and RealmObject. Dates are kept as epoch milliseconds.
 */
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one store per configuration path, so every Realm instance of that path shares the same row
 * objects, write lock and version counter. A class's table is read from its JSON file the first
 * time it is touched and then kept in memory. Adding and removing rows changes that table and
 * raises the version. At commit, persist writes every table loaded so far; at cancel, discard
 * empties the cache so the next touch reads the files again. The schema-version check runs only
 * when the store is first built in the process. Unlike Realm Java, which keeps a realm in one
 * native file, rows here are plain objects kept as JSON files in a directory.
 */
final class RealmStore {

    private static final String SCHEMA_VERSION_FILE = "schema.version";
    private static final Map<String, RealmStore> sStores = new HashMap<>();
    private static final Map<Class<?>, List<Field>> sFields = new ConcurrentHashMap<>();

    private static final Gson sGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
                @Override
                public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
                    return new JsonPrimitive(src.getTime());
                }
            })
            .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                    return new Date(json.getAsLong());
                }
            })
            .serializeNulls()
            .create();

    /** Held by the thread that is inside a write transaction; one writer at a time. */
    final ReentrantLock mWriteLock = new ReentrantLock();

    private final File mDirectory;
    private final Map<Class<?>, List<RealmObject>> mTables = new LinkedHashMap<>();
    /** Raised on every added or removed row, so results know to query again. */
    private long mVersion;

    private RealmStore(RealmConfiguration configuration) {
        mDirectory = new File(configuration.getPath());
        applySchemaVersion(configuration);
    }

    static RealmStore forConfiguration(RealmConfiguration configuration) {
        synchronized (sStores) {
            RealmStore store = sStores.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration);
                sStores.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    /**
     * Drops the stored rows when the stored schema version differs and the configuration asks for
     * that, then records the configuration's version.
     */
    private void applySchemaVersion(RealmConfiguration configuration) {
        File versionFile = new File(mDirectory, SCHEMA_VERSION_FILE);
        String wanted = String.valueOf(configuration.getSchemaVersion());
        try {
            if (versionFile.isFile()) {
                String stored = readText(versionFile).trim();
                if (stored.equals(wanted)) {
                    return;
                }
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    File[] files = mDirectory.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            f.delete();
                        }
                    }
                }
            }
            writeText(versionFile, wanted);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open realm at " + mDirectory, e);
        }
    }

    void checkInTransaction() {
        if (!mWriteLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized long version() {
        return mVersion;
    }

    /**
     * The rows of one class that match every field/value pair, in stored order.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> select(Class<E> clazz, List<String> fields, List<Object> values) {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : table(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = sameValue(readField(row, fields.get(i)), values.get(i));
            }
            if (match) {
                rows.add((E) row);
            }
        }
        return rows;
    }

    synchronized void add(RealmObject row) {
        table(row.getClass()).add(row);
        row.mRealmStore = this;
        row.mRealmDeleted = false;
        mVersion++;
    }

    synchronized void remove(RealmObject row) {
        Iterator<RealmObject> it = table(row.getClass()).iterator();
        while (it.hasNext()) {
            if (it.next() == row) {
                it.remove();
                break;
            }
        }
        row.mRealmDeleted = true;
        mVersion++;
    }

    /**
     * Writes every table that was read or changed in this process. Each file is written beside
     * its final name and then renamed over it, so a crash leaves the previous commit whole.
     */
    synchronized void persist() {
        try {
            if (!mDirectory.isDirectory() && !mDirectory.mkdirs()) {
                throw new IOException("cannot create " + mDirectory);
            }
            for (Map.Entry<Class<?>, List<RealmObject>> entry : mTables.entrySet()) {
                JsonArray array = new JsonArray();
                for (RealmObject row : entry.getValue()) {
                    array.add(toJson(row));
                }
                File file = tableFile(entry.getKey());
                File tmp = new File(file.getPath() + ".tmp");
                writeText(tmp, sGson.toJson(array));
                if (!tmp.renameTo(file)) {
                    throw new IOException("cannot replace " + file);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write realm at " + mDirectory, e);
        }
    }

    /**
     * Forgets every change since the last commit: the tables are read again from their files.
     * Rows held by callers are no longer part of the realm.
     */
    synchronized void discard() {
        // Every row a caller holds, changed or not, then reads as deleted. This differs from Realm
        // Java, where a cancelled transaction invalidates only the rows it added and earlier rows
        // stay valid.
        for (List<RealmObject> rows : mTables.values()) {
            for (RealmObject row : rows) {
                row.mRealmDeleted = true;
            }
        }
        mTables.clear();
        mVersion++;
    }

    static boolean hasField(Class<?> clazz, String name) {
        return findField(clazz, name) != null;
    }

    static Object readField(Object row, String name) {
        Field field = findField(row.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + row.getClass().getSimpleName());
        }
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A copy of an object's fields into a new instance of its class.
     */
    static <E extends RealmObject> E copyOf(E source) {
        @SuppressWarnings("unchecked")
        E copy = (E) newInstance(source.getClass());
        try {
            for (Field field : fields(source.getClass())) {
                field.set(copy, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = mTables.get(clazz);
        if (rows == null) {
            rows = load(clazz);
            mTables.put(clazz, rows);
        }
        return rows;
    }

    private List<RealmObject> load(Class<?> clazz) {
        List<RealmObject> rows = new ArrayList<>();
        File file = tableFile(clazz);
        if (!file.isFile()) {
            return rows;
        }
        try {
            JsonArray array = JsonParser.parseString(readText(file)).getAsJsonArray();
            for (JsonElement element : array) {
                RealmObject row = (RealmObject) newInstance(clazz);
                JsonObject object = element.getAsJsonObject();
                for (Field field : fields(clazz)) {
                    if (!object.has(field.getName())) {
                        continue;
                    }
                    JsonElement value = object.get(field.getName());
                    if (value.isJsonNull()) {
                        if (!field.getType().isPrimitive()) {
                            field.set(row, null);
                        }
                    } else {
                        field.set(row, sGson.fromJson(value, field.getGenericType()));
                    }
                }
                row.mRealmStore = this;
                rows.add(row);
            }
        } catch (IOException | RuntimeException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return rows;
    }

    private JsonObject toJson(RealmObject row) {
        JsonObject object = new JsonObject();
        try {
            for (Field field : fields(row.getClass())) {
                Object value = field.get(row);
                object.add(field.getName(), value == null
                        ? JsonNull.INSTANCE
                        : sGson.toJsonTree(value, field.getGenericType()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    private File tableFile(Class<?> clazz) {
        return new File(mDirectory, clazz.getName() + ".json");
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = sFields.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            sFields.put(clazz, fields);
        }
        return fields;
    }

    /**
     * Equality as a query sees it: whole numbers compare by value whatever their boxed type.
     */
    private static boolean sameValue(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (isWholeNumber(stored) && isWholeNumber(wanted)) {
            return ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return stored.equals(wanted);
    }

    private static boolean isWholeNumber(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    private static String readText(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            char[] buffer = new char[8192];
            int n;
            while ((n = reader.read(buffer)) > 0) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    private static void writeText(File file, String text) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }
}
