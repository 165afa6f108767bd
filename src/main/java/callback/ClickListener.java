/*
 * Works like ClickCallback but declares its own nested ClickHandler interface, a different type
 * from the ClickHandler Runnable class in this package; each click sends the stored id and the
 * clicked view to onClick.
 */
package callback;

/**
 * Click listener of a data binding layout: hands the click back to the binding with the id of the
 * expression it stands for.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
