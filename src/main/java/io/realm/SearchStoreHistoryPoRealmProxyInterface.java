/*
 * Accessor pairs for a store search history entry: uid, store id, store name, and a creation time
 * kept as a java.util.Date rather than text.
 */
package io.realm;

import java.util.Date;

public interface SearchStoreHistoryPoRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    public String realmGet$storeName();
    public void realmSet$storeName(String value);
    public Date realmGet$createTime();
    public void realmSet$createTime(Date value);
}
