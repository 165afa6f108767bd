/*
 * A view click listener whose callback method is named _internalCallbackOnClick; each instance
 * keeps the source id given at construction and sends it, with the clicked view, on every click.
 */
package callback;

/**
 * Click listener of a data binding layout: hands the click back to the binding with the id of the
 * expression it stands for.
 */
public final class RetryClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public RetryClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
