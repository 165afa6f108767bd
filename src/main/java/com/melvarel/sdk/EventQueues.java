/*
 * Holds eight MultiObserverLiveData channels that are created lazily: each getter builds its
 * channel on the first call and returns that same instance afterwards, so all callers of one
 * getter on one EventQueues object share it. The fields stay null until their getter runs, so code
 * that reads a field directly can see null.
 */
package com.melvarel.sdk;

import java.util.HashMap;

/**
 * @hide
 */
public class EventQueues {
    /**
     * Package-private and null at first; go through the matching getter so the instance exists.
     */
    MultiObserverLiveData<String> textQueue = null;
    MultiObserverLiveData<String> stringQueue = null;
    MultiObserverLiveData<CachedInAppMessage[]> contentsQueue = null;
    MultiObserverLiveData<HashMap<String, Integer>> countsQueue = null;
    MultiObserverLiveData<ActionButton> buttonQueue = null;
    MultiObserverLiveData<Void> voidQueue = null;
    MultiObserverLiveData<Void> voidQueue2 = null;
    MultiObserverLiveData<String> textQueue2 = null;

    /**
     * The same check-for-null-then-create pattern repeats in every getter below, giving one
     * instance per EventQueues object.
     */
    MultiObserverLiveData<ActionButton> getButtonQueue() {
        if (buttonQueue == null)
            buttonQueue = new MultiObserverLiveData<>();
        return buttonQueue;
    }

    MultiObserverLiveData<String> getStringQueue() {
        if (stringQueue == null)
            stringQueue = new MultiObserverLiveData<>();
        return stringQueue;
    }

    MultiObserverLiveData<String> getTextQueue2() {
        if (textQueue2 == null)
            textQueue2 = new MultiObserverLiveData<>();
        return textQueue2;
    }

    MultiObserverLiveData<HashMap<String, Integer>> getCountsQueue() {
        if (countsQueue == null)
            countsQueue = new MultiObserverLiveData<>();
        return countsQueue;
    }

    MultiObserverLiveData<CachedInAppMessage[]> getContentsQueue() {
        if (contentsQueue == null)
            contentsQueue = new MultiObserverLiveData<>();
        return contentsQueue;
    }

    MultiObserverLiveData<Void> getVoidQueue2() {
        if (voidQueue2 == null)
            voidQueue2 = new MultiObserverLiveData<>();
        return voidQueue2;
    }

    MultiObserverLiveData<Void> getVoidQueue() {
        if (voidQueue == null)
            voidQueue = new MultiObserverLiveData<>();
        return voidQueue;
    }

    MultiObserverLiveData<String> getTextQueue() {
        if (textQueue == null)
            textQueue = new MultiObserverLiveData<>();
        return textQueue;
    }
}
