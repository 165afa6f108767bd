/*
 * Publishes a Firebase user-agent string built from library versions. component registers a
 * factory that collects every LibraryVersion in the container's set, formats them once in the
 * constructor, and pairs the result with the registry singleton. getUserAgent returns that fixed
 * string, extended on each call with whatever versions the registry holds at that moment.
 */
package app.version;

import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements UserAgentPublisher {

  private final String versionString;
  private final LibraryVersionRegistry libraries;

  LibraryVersionInfo(Set<LibraryVersion> versions, LibraryVersionRegistry libraries) {
    this.versionString = formatLibraries(versions);
    this.libraries = libraries;
  }

  public static com.google.firebase.components.Component<UserAgentPublisher> component() {
    return com.google.firebase.components.Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(container -> create(container))
        .build();
  }

  private static UserAgentPublisher create(com.google.firebase.components.ComponentContainer container) {
    return new LibraryVersionInfo(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance());
  }

  /**
   * Writes name/version pairs separated by single spaces with none trailing, in set iteration
   * order: versions a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set gives "".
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
    // The registry is read on every call, so versions registered after construction still appear,
    // added after one space.
    if (this.libraries.getRegisteredVersions().isEmpty()) {
      return this.versionString;
    }
    return String.format("%s %s", this.versionString, formatLibraries(this.libraries.getRegisteredVersions()));
  }
}
