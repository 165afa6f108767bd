/*
 * Builds the intent for SCFileManagerActivity with the attachment type under "attachmentType".
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity
import navigation.ApplyFormsRouter
import toothpick.InjectConstructor

@InjectConstructor
class SCFileManagerIntentFactoryImpl : ApplyFormsRouter {

    /**
     * putExtra returns the same Intent, so the chained call is the return value.
     */
    override fun createFileManagerIntent(context: Context, attachmentType: String): Intent =
            Intent(context, SCFileManagerActivity::class.java).putExtra("attachmentType", attachmentType)

}
