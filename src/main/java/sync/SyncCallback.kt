package sync

import favourites.FavouritesTask

/**
 * The favourites sync task as its service sees it: the task that is reported done or failed.
 */
interface SyncCallback : FavouritesTask<String>
