/*
 * Exposes favourites-synced local broadcasts as an RxJava stream, with each broadcast pushing a
 * new Item into a BehaviorSubject. observeItems registers the receiver lazily and returns that
 * subject. refresh unregisters it, so the next observeItems call registers it again.
 */
package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import app.contracts.ItemsSource;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import io.reactivex.Observable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SCFavouritesSyncEventListenerImpl implements ItemsSource {


    /**
     * BehaviorSubject replays its latest Item to new subscribers, and refresh leaves it intact, so
     * a subscriber arriving after refresh still gets the last event.
     */
    private final Subject<Item> events = BehaviorSubject.create();
    private final LocalBroadcastManager registrar;
    private final IntentFilter filter;
    /**
     * Read and written only inside the synchronized methods, this flag keeps the receiver
     * registered at most once at a time.
     */
    private boolean receiverRegistered;

    // Emits an event whenever the favourites-synced broadcast arrives
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            events.onNext(new Item());
        }
    };

    @Inject
    public SCFavouritesSyncEventListenerImpl(Application application, SCAndroidObjectsFactory androidObjectsFactory) {
        // Registration is deferred to observeItems; the constructor only obtains the manager and
        // the action filter.
        registrar = androidObjectsFactory.getLocalBroadcastManager(application);
        filter = androidObjectsFactory.createActionFilter("com.stepstone.base.FAVOURITES_SYNCED_EVENT");
    }

    @Override
    public Observable<Item> observeItems() {
        // The receiver is registered only once until refresh; every call returns the same shared
        // subject.
        registerReceiver();
        return events;
    }

    private synchronized void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        registrar.registerReceiver(receiver, filter);
        receiverRegistered = true;
    }

    @Override
    public synchronized void refresh() {
        registrar.unregisterReceiver(receiver);
        receiverRegistered = false;
    }
}
