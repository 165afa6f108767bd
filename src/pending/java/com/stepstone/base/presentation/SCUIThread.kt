package com.stepstone.base.presentation

import javax.inject.Singleton
import om.u_2
import qm.a_2
import executor.PostExecutionThread

/**
 * A single instance provides the post-execution scheduler for the whole app.
 */
@Singleton
class SCUIThread : PostExecutionThread {

    override fun mainThread(): u_2 {
        return a_2.a()
    }

}
