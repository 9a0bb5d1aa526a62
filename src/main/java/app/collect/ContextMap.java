/*
 * Holds values under Key objects compared by identity, so two keys with the same name stay
 * distinct. A Builder starts from a base map. It collects additions in its own IdentityHashMap and
 * applies removals by copying the base. build merges these into a new ContextMap in which added
 * values win. equals and hashCode work on the entries, comparing keys by identity and values by
 * equals.
 */
package app.collect;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

import com.google.common.base.Objects;

public final class ContextMap {

  /**
   * Shared empty instance; the Builder never writes into a base's map, so this one stays empty.
   */
  public static final ContextMap EMPTY = new ContextMap(new IdentityHashMap<>());

  /**
   * Stored as given, not copied; build hands its working map over and drops its own reference to
   * it.
   */
  public final IdentityHashMap<Key<?>, Object> entries;

  public ContextMap(IdentityHashMap<Key<?>, Object> entries) {
    this.entries = entries;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContextMap that = (ContextMap) o;
    if(this.entries.size() != that.entries.size()) return false;

    for (Map.Entry<Key<?>, Object> thisEntry : entries.entrySet()) {
      // IdentityHashMap.containsKey compares with ==, so maps holding different Key objects with
      // equal names are unequal.
      if(!that.entries.containsKey(thisEntry.getKey())) return false;
      if(!Objects.equal(
          thisEntry.getValue(), that.entries.get(thisEntry.getKey()))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int entriesHash = 0;
    for (Map.Entry<Key<?>, Object> entry : entries.entrySet()) {
      // Each term is 31*(31+keyHash)+valueHash, where the key hash is the identity hash and a null
      // value adds 0. Summing the terms makes the result independent of iteration order, matching
      // equals.
      entriesHash += Arrays.hashCode(new Object[] {entry.getKey(), entry.getValue()});
    }
    return entriesHash;
  }


  @Override
  public String toString() {
    return entries.toString();
  }

  public static final class Builder {
    public ContextMap base;
    public IdentityHashMap<Key<?>, Object> mutableEntries;

    public Builder(ContextMap base) {
      this.base = base;
    }

    public void add(Key key, Object value) {
      if (mutableEntries == null) {
        // Created only on the first add; a builder that only removes entries returns base from
        // build.
        mutableEntries = new IdentityHashMap<>(1);
      }
      mutableEntries.put(key, value);
    }

    public void remove(Key key) {
      if(base.entries.containsKey(key)) {
        // Copies before removing, so the base ContextMap, which other code may share, is left
        // unchanged.
        IdentityHashMap<Key<?>, Object> newEntries = new IdentityHashMap<>(base.entries);
        newEntries.remove(key);
        base = new ContextMap(newEntries);
      }
      if (mutableEntries != null) {
        mutableEntries.remove(key);
      }
    }

    public ContextMap build() {
      if (mutableEntries != null) {
        for (Map.Entry<Key<?>, Object> entry : base.entries.entrySet()) {
          // Base entries are copied only for keys that were not added, so add overrides the base:
          // base {a=1} with add(a,2) builds {a=2}.
          if (!mutableEntries.containsKey(entry.getKey())) {
            mutableEntries.put(entry.getKey(), entry.getValue());
          }
        }
        this.base = new ContextMap(mutableEntries);
        // Clearing it makes a second build with no new adds return the same instance, and later
        // adds start a fresh map instead of editing the built one.
        mutableEntries = null;
      }
      return base;
    }
  }

  /**
   * Key has no equals or hashCode override, so each instance is its own key; the name only feeds
   * toString.
   */
  public static final class Key<T> {

    public final String name;

    public Key(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
