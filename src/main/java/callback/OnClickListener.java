/*
 * Despite its name it is a Runnable, not a view listener: run() forwards only the stored source
 * id, since a Runnable has no view to pass on.
 */
package callback;

/**
 * Runnable of a data binding layout (a click action bound to a view): hands the call back to the
 * binding with the id of the expression it stands for.
 */
public final class OnClickListener implements Runnable {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener.onClick(mSourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
