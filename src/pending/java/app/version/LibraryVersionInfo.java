package app.version;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionInfoProvider {

  private final String versionString;
  private final LibraryVersionRegistry libraries;

  LibraryVersionInfo(Set<LibraryVersion> versions, LibraryVersionRegistry libraries) {
    // Built once, so later registry additions appear only through getUserAgent.
    this.versionString = formatLibraries(versions);
    this.libraries = libraries;
  }

  public static com.google.firebase.components.Component<VersionInfoProvider> component() {
    return com.google.firebase.components.Component.c(VersionInfoProvider.class)
        .b(Dependency.l(LibraryVersion.class))
        .f(container -> create(container))
        .d();
  }

  private static VersionInfoProvider create(com.google.firebase.components.ComponentContainer container) {
    return new LibraryVersionInfo(container.b(LibraryVersion.class), LibraryVersionRegistry.getInstance());
  }

  /**
   * For example, {a/1, b/2} gives "a/1 b/2" in the set's iteration order, and an empty set gives
   * "".
   */
  private static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder libraryVersions = new StringBuilder();

    for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
      LibraryVersion library = it.next();
      libraryVersions.append(library.getLibraryName());
      libraryVersions.append('/');
      libraryVersions.append(library.getVersion());
      if (it.hasNext()) {
        libraryVersions.append(' ');
      }
    }
    return libraryVersions.toString();
  }

  @Override
  public String getUserAgent() {
    // With no registered versions, this returns the stored string unchanged, with no trailing
    // space.
    if (this.libraries.getRegisteredVersions().isEmpty()) {
      return this.versionString;
    }
    return String.format("%s %s", this.versionString, formatLibraries(this.libraries.getRegisteredVersions()));
  }
}
