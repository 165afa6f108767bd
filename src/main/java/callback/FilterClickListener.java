/*
 * Adapts a source-id callback to Kotlin's no-argument function type, so Kotlin code can pass it
 * where a () -> Unit is expected; invoke returns whatever Unit the listener returns.
 */
package callback;

/**
 * Kotlin lambda of a data binding layout: hands the call back to the binding with the id of the
 * expression it stands for.
 */
public final class FilterClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public FilterClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
