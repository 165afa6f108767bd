/*
 * Holds one registry per process with a set of library versions, guarded by a lock on the set
 * itself. Readers get an unmodifiable snapshot instead of the live set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One registry for the process: keeps the set of library versions registered at run time.
 */
public class LibraryVersionRegistry {

  /**
   * The instance is created eagerly when the class loads, so getInstance needs no locking.
   */
  private static final LibraryVersionRegistry INSTANCE = new LibraryVersionRegistry();

  private final Set<LibraryVersion> versions = new HashSet<>();

  public static LibraryVersionRegistry getInstance() {
    return INSTANCE;
  }

  /** A copy taken under the lock, so callers can iterate it while others register. */
  Set<LibraryVersion> getRegisteredVersions() {
    synchronized (versions) {
      return Collections.unmodifiableSet(new HashSet<>(versions));
    }
  }
}
