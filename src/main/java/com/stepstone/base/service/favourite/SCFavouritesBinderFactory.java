/*
 * Wraps a connection to the favourites service in an RxJava Single that yields its binder. Nothing
 * connects until subscription; each subscription builds its own FavouriteConnector from the
 * injected Application, waits for the binder, emits it and then disconnects.
 */
package com.stepstone.base.service.favourite;

import android.app.Application;

import com.stepstone.base.service.BinderConsumer;
import com.stepstone.base.service.SCFavouritesService;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

@Singleton
public class SCFavouritesBinderFactory {

    @Inject
    Application application;

    public Single<SCFavouritesService.FavouritesBinder> createServiceBinder() {
        return Single.create(new SingleOnSubscribe<SCFavouritesService.FavouritesBinder>() {
            @Override
            public void subscribe(final SingleEmitter<SCFavouritesService.FavouritesBinder> emitter) {
                // Each subscription gets a fresh connector, so two subscribers open two separate
                // connections. The application field must already be injected, or the connector is
                // built with null.
                final FavouriteConnector connector = new FavouriteConnector(application);
                // The connection is released right after the binder has been handed over
                connector.connect(new BinderConsumer<SCFavouritesService.FavouritesBinder>() {
                    @Override
                    public void onBinderAvailable(SCFavouritesService.FavouritesBinder binder) {
                        // If the subscriber disposed before the binder arrived, nothing is
                        // emitted, but disconnect below still runs.
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(binder);
                        }
                        connector.disconnect();
                    }
                });
            }
        });
    }
}
