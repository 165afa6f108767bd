/*
 * One ActionCallback can back many ClickHandler instances, each with its own callbackId; run()
 * takes no arguments, so the id stored at construction is all that tells the actions apart.
 */
package callback;

/**
 * Data binding's generated click callback: a Runnable that hands its callback id to the binding
 * that created it, which then runs the action bound under that id.
 */
public final class ClickHandler implements Runnable {

    /** Implemented by the binding; callbackId tells which bound action to run. */
    public interface ActionCallback {
        void handleAction(int callbackId);
    }

    private final ActionCallback callback;
    private final int callbackId;

    public ClickHandler(ActionCallback callback, int callbackId) {
        this.callback = callback;
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        callback.handleAction(callbackId);
    }
}
