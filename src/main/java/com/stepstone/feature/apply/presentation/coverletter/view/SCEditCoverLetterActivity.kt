/*
 * Hosts the cover-letter editor and serves as the presenter's view: it loads text into an
 * EditText, forwards each change, and renders what the presenter pushes back (count, save state,
 * discard dialog, finishing). The text travels under one key, "coverLetter", through the launch
 * intent, saved state and result intent. Back presses, outside touches and save all go through the
 * presenter before finishing.
 */
package com.stepstone.feature.apply.presentation.coverletter.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.resources10.AttrIds as AttrIds
import app.resources10.ColorResources
import app.res.IntegerIds
import app.res.LayoutAndMenuIds
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.res.ViewIds
import app.resources10.DrawableRes
import com.google.android.material.color.MaterialColors
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.getStringExtraOrDefault
import com.stepstone.base.core.common.extension.requireString
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.extensions.bindActivityView
import com.stepstone.base.core.ui.utils.text.createRangeWatcher
import coverlettercontract.CoverLetterPresenter
import coverlettercontract.CoverLetterView
import toothpick.ktp.delegate.EagerDelegateProvider

class SCEditCoverLetterActivity : SCActivity(), CoverLetterView {

    private val mvpPresenter: CoverLetterPresenter by EagerDelegateProvider(CoverLetterPresenter::class.java)
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val contentEditText: EditText by bindActivityView(ViewIds.sc_activity_edit_cover_letter_edit_text)
    private val characterCounterTextView: TextView by bindActivityView(ViewIds.sc_activity_edit_cover_letter_character_counter_text_view)
    /**
     * Read by onPrepareOptionsMenu on each menu rebuild; starts false, so saving is off until the
     * presenter enables it.
     */
    private var saveEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_cover_letter)
        // After recreation the saved field text wins; on a first start savedInstanceState is null,
        // so the intent extra (default "") is used.
        val coverLetterFromBundle = savedInstanceState?.requireString("coverLetter")
        val coverLetterFromIntent = intent.getStringExtraOrDefault("coverLetter", "")
        val coverLetter = coverLetterFromBundle ?: coverLetterFromIntent
        // Attached first so the count and save state pushed in response to onCoverLetterChanged
        // reach this view.
        mvpPresenter.attachView(this)
        val coverLetterTrimmedToCharacterLimit = coverLetter.truncateToMaxLength()
        // Set before the watcher is added, so loading does not fire onContentTextChanged; the
        // presenter gets the same truncated string, keeping its two copies equal.
        contentEditText.setText(coverLetterTrimmedToCharacterLimit)
        mvpPresenter.onCoverLetterChanged(coverLetterTrimmedToCharacterLimit)
        contentEditText.setSelection(coverLetterTrimmedToCharacterLimit.length)
        contentEditText.addTextChangedListener(
            createRangeWatcher { sequence, start, before, _ ->
                onContentTextChanged(sequence, start, before)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpPresenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu) = menuInflater.inflate(LayoutAndMenuIds.sc_activity_edit_cover_letter, menu).run { true }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            ViewIds.sc_menu_cover_letter_save -> mvpPresenter.onSaveClicked().run { true }
            else -> super.onOptionsItemSelected(item)
        }

    @Suppress("MagicNumber")
    override fun onPrepareOptionsMenu(menu: Menu) = super.onPrepareOptionsMenu(menu).apply {
        menu.findItem(ViewIds.sc_menu_cover_letter_save)
            .apply {
                icon = ContextCompat.getDrawable(this@SCEditCoverLetterActivity, DrawableRes.ic_check_24dp)
                if (saveEnabled) {
                    icon.setTint(MaterialColors.getColor(this@SCEditCoverLetterActivity, AttrIds.toolbarColorControlNormal, Color.GRAY))
                } else {
                    icon.setTint(ContextCompat.getColor(this@SCEditCoverLetterActivity, ColorResources.sc_native_apply_cover_letter_save_tick_inactive_color))
                }
                isEnabled = saveEnabled
            }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        invalidateOptionsMenu()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringResources.cover_letter_edit_title)
    }

    override fun finish() {
        // Both finishWithResult and the discard dialog end here, so the keyboard is hidden before
        // closing.
        softKeyboardUtil.hideKeyboard(this)
        super.finish()
    }

    override fun onBackPressed() {
        // No super call: the presenter chooses between finishing and the discard dialog.
        mvpPresenter.onCloseRequested()
    }

    override fun showDiscardDialog() {
        // Confirming calls finish() without setting a result; cancel just dismisses.
        AlertDialog.Builder(this)
            .setTitle(StringResources.cover_letter_edit_dialog_discard_changes_message)
            .setNegativeButton(StringResources.generic_cancel, null)
            .setPositiveButton(StringResources.cover_letter_edit_dialog_discard_changes_positive_button) { _, _ -> finish() }
            .show()
    }

    override fun finishWithResult(coverLetter: String?) {
        // A result is set only for a non-null, non-empty letter; otherwise the activity just
        // finishes.
        coverLetter?.let {
            if (it.isNotEmpty()) {
                val intent = Intent().apply { putExtra("coverLetter", coverLetter) }
                setResult(1011, intent)
            }
        }
        finish()
    }

    fun onContentTextChanged(text: CharSequence, start: Int, before: Int) {
        // Start and before are ignored; the full current text is sent each time.
        mvpPresenter.onTextUpdated(text.toString())
    }

    @Suppress("MagicNumber")
    override fun showCharacterCount(characterCount: Int) {
        // The limit comes from an integer resource and is formatted with the count into the
        // counter string.
        val maxAllowedCharacters = resources.getInteger(IntegerIds.sc_settings_edit_cover_letter_characters_limit)
        characterCounterTextView.text = getString(StringResources.cover_letter_edit_character_counter, characterCount.toString(), maxAllowedCharacters.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so a recreated activity keeps the in-progress edit.
        outState.putString("coverLetter", contentEditText.text.toString())
    }

    private fun String.truncateToMaxLength(): String {
        // Uses the first LengthFilter on the field; with none, or text within its max, the string
        // is unchanged, otherwise only a leading prefix is kept.
        val maxLength = contentEditText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
        return maxLength?.let {
            if (length > maxLength) {
                substring(0, maxLength - 1)
            } else {
                this
            }
        } ?: this
    }

    // A touch outside the window is handled like a back press.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) return super.onTouchEvent(event)
        val activityRect = Rect().apply {
            window.decorView.getHitRect(this)
        }
        // The decor view's hit rect marks the window; a press outside it asks the presenter to
        // close and reports the event unhandled.
        return if (!activityRect.contains(event.x.toInt(), event.y.toInt())) {
            mvpPresenter.onCloseRequested()
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    object Launcher {
        @JvmStatic
        fun createIntent(context: Context, coverLetter: String?): Intent = Intent(context, SCEditCoverLetterActivity::class.java).apply {
            putExtra("coverLetter", coverLetter)
        }
    }

    override fun onOrientationChanged() {
        // Handled as leaving the screen, so the presenter's exit tracking runs.
        mvpPresenter.onScreenExit()
    }

}
