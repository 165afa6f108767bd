/*
 * Makes sure a component ends up enabled, writing the PackageManager setting only when needed. An
 * explicit enabled setting (1) leaves it alone and an explicit disabled setting (2) is
 * overwritten. Any other setting defers to the manifest entry, and the setting is written unless
 * that entry is found and enabled.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler
{
    public static void enableComponent(PackageManager pm, ComponentName component, int flags)
    {
        // Every path through the default block ends in break or return, so it never falls through
        // into case 1 despite coming first.
        switch (pm.getComponentEnabledSetting(component)) {
            default: {
                final String pkgName = component.getPackageName();
                final String className = component.getClassName();
                try {
                    final PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 516);
                    ComponentInfo componentInfo = null;
                    // Only activities, services and providers are searched; any of these arrays
                    // can be null, which the loop checks before reading it.
                    final ComponentInfo[][] componentInfos = new ComponentInfo[][] { pkgInfo.activities, pkgInfo.services, pkgInfo.providers };
                    for (int length = componentInfos.length, i = 0; i < length; ++i) {
                        final ComponentInfo[] componentInfosArr = componentInfos[i];
                        if (componentInfosArr != null) {
                            for (int innerLength = componentInfosArr.length, j = 0; j < innerLength; ++j) {
                                final ComponentInfo candidate = componentInfosArr[j];
                                if (candidate.name.equals(className)) {
                                    componentInfo = candidate;
                                    break;
                                }
                            }
                        }
                        if (componentInfo != null) {
                            break;
                        }
                    }
                    // A component that is not found, like a package that is missing, still leads
                    // to the enabled setting being written below.
                    if (componentInfo == null) {
                        break;
                    }
                    // Already enabled in the manifest, nothing to change.
                    if (componentInfo.isEnabled()) {
                        return;
                    }
                    break;
                }
                catch (PackageManager.NameNotFoundException ex) {
                    break;
                }
            }
            case 1: {
                return;
            }
            case 2: {
                break;
            }
        }
        // Writes the same state value 1 that the switch treats as already enabled, so a second
        // call returns early at case 1.
        pm.setComponentEnabledSetting(component, 1, 1);
    }
}
