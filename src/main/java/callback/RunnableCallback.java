/*
 * Works like OnClickListener but calls onRunnableCallback; every run passes the same id fixed at
 * construction, so the listener cannot tell repeated runs apart.
 */
package callback;

/**
 * Runnable of a data binding layout (a lambda bound to a view): hands the call back to the binding
 * with the id of the expression it stands for.
 */
public final class RunnableCallback implements Runnable {
    final Listener mListener;
    final int mSourceId;

    public RunnableCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener.onRunnableCallback(mSourceId);
    }

    public interface Listener {
        void onRunnableCallback(int sourceId);
    }
}
