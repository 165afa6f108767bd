/*
 * Connects JobAlertEmailComponent to data binding: setters push model values into the view,
 * getters read them back, and the listener binders report user edits. The JvmName fixes the JVM
 * class name that exposes these top-level functions.
 */
@file:JvmName("JobAlertEmailComponentKt")

package com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent

import androidx.databinding.InverseBindingListener

// Two-way binding helpers for the email text and checked state of JobAlertEmailComponent.

fun setEmail(view: JobAlertEmailComponent, email: String?) {
    // Equal text is not written again, which avoids resetting the input and firing the text
    // watcher each time binding echoes back what the user typed.
    if (email != null && email != view.email) {
        view.email = email
    }
}

fun getEmail(view: JobAlertEmailComponent) = view.email

fun bindEmailChangeListener(
    view: JobAlertEmailComponent,
    attrChanged: InverseBindingListener,
) {
    view.emailChangeListener = { attrChanged.onChange() }
}

fun setChecked(view: JobAlertEmailComponent, isChecked: Boolean?) {
    // A null from binding leaves the switch as it is.
    isChecked?.also { view.checked = it }
}

fun isChecked(view: JobAlertEmailComponent) = view.checked

fun bindCheckedChangeListener(
    view: JobAlertEmailComponent,
    listener: InverseBindingListener,
) {
    view.checkedChangeListener = { listener.onChange() }
}
