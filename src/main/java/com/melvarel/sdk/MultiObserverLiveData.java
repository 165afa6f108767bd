package com.melvarel.sdk;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * LiveData that forwards each value set to wrapped observers held in a set, at most once per
 * setValue call unless the wrapper is sticky. setValue first marks every wrapper in the set as
 * pending, then hands the value to LiveData, whose dispatch reaches each wrapper's onChanged; the
 * wrapper forwards and clears its pending flag. A value LiveData redelivers later, for example
 * when an observer becomes active again, is dropped by non-sticky wrappers.
 */
class MultiObserverLiveData<T> extends MutableLiveData<T>{

    // Forwards a value once per setValue call, or every time when sticky
    class ObserverWrapper<T> implements Observer<T> {
        Observer<T> observer;
        boolean pending;
        boolean sticky;

        @Override
        public void onChanged(T t) {
            if (pending || sticky) {
                pending = false;
                observer.onChanged(t);
            }
        }
        void allowDispatch(){
            pending = true;
        }
    }

    /**
     * A copy-on-write set lets removeObserver remove entries while iterating without a concurrent
     * modification error.
     */
    CopyOnWriteArraySet<ObserverWrapper<T>> observers = new CopyOnWriteArraySet<>();

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Handles a caller passing the wrapper itself; otherwise the loop removes every wrapper
        // whose inner observer equals the one given, from both the set and LiveData.
        if(observers.remove(observer)){
            super.removeObserver(observer);
            return;
        }

        Iterator<ObserverWrapper<T>> iterator = observers.iterator();

        while(iterator.hasNext()){
            ObserverWrapper<T> wrapper = iterator.next();

            if(wrapper.observer.equals(observer)){
                observers.remove(wrapper);
                super.removeObserver(wrapper);
            }
        }
    }

    @MainThread
    @Override
    public void setValue(T t) {
        // Pending flags must be set before super.setValue, because LiveData calls onChanged from
        // inside that call.
        for (ObserverWrapper<T> wrapper : observers) {
            wrapper.allowDispatch();
        }

        if (t != null)
        {
            Logger.info("SM_SDK", "Sending data to observers for " + t.getClass().toString());
        }
        else
        {
            Logger.info("SM_SDK", "Triggering Void observers");
        }

        super.setValue(t);
    }

}
