/*
 * Builds background database tasks for favourites, one factory method per task type. Each method
 * only constructs a new task, passing its callback and arguments straight to the task's
 * constructor in the same order. None of them starts the task, so callers must call execute()
 * themselves, as the create states do with createInsertFavouriteTask. Results come back later
 * through the TaskCallback.
 */
package com.stepstone.base.service.favourite.db.factory;

import app.database.tasks2.ClearTableTask;
import app.database.tasks2.DeleteIdsTask;
import app.database.tasks2.DeleteKeyTask;
import app.database.tasks2.HideIdsTask;
import app.database.tasks2.InsertItemTask;
import app.database.tasks2.LoadAllItemsTask;
import app.database.tasks2.LoadItemsTask;
import app.database.tasks2.LoadModelsTask;
import app.database.tasks2.RemoveIdsTask;
import app.database.tasks2.ReplaceItemTask;
import app.database.tasks2.SaveModelsTask;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCFavouriteDatabaseTaskFactory {

    /**
     * The third argument is stored as given; the create states in this document pass the
     * preferences country here.
     */
    public InsertItemTask createInsertFavouriteTask(TaskCallback<Long> callback, Listing listing, String loggedUserId) {
        return new InsertItemTask(callback, listing, loggedUserId);
    }

    /**
     * Deletes one stored favourite; the callback gets the number of favourites left for the key.
     */
    public ReplaceItemTask createRemoveFavouriteTask(TaskCallback<Long> callback, Favourite favourite, String loggedUserId) {
        return new ReplaceItemTask(callback, favourite, loggedUserId);
    }

    public DeleteKeyTask createDeleteFavouriteTask(TaskCallback<Void> callback, String offerKey) {
        return new DeleteKeyTask(callback, offerKey);
    }

    public ClearTableTask createCleanUpTasksInProgressTask(TaskCallback<Void> callback) {
        return new ClearTableTask(callback);
    }

    /**
     * Loads by the given user id, while createFavouritesToDeleteTask below takes no filter
     * argument.
     */
    public LoadItemsTask createFavouritesToSyncTask(TaskCallback<List<Favourite>> callback, String userId) {
        return new LoadItemsTask(callback, userId);
    }

    public LoadAllItemsTask createFavouritesToDeleteTask(TaskCallback<List<Favourite>> callback) {
        return new LoadAllItemsTask(callback);
    }

    public LoadModelsTask createFetchFavouritesTask(TaskCallback<List<Listing>> callback, String loggedUserId) {
        return new LoadModelsTask(callback, loggedUserId);
    }

    /**
     * The integer keys are passed on unchanged, and an empty list is handed over as is.
     */
    public DeleteIdsTask createMarkCreationFailedTask(TaskCallback<Void> callback, List<Integer> keys) {
        return new DeleteIdsTask(callback, keys);
    }

    public HideIdsTask createMarkForSyncingTask(TaskCallback<Void> callback, List<Integer> keys) {
        return new HideIdsTask(callback, keys);
    }

    public RemoveIdsTask createMarkCreationSuccessfulTask(TaskCallback<Void> callback, List<Integer> keys) {
        return new RemoveIdsTask(callback, keys);
    }

    /**
     * Takes a whole list of listings with one shared third argument, unlike the single-listing
     * insert.
     */
    public SaveModelsTask createMergeFavouritesTask(TaskCallback<Long> callback, List<Listing> listings, String loggedUserId) {
        return new SaveModelsTask(callback, listings, loggedUserId);
    }
}
