/*
 * Groups the icon, message and background colour shown on an error screen as Android resource ids,
 * in a sealed, serializable type with two preset cases. Being serializable lets a config be stored
 * in a fragment argument bundle.
 */
package com.stepstone.base.presentation.common.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import resources.R
import java.io.Serializable

/**
 * Each field holds a resource id, not a resolved drawable, string or colour; only the nested cases
 * can call this constructor.
 */
sealed class ErrorConfig private constructor(
        @DrawableRes
        val icon: Int,
        @StringRes
        val message: Int,
        @ColorRes
        val backgroundColor: Int,
) : Serializable {
    /**
     * Every parameter has a default, so callers override only what differs.
     */
    class GenericError(
            @DrawableRes
            icon: Int = R.drawable.ic_result_list_error_64dp,
            @StringRes
            message: Int = R.string.generic_error_retry_something_went_wrong,
            @ColorRes
            backgroundColor: Int = R.color.sc_gray_lighter,
    ) : ErrorConfig(icon, message, backgroundColor)

    class NoInternet(
            @DrawableRes
            icon: Int = R.drawable.ic_result_list_no_internet_connection_72dp,
            @StringRes
            message: Int = R.string.error_internet_connection_details,
            @ColorRes
            backgroundColor: Int = R.color.sc_gray_lighter,
    ) : ErrorConfig(icon, message, backgroundColor)
}
