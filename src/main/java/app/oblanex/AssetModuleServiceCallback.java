package app.oblanex;

import android.os.IInterface;

/**
 * Binder callback through which AssetModuleService reports each call's result.
 */
public interface AssetModuleServiceCallback extends IInterface {
}
