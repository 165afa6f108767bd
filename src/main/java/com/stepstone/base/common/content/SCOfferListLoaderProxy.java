/*
 * Runs offer-list loader tasks one after another on a single background thread and hands their
 * results back on the main thread. Finishing a task removes it from the queue and starts the new
 * head. The proxy registers on the EventBus before running work. When the StorageRequest for its
 * own activity arrives, it unregisters, stops the executor and drops the queue.
 */
package com.stepstone.base.common.content;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.activity.StorageRequest;
import app.scope2.ScreenScope;
import app.util.CollectionUtils;

import com.stepstone.base.common.event.SCEventBusProvider;

import loader.LoaderTask;

import loadstatus.OfferLoadStatus;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ScreenScope
@Singleton
public class SCOfferListLoaderProxy extends SCOfferListLoaderBase {

    @Inject
    SCOfferListLoaderExecutor offerListLoaderExecutor;

    @Inject
    SCEventBusProvider eventBusProvider;

    final private Activity activity;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private ExecutorService executor;
    private List<LoaderTask> tasks = new ArrayList<>();

    protected Set<Object> registeredObjects = new HashSet<>();
    protected Set<Object> pendingObjects = new HashSet<>();

    @Inject
    public SCOfferListLoaderProxy(Activity activity) {
        this.activity = activity;
        // With a single thread, at most one task executes at a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    private void startTask(LoaderTask task) {
        EventBus eventBus = eventBusProvider.provideEventBus();
        // The check keeps repeated starts from registering twice, which EventBus rejects. Being
        // registered is what lets onDestroyActivity receive StorageRequest events.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    public synchronized void finishTask(final LoaderTask task, final OfferLoadStatus result, final SectionsHolder sectionsHolder) {
        // Delivery is posted to the main thread, so task.deliverResult never runs on the
        // background worker.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.deliverResult(result, sectionsHolder);
            }
        });

        tasks.remove(task);

        Timber.d("Number of tasks currently in queue: %s Task finished: %s", tasks.size(), task);

        // The next task is the new head of the list; an empty list leaves the executor idle.
        if (CollectionUtils.isNotEmpty(tasks)) {
            startTask(tasks.get(0));
        }
    }

    public synchronized void setInitialPosition(int initialPosition) {
        offerListLoaderExecutor.setInitialPosition(initialPosition);
    }

    @Subscribe
    synchronized public void onDestroyActivity(StorageRequest request) {
        // StorageRequests for other activities are ignored.
        if (request.isSameActivity(activity)) {

            EventBus eventBus = eventBusProvider.provideEventBus();
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }

            Timber.d("Cleaning up in onDestroy() of %s. Currently running tasks: %s", activity, tasks.size());

            // After shutdown, an already submitted task may still finish, but the executor accepts
            // no new work.
            executor.shutdown();
            if (CollectionUtils.isNotEmpty(tasks)) {
                // Only the head, the task that may be running, has its cancel listener replaced
                // with the no-op one before the queue is cleared.
                tasks.get(0).setCancelListener(CancelListener.EMPTY);
            }
            tasks.clear();
        }
    }

    public Object getCriteriaId() {
        return offerListLoaderExecutor.getCriteriaId();
    }

    public void restoreFromBundle(Bundle args) {
        offerListLoaderExecutor.restoreFromBundle(args);
    }

    public void setOfferListHolder(OfferListHolder offerListHolder) {
        this.offerListLoaderExecutor.setOfferListHolder(offerListHolder);
    }

    public void saveToBundle(Bundle outState) {
        offerListLoaderExecutor.saveToBundle(outState);
    }
}
