/*
 * Stand-in for io.realm.RealmResults of Realm Java (4.x API), which no registry serves in a usable
 * form. Written from the app's callers: a List of the matching rows (size(), get(int), iteration),
 * deleteAllFromRealm() and sort(field, Sort). Like the real one it stays live: after rows are
 * added or deleted it queries the store again, and its iterator walks a snapshot, so rows may be
 * deleted while iterating.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmStore mStore;
    private final Class<E> mClazz;
    private final List<String> mFields;
    private final List<Object> mValues;
    private final String mSortField;
    private final Sort mSortOrder;

    private List<E> mRows;
    private long mRowsVersion;

    RealmResults(RealmStore store, Class<E> clazz, List<String> fields, List<Object> values,
                 String sortField, Sort sortOrder) {
        mStore = store;
        mClazz = clazz;
        mFields = new ArrayList<>(fields);
        mValues = new ArrayList<>(values);
        mSortField = sortField;
        mSortOrder = sortOrder;
    }

    private List<E> rows() {
        long version = mStore.version();
        if (mRows == null || version != mRowsVersion) {
            List<E> rows = mStore.select(mClazz, mFields, mValues);
            if (mSortField != null) {
                sortRows(rows, mSortField, mSortOrder);
            }
            mRows = rows;
            mRowsVersion = version;
        }
        return mRows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return Collections.unmodifiableList(new ArrayList<>(rows())).listIterator(index);
    }

    /**
     * The same rows ordered by one field; nulls come first in ascending order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        if (!RealmStore.hasField(mClazz, fieldName)) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + mClazz.getSimpleName());
        }
        return new RealmResults<>(mStore, mClazz, mFields, mValues, fieldName,
                sortOrder == null ? Sort.ASCENDING : sortOrder);
    }

    /**
     * Deletes every row in these results. Needs a write transaction on the calling thread.
     * Returns false when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        mStore.checkInTransaction();
        List<E> rows = new ArrayList<>(rows());
        for (E row : rows) {
            mStore.remove(row);
        }
        return !rows.isEmpty();
    }

    private static <E extends RealmObject> void sortRows(List<E> rows, final String fieldName, Sort sortOrder) {
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                Object va = RealmStore.readField(a, fieldName);
                Object vb = RealmStore.readField(b, fieldName);
                if (va == null || vb == null) {
                    return va == null ? (vb == null ? 0 : -1) : 1;
                }
                return ((Comparable) va).compareTo(vb);
            }
        };
        // A stable sort keeps rows with equal keys in the order they were added.
        Collections.sort(rows, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
    }
}
