/*
 * Turns each AssetModuleService call into one binder transaction on the remote IBinder. start
 * writes the interface token, the package name and the bundles in argument order. send then
 * appends the callback, transacts one way and recycles the parcel. The remote end reads the fields
 * in this same order, so no method's write order may change, and results come back only through
 * the callback.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote side of AssetModuleService: each call is written into a parcel and sent one way through
 * the binder; codes follow the interface's order from IBinder.FIRST_CALL_TRANSACTION (1), as AIDL numbers them.
 */
final class AssetModuleServiceProxy implements AssetModuleService {

    /**
     * Written first into every parcel; the receiving stub checks it against its own descriptor, so
     * it must match exactly.
     */
    private static final String DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";

    private final IBinder remote;

    AssetModuleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void cancelDownload(String packageName, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback callback) {
        send(1, start(packageName, bundle, bundle2), callback);
    }

    @Override
    public void getPackStates(String packageName, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback callback) {
        send(2, start(packageName, bundle, bundle2), callback);
    }

    @Override
    public void requestDownload(String packageName, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback callback) {
        send(3, start(packageName, bundle, bundle2), callback);
    }

    @Override
    public void notifySessionFailure(String packageName, Bundle bundle, AssetModuleServiceCallback callback) {
        send(4, start(packageName, bundle), callback);
    }

    @Override
    public void requestDownloadSize(String packageName, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback callback) {
        send(5, start(packageName, bundle, bundle2), callback);
    }

    @Override
    public void removePack(String packageName, Bundle bundle, AssetModuleServiceCallback callback) {
        send(6, start(packageName, bundle), callback);
    }

    @Override
    public void requestDownloadForFiles(String packageName, List list, Bundle bundle, AssetModuleServiceCallback callback) {
        // Built by hand because the list sits between the package name and the single bundle, an
        // order start cannot produce.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(packageName);
        data.writeList(list);
        data.writeTypedObject(bundle, 0);
        send(7, data, callback);
    }

    private static Parcel start(String packageName, Bundle... bundles) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(packageName);
        for (Bundle bundle : bundles) {
            // Flag 0 writes the bundle as a plain value, and a null bundle is written as a null
            // marker.
            data.writeTypedObject(bundle, 0);
        }
        return data;
    }

    private void send(int code, Parcel data, AssetModuleServiceCallback callback) {
        data.writeStrongInterface(callback);
        try {
            // With FLAG_ONEWAY and a null reply parcel, the call returns without waiting for the
            // remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            // Recycled on every path, after success or an exception, so nothing may touch the
            // parcel once send returns.
            data.recycle();
        }
    }
}
