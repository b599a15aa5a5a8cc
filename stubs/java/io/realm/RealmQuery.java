/*
 * Stand-in for io.realm.RealmQuery of Realm Java (4.x API), which no registry serves in a usable
 * form. Written from the app's callers: equalTo(field, value) (all conditions must hold),
 * findAll(), findAllSorted(field, Sort) and sort(field, Sort). Fields are model field names, read
 * by reflection.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClazz;
    private final List<String> mFields = new ArrayList<>();
    private final List<Object> mValues = new ArrayList<>();
    private String mSortField;
    private Sort mSortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkField(fieldName);
        mSortField = fieldName;
        mSortOrder = sortOrder == null ? Sort.ASCENDING : sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm.getStore(), mClazz, mFields, mValues, mSortField, mSortOrder);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder).findAll();
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        checkField(fieldName);
        mFields.add(fieldName);
        mValues.add(value);
        return this;
    }

    private void checkField(String fieldName) {
        if (!RealmStore.hasField(mClazz, fieldName)) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + mClazz.getSimpleName());
        }
    }
}
