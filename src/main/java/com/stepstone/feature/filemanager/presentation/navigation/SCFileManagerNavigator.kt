/*
 * Routes the file-manager screen's actions through one Activity: returning a chosen attachment as
 * the screen result, opening an attachment in another app, closing, or launching a file picker.
 * Both attachment paths turn the model into a file through the attachment repository and wrap it
 * in the same open-file intent.
 */
package com.stepstone.feature.filemanager.presentation.navigation

import android.app.Activity
import app.model.SCUserAttachmentModel
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory
import com.stepstone.base.util.SCFileIntentFactory
import com.stepstone.base.util.SCIntentUtil
import repository.AttachmentRepository
import app.scope2.ScreenScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
@Singleton
class SCFileManagerNavigator(
    private val activity: Activity,
    private val intentUtil: SCIntentUtil,
    private val googlePlayStoreDialogFactory: SCGooglePlayStoreDialogFactory,
    private val fileIntentFactory: SCFileIntentFactory,
    private val fileRepository: SCFileRepository,
    private val attachmentRepository: AttachmentRepository
) {

    fun finishWithResult(userAttachmentModel: SCUserAttachmentModel) {
        val file = attachmentRepository.getAttachmentFile(userAttachmentModel)
        val intent = fileIntentFactory.createOpenFileIntent(file)
        // The result is set before finish() so the caller receives RESULT_OK with the open-file
        // intent as its data.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    fun openAttachment(userAttachmentModel: SCUserAttachmentModel) {
        val file = attachmentRepository.getAttachmentFile(userAttachmentModel)
        val intent = fileIntentFactory.createOpenFileIntent(file)
        // Starting an intent that no app can handle throws ActivityNotFoundException, so that case
        // shows a Play Store dialog, keyed by the label's dotted extension, instead.
        if (intentUtil.canResolve(intent)) {
            activity.startActivity(intent)
        } else {
            val extension = fileRepository.getDottedExtension(userAttachmentModel.label)
            val googlePlayStoreDialog =
                googlePlayStoreDialogFactory.createDialog(activity, extension)
            googlePlayStoreDialog.show()
        }
    }

    fun close() {
        activity.finish()
    }

    fun pickFile() {
        // 23 is the request code for the file picker result
        activity.startActivityForResult(
            intentUtil.createFilePickerIntent(),
            23
        )
    }

}
