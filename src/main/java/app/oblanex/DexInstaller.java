/*
 * Abstraction for loading dex files into a ClassLoader and replacing its dex elements.
 */
package app.oblanex;

import java.io.File;
import java.util.Set;

public interface DexInstaller {

    public boolean installDexes(ClassLoader classLoader, File dexDir, File sourceApk, boolean useCustomDex);

    public void replaceDexElements(ClassLoader classLoader, Set dexFiles);

}
