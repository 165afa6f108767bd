/*
 * Each entry point is a singleton object that also serves as its own creator. Its CREATOR, the
 * static field name that Android's Parcelable mechanism looks up, is the object itself. Nested
 * sealed classes group the deep links, the expiring offer notifications and the result list calls
 * to action, so a when over the hierarchy can be exhaustive and can match a whole group in one
 * branch.
 */
package com.stepstone.base.common.entrypoint

/**
 * Where the listing screen was opened from.
 */
sealed class SCListingScreenEntryPoint : SCScreenEntryPoint() {

    /**
     * Every way the listing can be opened from a link; matching DeepLink covers all of them,
     * including the Apply group.
     */
    sealed class DeepLink : SCListingScreenEntryPoint() {

        object AppIndexing : DeepLink(), EntryPointParcelableCreator<AppIndexing> {
            @JvmField
            val CREATOR = this
        }

        /**
         * This group is nested in DeepLink, so its three objects are cases of both DeepLink and
         * Apply.
         */
        sealed class Apply : DeepLink() {

            /**
             * It shares its simple name with ResultListCallToAction.CompleteApplication, but the
             * two are distinct objects, so refer to each by its full nested name.
             */
            object CompleteApplication : Apply(), EntryPointParcelableCreator<CompleteApplication> {
                @JvmField
                val CREATOR = this
            }

            object InstantJobMatch : Apply(), EntryPointParcelableCreator<InstantJobMatch> {
                @JvmField
                val CREATOR = this
            }

            object OneClickApply : Apply(), EntryPointParcelableCreator<OneClickApply> {
                @JvmField
                val CREATOR = this
            }
        }

        object ApplyConfirmation : DeepLink(), EntryPointParcelableCreator<ApplyConfirmation> {
            @JvmField
            val CREATOR = this
        }

        /**
         * The CustomSchemeLink objects differ only by type and carry no data, so a when must name
         * each one it handles.
         */
        object CustomSchemeLinkDefault : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkDefault> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkSentFromIJMNotification : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkSentFromIJMNotification> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkSentFromTheApp : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkSentFromTheApp> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkSentToSelfFromTheApp : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkSentToSelfFromTheApp> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkSharedFromTheApp : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkSharedFromTheApp> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkWithCampaignId : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkWithCampaignId> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkWithSmartBanner : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkWithSmartBanner> {
            @JvmField
            val CREATOR = this
        }

        /**
         * SmartBanner, B and C are three separate cases with no shared parent below DeepLink.
         */
        object CustomSchemeLinkWithSmartBannerB : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkWithSmartBannerB> {
            @JvmField
            val CREATOR = this
        }

        object CustomSchemeLinkWithSmartBannerC : DeepLink(), EntryPointParcelableCreator<CustomSchemeLinkWithSmartBannerC> {
            @JvmField
            val CREATOR = this
        }

        object ExpiringListingClcLink : DeepLink(), EntryPointParcelableCreator<ExpiringListingClcLink> {
            @JvmField
            val CREATOR = this
        }

        object GenericWebLink : DeepLink(), EntryPointParcelableCreator<GenericWebLink> {
            @JvmField
            val CREATOR = this
        }

        object IjmHereButtonLink : DeepLink(), EntryPointParcelableCreator<IjmHereButtonLink> {
            @JvmField
            val CREATOR = this
        }

        object JobAgentLink : DeepLink(), EntryPointParcelableCreator<JobAgentLink> {
            @JvmField
            val CREATOR = this
        }

        object SharedListingClcLink : DeepLink(), EntryPointParcelableCreator<SharedListingClcLink> {
            @JvmField
            val CREATOR = this
        }

        object UnknownClcLink : DeepLink(), EntryPointParcelableCreator<UnknownClcLink> {
            @JvmField
            val CREATOR = this
        }
    }

    /**
     * Groups the one-day and three-day notifications so callers can handle both in one branch.
     */
    sealed class ExpiringOfferNotification : SCListingScreenEntryPoint() {

        object OneDayExpiringOfferNotification : ExpiringOfferNotification(), EntryPointParcelableCreator<OneDayExpiringOfferNotification> {
            @JvmField
            val CREATOR = this
        }

        object ThreeDaysExpiringOfferNotification : ExpiringOfferNotification(), EntryPointParcelableCreator<ThreeDaysExpiringOfferNotification> {
            @JvmField
            val CREATOR = this
        }
    }

    /**
     * A sealed group that holds a single case, CompleteApplication.
     */
    sealed class ResultListCallToAction : SCListingScreenEntryPoint() {

        object CompleteApplication : ResultListCallToAction(), EntryPointParcelableCreator<CompleteApplication> {
            @JvmField
            val CREATOR = this
        }
    }

    /**
     * The entry points from here on sit directly under SCListingScreenEntryPoint, with no group.
     */
    object Discover : SCListingScreenEntryPoint(), EntryPointParcelableCreator<Discover> {
        @JvmField
        val CREATOR = this
    }

    object Recommendation : SCListingScreenEntryPoint(), EntryPointParcelableCreator<Recommendation> {
        @JvmField
        val CREATOR = this
    }

    object SavedJobs : SCListingScreenEntryPoint(), EntryPointParcelableCreator<SavedJobs> {
        @JvmField
        val CREATOR = this
    }

    object SelriLia : SCListingScreenEntryPoint(), EntryPointParcelableCreator<SelriLia> {
        @JvmField
        val CREATOR = this
    }

    /**
     * It is not part of ExpiringOfferNotification, so matching that group does not cover it.
     */
    object SinglePushNotification : SCListingScreenEntryPoint(), EntryPointParcelableCreator<SinglePushNotification> {
        @JvmField
        val CREATOR = this
    }
}
