/*
 * Copies the launching intent, retargets it to the subclass's chosen activity in a new cleared
 * task, lets the subclass adjust it, then starts it and finishes this activity.
 */
package com.stepstone.base.common.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

/**
 * Abstract activity forwarding the incoming intent to the target activity.
 */
abstract class SCAbstractDeepLinkForwardingActivity : SCActivity {

    private val targetActivityClass: Class<*>

    constructor(targetActivityClass: Class<*>) {
        this.targetActivityClass = targetActivityClass
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkIntent = Intent(intent)
        // NEW_TASK combined with CLEAR_TASK discards the existing task, so the target becomes the
        // root of a fresh task.
        deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        deepLinkIntent.component = ComponentName(this, targetActivityClass)
        prepareTargetIntent(deepLinkIntent)
        startActivityAndFinish(deepLinkIntent)
    }

    /**
     * Called after flags and component are set, so overrides can add extras or replace them.
     */
    protected open fun prepareTargetIntent(targetIntent: Intent) {}
}
