/*
 * Accessor pair for the string key and string value of a cache entry.
 */
package io.realm;

public interface CachePoRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
