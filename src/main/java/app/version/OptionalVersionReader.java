/*
 * Returns the Kotlin runtime version, or null when Kotlin classes are absent.
 */
package app.version;

public final class OptionalVersionReader {

  public static String getVersionOrNull() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
