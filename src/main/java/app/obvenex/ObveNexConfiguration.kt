package app.obvenex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds the configuration resources and params of the work preferences screen
 */
data class ObveNexConfiguration(
        /** Primary button label used in the empty state */
        @StringRes val primaryButtonLabelForEmptyState: Int,

        /** Primary button label */
        @StringRes val primaryButtonLabel: Int,

        /** Title */
        @StringRes val title: Int,

        /** Description used in the empty state */
        @StringRes val emptyStateDescription: Int,

        /** Icon used in the empty state */
        @DrawableRes val emptyStateIcon: Int,

        /** Auto suggestion type and hint */
        val autoSuggestParams: AutoSuggestParams
)
