/*
 * A compound view with an on/off switch, an email input and a terms text, which shows or hides the
 * input and the terms from two reactive flags. The switch state feeds checkedSubject, and callers
 * feed emailPresentSubject through setEmailPresent. While the view is attached, combineLatest
 * merges the two flags and onEmailStateChanged applies visibility. The subscription is disposed on
 * detach. Switch changes and text edits also go to optional listeners, which the binding adapters
 * set.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import alert.databinding.AlertEmailComponentBinding
import app.resources10.StyleableAttrs as JobAlertFrequencyViewStyleable
import app.resources10.LayoutIds
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import validation.Validator

class JobAlertEmailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var emailChangeListener: ((String) -> Unit)? = null
    var checkedChangeListener: ((Boolean) -> Unit)? = null

    private var disposable: Disposable? = null
    /**
     * Has no initial value, so combineLatest emits nothing until the checked attribute is read or
     * the switch changes. A view built without attributes stays in its inflated visibility until
     * then.
     */
    private val checkedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Defaults to true, so the email input can show as soon as the switch is on, even if
     * setEmailPresent is never called.
     */
    private val emailPresentSubject = BehaviorSubject.createDefault<Boolean>(true)
    /**
     * Assigned only outside edit mode, so in the layout preview none of the accessors that use
     * binding may run.
     */
    private lateinit var binding: AlertEmailComponentBinding

    private var showEmail: Boolean
        get() = binding.alertEmailLayout.isVisible
        set(value) {
            binding.alertEmailLayout.isVisible = value
        }

    private var showTermsAndConditions: Boolean
        get() = binding.alertEmailTerms.isVisible
        set(value) {
            binding.alertEmailTerms.isVisible = value
        }

    fun setTermsText(
        spannable: Spannable,
        movementMethod: MovementMethod = LinkMovementMethod.getInstance(),
    ) {
        binding.alertEmailTerms.let {
            it.movementMethod = movementMethod
            it.text = spannable
        }
    }

    var switchVisible: Boolean
        get() = binding.alertEmailSwitch.isVisible
        set(value) {
            binding.alertEmailSwitch.isVisible = value
        }

    init {
        // In the layout preview the plain layout is inflated instead, and attributes and listeners
        // are skipped.
        if (!isInEditMode) {
            binding = AlertEmailComponentBinding.inflate(LayoutInflater.from(context), this, true)
            attrs?.also { readAttributes(it) }
            setupListeners()
        } else {
            inflate(context, LayoutIds.job_alert_email_component, this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Both subjects are BehaviorSubjects, so each reattach replays their latest values and
        // restores the visibility that was in place before detaching.
        disposable = Observable
            .combineLatest(
                checkedSubject,
                emailPresentSubject,
                BiFunction { componentEnabled: Boolean, emailPresent: Boolean ->
                    combineEmailState(componentEnabled, emailPresent)
                },
            )
            .subscribe { onEmailStateChanged(this, it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the subscription while detached; onAttachedToWindow creates a new one.
        disposable?.dispose()
    }

    var checked: Boolean
        get() = binding.alertEmailSwitch.isChecked
        set(value) {
            binding.alertEmailSwitch.isChecked = value
        }

    var email: String
        get() = binding.alertEmailInput.text.toString()
        set(value) {
            binding.alertEmailInput.setText(value)
        }

    fun setEditTextValidator(validator: Validator) {
        binding.alertEmailLayout.setValidator(validator)
    }

    fun setEmailPresent(emailPresent: Boolean) {
        emailPresentSubject.onNext(emailPresent)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        with(typedArray) {
            binding.alertEmailTitle.text =
                getString(JobAlertFrequencyViewStyleable.JobAlertEmailComponent_title)

            switchVisible =
                getBoolean(JobAlertFrequencyViewStyleable.JobAlertEmailComponent_switchVisible, true)

            checked =
                getBoolean(JobAlertFrequencyViewStyleable.JobAlertEmailComponent_checked, false)

            // The switch listener is only registered after readAttributes in init, so the initial
            // checked state is sent to the subject by hand here.
            checkedSubject.onNext(checked)
        }
    }

    private fun setupListeners() {
        binding.alertEmailSwitch.setOnCheckedChangeListener { button, value ->
            onSwitchCheckedChanged(this, button, value)
        }

        binding.alertEmailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                emailChangeListener?.invoke(editable.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, JobAlertFrequencyViewStyleable.JobAlertEmailComponent)
        applyAttributes(
            typedArray,
        )
        // Recycled once the attributes have been applied, because no value is read from the array
        // after this.
        typedArray.recycle()
    }

    companion object {
        /**
         * Returns the pair as (emailPresent, componentEnabled). This order must match the
         * destructuring in onEmailStateChanged.
         */
        private fun combineEmailState(
            componentEnabled: Boolean,
            emailPresent: Boolean,
        ) = emailPresent to componentEnabled

        private fun onSwitchCheckedChanged(
            component: JobAlertEmailComponent,
            button: CompoundButton,
            value: Boolean,
        ) {
            component.run {
                // The subject is updated before the external listener runs, so visibility follows
                // the switch before binding reads the new value.
                checkedSubject.onNext(value)
                checkedChangeListener?.invoke(value)
            }
        }

        private fun onEmailStateChanged(
            component: JobAlertEmailComponent,
            state: Pair<Boolean, Boolean>,
        ) {
            val (isEmailPresent, enabled) = state
            component.run {
                // Example: with the switch on and an email present, the input and the terms both
                // show. With the switch on and no email, only the terms show. With the switch off,
                // both are hidden.
                showEmail = isEmailPresent && enabled
                showTermsAndConditions = enabled
            }
        }
    }
}
