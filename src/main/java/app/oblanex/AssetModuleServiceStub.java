/*
 * Gives the asset module interface its binder descriptor and turns an IBinder into a usable
 * AssetModuleService, local or remote.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of the asset module binder; the base is given the service descriptor here.
 */
public abstract class AssetModuleServiceStub extends BaseBinder implements AssetModuleService
{
    protected AssetModuleServiceStub() {
        super("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
    }
    
    public static AssetModuleService asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object registered under the same descriptor is returned directly; any other
        // binder is wrapped in a proxy that forwards the calls.
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
        if (queryLocalInterface instanceof AssetModuleService) {
            return (AssetModuleService)queryLocalInterface;
        }
        return new AssetModuleServiceProxy(iBinder);
    }
}
