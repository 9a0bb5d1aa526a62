/*
 * Process-wide registry that holds one sorted and two hashed concurrent maps behind the static
 * instance. The maps are raw-typed, so callers choose the key and value types.
 */
package app.collect;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class MapRegistry {

  public static final Logger logger = Logger.getLogger(MapRegistry.class.getName());
  public static final MapRegistry instance = new MapRegistry();
  /**
   * No comparator is given, so keys must be mutually Comparable; like the hash maps, it rejects
   * null keys and values.
   */
  public final ConcurrentSkipListMap sortedRegistry;
  public final ConcurrentHashMap typeRegistry;
  public final ConcurrentHashMap nameRegistry;

  public MapRegistry() {
    // The first and the last map are created but never kept.
    new ConcurrentSkipListMap<>();
    sortedRegistry = new ConcurrentSkipListMap<>();
    typeRegistry = new ConcurrentHashMap<>();
    nameRegistry = new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
  }
}
