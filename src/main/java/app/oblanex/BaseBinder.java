/*
 * Lets a service stub serve as both the binder and its interface, so a caller in the same process
 * gets it directly with no proxy.
 */
package app.oblanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local binder that is its own interface: registered under the descriptor so queryLocalInterface
 * finds it in the same process.
 */
public class BaseBinder extends Binder implements IInterface {

    protected BaseBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
