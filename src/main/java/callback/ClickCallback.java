/*
 * Each instance carries one fixed source id, so a single Listener can serve many views and tell
 * their clicks apart by that id.
 */
package callback;

/**
 * Click listener of a data binding layout: hands the click back to the binding with the id of the
 * expression it stands for.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // A null mListener throws here on the first click.
        mListener.onClickCallback(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClickCallback(int sourceId, android.view.View callbackArg_0);
    }
}
