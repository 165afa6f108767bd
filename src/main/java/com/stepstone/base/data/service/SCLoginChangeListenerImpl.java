/*
 * Turns local broadcasts about user login and logout into a reactive stream of login states. The
 * first call to observeState registers a receiver with the app's local broadcast manager. Each
 * matching broadcast then pushes a State into one shared subject: true for login, false for
 * logout. refresh unregisters the receiver and clears the flag, so the next observeState call
 * registers it again.
 */
package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import app.contracts.StateSource;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import io.reactivex.Observable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SCLoginChangeListenerImpl implements StateSource {
  private final LocalBroadcastManager receiverRegistry;
  private final IntentFilter intentFilter;
  /**
   * A publish subject replays nothing, so a subscriber only sees events broadcast after it
   * subscribes.
   */
  private final Subject<StateSource.State> loginSubject = PublishSubject.create();
  private boolean receiverRegistered;

  @Inject
  public SCLoginChangeListenerImpl(Application application, SCAndroidObjectsFactory androidObjectsFactory) {
    receiverRegistry = androidObjectsFactory.getLocalBroadcastManager(application);
    intentFilter = androidObjectsFactory.createIntentFilter();
    intentFilter.addAction("com.stepstone.base.USER_LOGGED_IN_EVENT");
    intentFilter.addAction("com.stepstone.base.USER_LOGGED_OUT_EVENT");
  }

  private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // Switching on a null String would throw, so intents without an action are dropped first.
      // Actions other than the two filtered ones fall through the switch and emit nothing.
      if (action == null) {
        return;
      }
      switch (action) {
        case "com.stepstone.base.USER_LOGGED_IN_EVENT":
          loginSubject.onNext(new State(true));
          break;
        case "com.stepstone.base.USER_LOGGED_OUT_EVENT":
          loginSubject.onNext(new State(false));
          break;
      }
    }
  };

  @Override
  public Observable<State> observeState() {
    // The receiver is registered only once until refresh. The same subject is returned every time, so all
    // subscribers share one stream.
    registerReceiver();
    return loginSubject;
  }

  /**
   * Synchronized like refresh, so the flag and the actual registration stay in step when several
   * threads call in.
   */
  private synchronized void registerReceiver() {
    if (receiverRegistered) {
      return;
    }
    receiverRegistry.registerReceiver(loginReceiver, intentFilter);
    receiverRegistered = true;
  }

  @Override
  public synchronized void refresh() {
    receiverRegistry.unregisterReceiver(loginReceiver);
    receiverRegistered = false;
  }

}
