/*
 * Creates Firebase components that add LibraryVersion entries to the set that LibraryVersionInfo
 * collects.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

  /**
   * The version is computed when the container builds this component, so the extractor runs then
   * with the required Context and not here.
   */
  public static com.google.firebase.components.Component<?> component(String libraryName,
      VersionExtractor<Context> versionExtractor) {
    return com.google.firebase.components.Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(container -> createVersion(libraryName, versionExtractor, container))
        .build();
  }

  /**
   * For a fixed version the LibraryVersion is created immediately, so a null name or version
   * throws at this call.
   */
  public static com.google.firebase.components.Component<?> createVersionComponent(String name, String version) {
    return com.google.firebase.components.Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  private static LibraryVersion createVersion(String libraryName,
      LibraryVersionRegistrar.VersionExtractor versionExtractor, com.google.firebase.components.ComponentContainer container) {
    return LibraryVersion.create(libraryName, versionExtractor.extract((Context) container.get(Context.class)));
  }

  public interface VersionExtractor<T> {
    String extract(T context);
  }

}
