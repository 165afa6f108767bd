package com.stepstone.base.core.ui.utils.text

import com.google.android.material.textfield.TextInputLayout

/**
 * A layout is valid while it shows no error: self-validating layouts set one whenever their text
 * fails validation.
 */
fun TextInputLayout.isValid(): Boolean = error.isNullOrEmpty()
