package app.version;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

  /**
   * The version is extracted from the container's Context when the component is built, not when
   * this method is called.
   */
  public static com.google.firebase.components.Component<?> component(String libraryName,
      VersionExtractor<Context> versionExtractor) {
    return com.google.firebase.components.Component.j(LibraryVersion.class)
        .b(Dependency.j(Context.class))
        .f(container -> createVersion(libraryName, versionExtractor, container))
        .d();
  }

  /**
   * The version is fixed now, and a null name or version throws here.
   */
  public static com.google.firebase.components.Component<?> createVersionComponent(String name, String version) {
    return com.google.firebase.components.Component.i(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  private static LibraryVersion createVersion(String libraryName,
      LibraryVersionRegistrar.VersionExtractor versionExtractor, com.google.firebase.components.ComponentContainer container) {
    return LibraryVersion.create(libraryName, versionExtractor.extract((Context) container.get(Context.class)));
  }

  /**
   * Returning null makes create throw NullPointerException.
   */
  public interface VersionExtractor<T> {
    String extract(T context);
  }

}
