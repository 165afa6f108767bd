/*
 * Abstract name/version pair; create returns a LibraryVersionValue, whose getters never return
 * null.
 */
package app.version;

import javax.annotation.Nonnull;

abstract class LibraryVersion {
  static LibraryVersion create(String libraryName, String version) {
    return new LibraryVersionValue(libraryName, version);
  }

  @Nonnull
  public abstract String getLibraryName();

  @Nonnull
  public abstract String getVersion();
}
