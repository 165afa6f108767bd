package app.settings

/**
 * A list of features of the application that can be enabled via local or remote flags.
 */
enum class FeatureFlag(
    /** The compile flag value. */
    val compileFlag: Int? = null,
    /** The debug flag value. */
    val debugFlag: LocalFlag? = null,
    /** The remote feature flag value, if any. */
    val remoteFlag: RemoteFlag? = null,
    /** The run time flag value. */
    val runtimeFlag: LocalFlag? = null,
    /** A mandatory condition to set as enabled the flag. */
    val mandatoryCondition: Boolean = true
) {
    /**
     * Specifies whether the onboarding has not been viewed yet.
     */
    SHOW_ONBOARDING(runtimeFlag = LocalFlag(name = "onboardingNotViewed", default = true)),

    /**
     * Allow Job Alert to be shown during the Onboarding.
     */
    SHOW_JOB_ALERT_DURING_ONBOARDING(
        compileFlag = FeatureSettings.settings_feature_job_alert_during_onboarding
    ),

    /**
     * Boolean field describing whether to enable the hint for the result list filters.
     */
    SHOW_RESULT_LIST_FILTER_HINT(runtimeFlag = LocalFlag(name = "shouldEnableHintForFilters", default = false)),

    /**
     * Whether the feature is enabled or not.
     */
    MAGIC_LINKS(compileFlag = FeatureSettings.sc_settings_feature_magic_link),

    /**
     * Whether the apply flow should support / include a cover letter.
     */
    COVER_LETTER(compileFlag = FeatureSettings.sc_settings_feature_cover_letter_in_native_apply),

    /**
     * Whether the cover letter during the apply flow is optional.
     */
    OPTIONAL_COVER_LETTER(compileFlag = FeatureSettings.sc_settings_feature_cover_letter_optional),

    /**
     * Boolean field describing whether the Facebook login integration must be enabled or not.
     */
    FACEBOOK_LOGIN(
        compileFlag = FeatureSettings.sc_settings_feature_facebook_login,
        debugFlag = LocalFlag(name = "facebookLoginEnabled"),
        remoteFlag = RemoteFlag(
            name = "facebook_login_enabled_FLE",
            default = FeatureSettings.sc_remote_config_default_facebook_login_enabled_FLE,
            trackABTestTag = true
        )
    ),

    /**
     * Boolean field describing whether the Google login integration must be enabled or not.
     */
    GOOGLE_LOGIN(
        compileFlag = FeatureSettings.sc_settings_feature_google_login,
        debugFlag = LocalFlag(name = "googleLoginEnabled"),
        remoteFlag = RemoteFlag(
            name = "google_login_enabled_GLE",
            default = FeatureSettings.sc_remote_config_default_google_login_enabled_GLE,
            trackABTestTag = true
        )
    ),

    /**
     * Feature flag for the Job Agent alerts features.
     */
    JOB_AGENT_ALERTS(
        compileFlag = FeatureSettings.sc_settings_feature_job_agent_alerts,
        debugFlag = LocalFlag(name = "debugJobAgentAlerts")
    ),

    /**
     * Boolean flag which represents the state of Web User Profile feature.
     */
    SHOW_WEB_PROFILE(compileFlag = FeatureSettings.sc_settings_feature_web_user_profile),

    /**
     * Boolean field describing whether Adjust tracking is used or not.
     */
    ADJUST_TRACKING(
        compileFlag = FeatureSettings.sc_settings_tracker_use_adjust,
        debugFlag = LocalFlag(name = "shouldTrackAdjust")
    ),

    /**
     * Boolean field describing whether Melvarel tracking is used or not.
     */
    MELVAREL_TRACKING(compileFlag = FeatureSettings.sc_settings_tracker_use_melvarel),

    /**
     * Boolean field describing whether SSA tracking is used or not.
     */
    SSA_TRACKING(compileFlag = FeatureSettings.sc_settings_tracker_use_ssa),

    /**
     * Boolean field describing whether Facebook tracking is used or not.
     */
    FACEBOOK_TRACKING(compileFlag = FeatureSettings.sc_settings_tracker_use_facebook),

    /**
     * Boolean field describing whether Tealium tracking is used or not.
     */
    TEALIUM_TRACKING(
        compileFlag = FeatureSettings.sc_settings_tracker_use_tealium,
        debugFlag = LocalFlag(name = "shouldEnableTealiumTracking"),
        remoteFlag = RemoteFlag(name = "tealium_poc_enabled")
    ),

    /**
     * Boolean field describing whether the application can bypass the https certificate for WebViews.
     */
    BYPASS_HTTPS_CERTIFICATE(
        debugFlag = LocalFlag(name = "bypassHttpsCertificate", default = false),
        mandatoryCondition = !AlwaysEnabled.enabled
    ),

    /**
     * Boolean field describing whether WebViews inside the app are enabled for remote debugging.
     */
    WEB_CONTENTS_DEBUGGING(
        debugFlag = LocalFlag(name = "shouldEnableWebContentsDebugging", default = false),
        mandatoryCondition = !AlwaysEnabled.enabled
    ),

    /**
     * Boolean field describing whether to enable the Company Hub feature.
     */
    COMPANY_HUB(
        compileFlag = FeatureSettings.sc_settings_feature_company_hub,
        debugFlag = LocalFlag(name = "shouldEnableSelriLia")
    ),

    /**
     * Boolean field describing whether the auto-suggest feature is enabled for WHAT.
     */
    AUTO_SUGGEST_WHAT(
        compileFlag = FeatureSettings.sc_settings_feature_auto_suggest_what,
        debugFlag = LocalFlag(name = "shouldEnableAutoSuggestWhat")
    ),

    /**
     * Boolean field describing whether the auto-suggest feature is enabled for WHERE.
     */
    AUTO_SUGGEST_WHERE(
        compileFlag = FeatureSettings.sc_settings_feature_auto_suggest_where,
        debugFlag = LocalFlag(name = "shouldEnableAutoSuggestWhere")
    ),
    /**
     * This is a compile flag only, with no debug, remote or runtime source. mandatoryCondition
     * keeps its default of true.
     */
    SHOW_LISTING_SPECIAL_APPLY_BUTTON(compileFlag = FeatureSettings.sc_settings_feature_special_apply_button),
    /**
     * This is a compile flag only. The name mentions web views, but the flag carries no
     * WebView-specific condition, unlike the BYPASS entries above.
     */
    SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS(compileFlag = FeatureSettings.sc_settings_feature_partnership_branding),
    /**
     * This is a compile flag only, with no debug override.
     */
    OVERRIDE_APPLY_URL(compileFlag = FeatureSettings.sc_settings_feature_override_apply_url_for_internal_apply),
    /**
     * This carries all three sources: compile, debug and remote. The remote flag has no default,
     * so its default stays null, and trackABTestTag stays false.
     */
    APPLIED_JOBS_SYNCHRONIZATION(
        compileFlag = FeatureSettings.sc_settings_feature_applied_jobs_sync,
        debugFlag = LocalFlag(name = "debugShouldEnableAppliedJobsSync"),
        remoteFlag = RemoteFlag(name = "sync_applied_jobs_enabled")
    ),
    /**
     * There is no debug flag, so the only sources are the compile setting and the remote flag
     * "predicted_salary_enabled", which has a null default and no A/B tag tracking.
     */
    PREDICTED_SALARY_ENABLED(
        compileFlag = FeatureSettings.sc_settings_feature_predicted_salary,
        remoteFlag = RemoteFlag(name = "predicted_salary_enabled")
    ),
    /**
     * The debug flag name string is used as written; renaming it gives a different LocalFlag name
     * from the one this entry declares now.
     */
    SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN(
        compileFlag = FeatureSettings.sc_settings_feature_recommender_on_apply_confirmation,
        debugFlag = LocalFlag(name = "listingRecommenderOnApplySonfirmationEnabled")
    ),
    /**
     * This is a compile flag only. The compile setting name follows the same pattern as
     * SHOW_JOB_ALERT_DURING_ONBOARDING's, apart from the sc_ prefix that entry lacks.
     */
    SHOW_SMART_LOCK_DURING_ONBOARDING(
        compileFlag = FeatureSettings.sc_settings_feature_smart_lock_during_onboarding
    ),

    /**
     * Boolean field describing whether to receive recommendations in the push notification.
     */
    RECOMMENDATIONS_IN_PUSH_NOTIFICATION(
        compileFlag = FeatureSettings.sc_settings_feature_instant_job_match_in_push_notification,
        debugFlag = LocalFlag(name = "shouldEnableIjmInPushNotification"),
        remoteFlag = RemoteFlag(
            name = "ijm_push_enabled_IPE",
            trackABTestTag = true
        )
    ),

    /**
     * Boolean used to check/control whether user will have the possibility to create an
     * account natively.
     */
    NATIVE_REGISTRATION(compileFlag = FeatureSettings.sc_settings_feature_native_registration),

    /**
     * Boolean used to check/control whether the profile section is enabled.
     */
    SHOW_PROFILE_SECTION(
        compileFlag = FeatureSettings.sc_settings_feature_profile_section,
        debugFlag = LocalFlag(name = "shouldEnableProfileSection")
    ),

    /**
     * Boolean used to check/control whether personal info is editable.
     */
    PERSONAL_INFO_EDITABLE(compileFlag = FeatureSettings.sc_settings_feature_personal_info_editable),

    /**
     * Boolean used to check/control whether the registration questionnaire is shown.
     */
    SHOW_REGISTRATION_QUESTIONNAIRE(
        compileFlag = FeatureSettings.sc_settings_feature_registration_questionnaire
    ),

    /**
     * This has a compile flag and a debug flag; the debug flag defaults to false.
     */
    SHOW_SKILLS(
        compileFlag = FeatureSettings.sc_settings_feature_skills,
        debugFlag = LocalFlag(name = "shouldEnableSkillsFeature")
    ),
    /**
     * This has a compile flag and a debug flag; the debug flag defaults to false.
     */
    SHOW_SALARY_PLANNER(
        compileFlag = FeatureSettings.sc_settings_feature_salary_planner,
        debugFlag = LocalFlag(name = "shouldEnableZenteToFeature")
    ),

    /**
     * Boolean field describing whether to check the user's status.
     */
    CHECK_USER_STATUS(compileFlag = FeatureSettings.sc_settings_feature_check_user_status),

    /**
     * Boolean field describing whether the Multidimensional Personalised Search feature should be enabled or not.
     */
    MULTIDIMENSIONAL_PERSONALISED_SEARCH(
        compileFlag = FeatureSettings.sc_settings_feature_mps_search,
        debugFlag = LocalFlag(name = "shouldEnableMultidimensionalPersonalisedSearch"),
        remoteFlag = RemoteFlag(
            name = "multidimensional_personalised_search_enabled_MPS",
            trackABTestTag = true
        )
    ),

    /**
     * Debug flag for the Profile bottom navigation badge to appear continuously.
     */
    SHOULD_SHOW_PROFILE_BADGE_CONTINUOUSLY(
        debugFlag = LocalFlag(name = "showProfileTabBadgeContinuously"),
        remoteFlag = RemoteFlag(
            name = "profile_badge_enabled_PBE",
            trackABTestTag = true
        )
    ),

    /**
     * Debug flag for the Profile bottom navigation badge to make it appear only once.
     */
    SHOULD_SHOW_PROFILE_BADGE_ONCE(
        debugFlag = LocalFlag(name = "showProfileTabBadgeOnce"),
        remoteFlag = RemoteFlag(
            name = "profile_badge_shown_once_PBO",
            trackABTestTag = true
        ),
        runtimeFlag = LocalFlag(name = "profileTabNotViewed", default = true)
    ),

    /**
     * Compile flag for managing the CV via the user's profile.
     */
    SHOULD_MANAGE_CV_VIA_PROFILE(
        compileFlag = FeatureSettings.sc_settings_feature_cv_via_profile
    ),
    /**
     * This is a compile flag only, separate from SHOULD_MANAGE_CV_VIA_PROFILE above.
     */
    SHOULD_MANAGE_CV_VIA_FILE_MANAGER(
        compileFlag = FeatureSettings.sc_settings_feature_cv_via_file_manager
    ),
    /**
     * This is a compile flag only, covering documents other than the CV.
     */
    SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER(
        compileFlag = FeatureSettings.sc_settings_feature_other_docs_via_file_manager
    ),

    /**
     * Debug flag for a different login wall logic in the Native Apply feature.
     */
    SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY(
        debugFlag = LocalFlag(name = "shouldMoveLoginWallForNativeApply"),
        remoteFlag = RemoteFlag(
            name = "move_login_wall_for_native_apply_MLW",
            trackABTestTag = true
        )
    ),

    /**
     * Boolean field describing whether the Salary Planner Explanation Sheet was displayed.
     */
    EXPLANATION_SHEET_DISPLAYED(runtimeFlag = LocalFlag(name = "ZenteToExplanationSheetWasDisplayed")),

    /**
     * A remote flag for showing the registration from CV parsing.
     */
    SHOULD_SHOW_REGISTRATION_FROM_CV_PARSING(
        remoteFlag = RemoteFlag(
            name = "cv_parsing_registration_CPR",
            trackABTestTag = true
        )
    ),

    /**
     * Boolean field describing whether the user should receive recommendations on the Listing Details screen.
     */
    SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS(
        compileFlag = FeatureSettings.sc_settings_feature_show_recommendations_on_listing_details,
        debugFlag = LocalFlag(name = "shouldShowRecommendationsOnListingDetails")
    ),

    /**
     * This has a compile flag and a debug flag defaulting to false, the same shape as
     * PROFILE_EDUCATION and PROFILE_LANGUAGES.
     */
    PROFILE_WORK_EXPERIENCE(
        compileFlag = FeatureSettings.sc_settings_feature_profile_work_experience,
        debugFlag = LocalFlag(name = "profileWorkExperienceEnabled")
    ),

    /**
     * This has a compile flag and a debug flag defaulting to false.
     */
    PROFILE_EDUCATION(
        compileFlag = FeatureSettings.sc_settings_feature_profile_education,
        debugFlag = LocalFlag(name = "profileEducationEnabled")
    ),

    /**
     * This has a compile flag and a debug flag defaulting to false.
     */
    PROFILE_LANGUAGES(
        compileFlag = FeatureSettings.sc_settings_feature_profile_languages,
        debugFlag = LocalFlag(name = "profileLanguagesEnabled")
    ),

    /**
     * This is a compile flag only.
     */
    ALERT_EMAIL_LIST(
        compileFlag = FeatureSettings.sc_settings_feature_alert_email_list_enabled
    ),

    /**
     * This is a compile flag only. Its setting name lacks the sc_ prefix used by most entries.
     */
    SHOW_EASY_APPLY_LABEL(compileFlag = FeatureSettings.settings_feature_easy_apply_label),

    /**
     * The debug flag default is stated as false, which is the same as the LocalFlag default. The
     * remote flag tracks the A/B test tag and has no default.
     */
    SHOW_NO_COVER_LETTER_LABEL(
        compileFlag = FeatureSettings.settings_feature_no_cover_letter_label,
        debugFlag = LocalFlag(name = "shouldShowNoCoverLetterLabel", default = false),
        remoteFlag = RemoteFlag(
            name = "no_cover_letter_label_NCL",
            trackABTestTag = true
        )
    ),

    /**
     * This has a compile flag and a debug flag defaulting to false.
     */
    SHOW_WORK_PREFERENCES_SECTION(
        compileFlag = FeatureSettings.settings_feature_work_preferences_section,
        debugFlag = LocalFlag(name = "showObveNex")
    ),

    /**
     * This is a compile flag only.
     */
    SHOW_USER_RECOMMENDATIONS(
        compileFlag = FeatureSettings.settings_feature_user_recommendations
    ),
    /**
     * The remote flag takes an explicit default from FeatureSettings and does not track the A/B
     * test tag, so only its name and default identify it. The debug flag is explicitly off.
     */
    SCREENING_QUESTIONS(
        compileFlag = FeatureSettings.settings_feature_screening_questions,
        debugFlag = LocalFlag(name = "screeningQuestions", default = false),
        remoteFlag = RemoteFlag(
            name = "apply_screening_questions_enabled",
            default = FeatureSettings.apply_screening_question_enabled
        )
    ),
    /**
     * The remote flag tracks the A/B test tag and has a null default. The debug flag uses the
     * LocalFlag default of false.
     */
    EASY_APPLY_LABEL_ANIMATION(
        compileFlag = FeatureSettings.settings_feature_easy_apply_label_animation,
        debugFlag = LocalFlag(name = "easyApplyLabelAnimationEnabled"),
        remoteFlag = RemoteFlag(
            name = "easy_apply_animation_EAA",
            trackABTestTag = true
        )
    ),
    /**
     * The remote flag tracks the A/B test tag and has no explicit default. The debug flag falls
     * back to false.
     */
    JOB_ALERT_CREATION_PUSH_ENABLED(
        compileFlag = FeatureSettings.settings_feature_job_alert_creation_push_enabled,
        debugFlag = LocalFlag(name = "jobAlertCreationPushEnabled"),
        remoteFlag = RemoteFlag(
            name = "job_alert_creation_push_enabled_APE",
            trackABTestTag = true
        )
    ),

    /**
     * Boolean field describing whether user has the possibility to contact recruiter on listing details.
     */
    LISTING_RECRUITER_CONTACT(
        compileFlag = FeatureSettings.settings_feature_listing_recruiter_contact,
        debugFlag = LocalFlag(name = "listingRecruiterContact"),
        remoteFlag = RemoteFlag(
            name = "listing_contact_enabled",
            default = FeatureSettings.listing_recruiter_contact_enabled
        )
    ),

    /**
     * The remote default reads the same setting as SCREENING_QUESTIONS, so changing
     * FeatureSettings.apply_screening_question_enabled moves the remote default of both entries.
     * The debug flag starts off, and the remote flag is marked for A/B test tag tracking.
     */
    LISTING_INTERESTED_BUTTON_EXPERIMENT(
        compileFlag = FeatureSettings.settings_feature_listing_bottom_sheet_interested_or_apply_now,
        debugFlag = LocalFlag(name = "listingInterestedOrApplyNow", default = false),
        remoteFlag = RemoteFlag(
            name = "listing_bottom_sheet_interested_or_apply_now_ABC",
            default = FeatureSettings.apply_screening_question_enabled,
            trackABTestTag = true
        )
    ),

    /**
     * Unlike most debug flags here, this one defaults to true, so it reads as on until a stored
     * value says otherwise. There is no remote flag, and the trailing comma is allowed by Kotlin.
     */
    EXTENSION_OFFERS_ENABLED_ON_NRL(
        compileFlag = FeatureSettings.settings_feature_job_extension_offers_enabled,
        debugFlag = LocalFlag(name = "extensionOffersEnabledOnNewRl", default = true),
    ),

    /**
     * This pairs a compile flag with a runtime flag that defaults to true, and has no debug or
     * remote flag. The runtime default matches SHOW_ONBOARDING, which also starts true.
     */
    JOB_ALERT_FEEDBACK_FORM_ENABLED(
        compileFlag = FeatureSettings.job_alert_feedback_form_enabled,
        runtimeFlag = LocalFlag(name = "JobAlertFeedbackForm", default = true)
    ),

    /**
     * Compile, debug and remote sources are all set. The remote flag tracks the A/B test tag with
     * a null default.
     */
    RESULT_LIST_SEARCH_BAR_ENABLED(
        compileFlag = FeatureSettings.settings_feature_result_list_searchbar_enabled,
        debugFlag = LocalFlag(name = "resultListSearchBarEnabled"),
        remoteFlag = RemoteFlag(
            name = "result_list_with_search_RLS",
            trackABTestTag = true
        )
    ),

    /**
     * The remote flag name does not follow the enum name; "autosuggest_where_slider_map_WSM" is
     * the identifier that belongs to this entry.
     */
    MAP_WITH_RADIUS_ENABLED(
        compileFlag = FeatureSettings.settings_feature_map_with_radius_enabled,
        debugFlag = LocalFlag(name = "mapWithRadiusEnabled"),
        remoteFlag = RemoteFlag(
            name = "autosuggest_where_slider_map_WSM",
            trackABTestTag = true
        )
    ),

    /**
     * Compile, debug and remote sources are all set, and the remote flag tracks the A/B test tag.
     */
    EXTENSIONS_MORE_VISIBLE_ENABLED(
        compileFlag = FeatureSettings.settings_extensions_more_visible_enabled,
        debugFlag = LocalFlag(name = "extensionsMoreVisibleEnabled"),
        remoteFlag = RemoteFlag(
            name = "extensions_more_visible_EMV",
            trackABTestTag = true
        )
    ),

    /**
     * Compile, debug and remote sources are all set, and the remote flag tracks the A/B test tag
     * with a null default.
     */
    SHOW_SALARY_ON_RESULT_LIST(
        compileFlag = FeatureSettings.settings_show_salary_on_result_list_enabled,
        debugFlag = LocalFlag(name = "salaryOnResultListEnabled"),
        remoteFlag = RemoteFlag(
            name = "show_salary_on_list_SSL",
            trackABTestTag = true
        )
    ),

    /**
     * The remote flag is declared inline with A/B test tag tracking. Its default stays null.
     */
    SUGGESTED_LOGIN_WALL(
        compileFlag = FeatureSettings.settings_suggested_login_wall,
        debugFlag = LocalFlag(name = "suggestedLoginWallEnabled"),
        remoteFlag = RemoteFlag(name = "suggested_login_wall_SLW", trackABTestTag = true)
    );

    /**
     * Class providing access to the local flag associated to a feature flag.
     */
    data class LocalFlag(val name: String, val default: Boolean = false)

    /**
     * Class providing access to a remote flag associated to a feature flag.
     */
    data class RemoteFlag(val name: String, val default: Int? = null, val trackABTestTag: Boolean = false)
}
