/*
 * Supplies the RxAndroid main-thread scheduler as the post-execution thread, with one instance per
 * injection scope.
 */
package com.stepstone.base.presentation

import javax.inject.Singleton
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import executor.PostExecutionThread

@Singleton
class SCUIThread : PostExecutionThread {

    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

}
