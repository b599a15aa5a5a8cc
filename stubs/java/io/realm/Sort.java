/*
 * Stand-in for io.realm.Sort of Realm Java (4.x API), which no registry serves in a usable form.
 * Written from the app's callers: the sort order passed to findAllSorted / sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
