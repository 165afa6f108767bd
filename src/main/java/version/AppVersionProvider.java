/*
 * One getter that returns the version name as a string; the interface exposes nothing else.
 */
package version;

/**
 * The installed app's version name, as the package manager reports it.
 */
public interface AppVersionProvider {
    String getVersionName();
}
