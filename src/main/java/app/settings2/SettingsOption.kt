/*
 * Lists the settings entries, and each one supplies a string label, a drawable icon and a section
 * number. Entries are declared grouped by section, in order from 1 to 5. Only LOGOUT overrides
 * isLogout to return true, and no entry overrides extraData, so it stays null for every option.
 */
package app.settings2

import app.resources10.DrawableRes
import app.resources10.StringResources

enum class SettingsOption {

    /**
     * LOGIN and LOGOUT share the same person icon and the same section.
     */
    LOGIN {
        override val label = StringResources.generic_log_in
        override val icon = DrawableRes.ic_person_24dp
        override val section = 1
    },

    LOGOUT {
        override val label = StringResources.generic_log_out
        override val icon = DrawableRes.ic_person_24dp
        override val section = 1

        // This is the only override of isLogout, so a check on isLogout matches LOGOUT alone.
        override fun isLogout() = true
    },
    RESET_PASSWORD {
        override val label = StringResources.forgotten_password_title
        override val icon = DrawableRes.ic_forgot_password_24dp
        override val section = 1
    },
    CONNECTED_ACCOUNTS {
        override val label = StringResources.options_connected_account
        override val icon = DrawableRes.ic_connected_accounts_24dp
        override val section = 1
    },
    COUNTRY {
        override val label = StringResources.options_country
        override val icon = DrawableRes.ic_country_24dp
        override val section = 1
    },
    LANGUAGE {
        override val label = StringResources.options_language
        override val icon = DrawableRes.ic_language_24dp
        override val section = 1
    },

    /**
     * MY_PROFILE is the only entry in section 2, as APPLICATION is the only one in section 4.
     */
    MY_PROFILE {
        override val label = StringResources.options_my_profile
        override val icon = DrawableRes.ic_profile_24dp
        override val section = 2
    },

    FEEDBACK {
        override val label = StringResources.options_feedback
        override val icon = DrawableRes.ic_feedback_24dp
        override val section = 3
    },

    SHARE {
        override val label = StringResources.options_share_app
        override val icon = DrawableRes.ic_share_24dp
        override val section = 3
    },
    RATE {
        override val label = StringResources.options_rate_app
        override val icon = DrawableRes.ic_rate_24dp
        override val section = 3
    },

    APPLICATION {
        override val label = StringResources.options_application_settings_label
        override val icon = DrawableRes.ic_settings_24dp
        override val section = 4
    },

    /**
     * Uses the contact-us string as its label, not a separate about text.
     */
    ABOUT {
        override val label = StringResources.settings_contact_us
        override val icon = DrawableRes.ic_about_us_24dp
        override val section = 5
    },
    PRIVACY_STATEMENT {
        override val label = StringResources.settings_privacy_policy
        override val icon = DrawableRes.ic_privacy_policy_24dp
        override val section = 5
    },

    TERMS {
        override val label = StringResources.settings_terms_and_conditions
        override val icon = DrawableRes.ic_terms_and_conditions_24dp
        override val section = 5
    };

    /**
     * An open property with a null default; none of the entries above overrides it.
     */
    open val extraData: Any? = null

    open fun isLogout() = false

    /**
     * Both icon and label hold Int resource values, from DrawableRes and StringResources.
     */
    abstract val icon: Int

    abstract val label: Int

    // Index of the settings group the option is listed in
    abstract val section: Int
}
