/*
 * Declares the asset pack operations carried over a binder interface: cancelling, querying pack
 * state, requesting downloads and their size, removing a pack and reporting a session failure.
 * Every method returns void and takes an AssetModuleServiceCallback, so any result has to reach
 * the caller through that callback.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleService extends IInterface
{
    void cancelDownload(final String current, final Bundle bundle, final Bundle bundle2, final AssetModuleServiceCallback b);
    
    void getPackStates(final String current, final Bundle bundle, final Bundle bundle2, final AssetModuleServiceCallback b);
    
    void requestDownload(final String current, final Bundle bundle, final Bundle bundle2, final AssetModuleServiceCallback b);
    
    void notifySessionFailure(final String current, final Bundle bundle, final AssetModuleServiceCallback b);
    
    void requestDownloadSize(final String current, final Bundle bundle, final Bundle bundle2, final AssetModuleServiceCallback b);
    
    void removePack(final String current, final Bundle bundle, final AssetModuleServiceCallback b);
    
    /**
     * Takes a raw List where the other request methods take their first Bundle.
     */
    void requestDownloadForFiles(final String current, final List list, final Bundle bundle, final AssetModuleServiceCallback b);
}
