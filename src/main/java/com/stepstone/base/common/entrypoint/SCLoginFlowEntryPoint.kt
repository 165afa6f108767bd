/*
 * Defines a closed set of login-flow starting points that can travel in a Parcel. The base class
 * gives a default for every flag and text id, and each branch overrides only what differs:
 * LoginWithEmail keeps all the defaults, LoginWithSocialButtons turns on showSocialLogin, and
 * LoginWithUserModel carries a social account. Stateless objects write nothing and are rebuilt by
 * SingletonCreator as the same instance. Classes with data write their fields in writeToParcel and
 * read them back in the same order in their own CREATOR.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Where the login flow was started from. It decides the flow's first screen and texts, and is
 * reported as the login source.
 */
sealed class SCLoginFlowEntryPoint : Parcelable {

    /** The social account to continue with, if the flow starts with one. */
    open val userModel: SCSocialLoginUserModel? get() = null

    /**
     * True only for LoginWithSocialButtons.ProfileWithCvParsing and LoginWithUserModel.CvParsing;
     * every other entry point keeps false.
     */
    open val cvParsingLoginFlow: Boolean get() = false

    /**
     * Overridden to true once, for the whole LoginWithSocialButtons branch.
     */
    open val showSocialLogin: Boolean get() = false

    /**
     * Null means no custom text; only ShowSalaryFromResultList supplies these ids, taken from its
     * constructor.
     */
    @get:StringRes
    open val infoTitleId: Int? get() = null

    @get:StringRes
    open val messageTitleId: Int? get() = null

    override fun describeContents(): Int = 0

    /**
     * Writes nothing by default, because object entry points have no state and SingletonCreator
     * rebuilds them without reading the parcel; subclasses with fields override this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /** The login form with email and password only. */
    sealed class LoginWithEmail : SCLoginFlowEntryPoint() {

        object OnBoardingWelcome : LoginWithEmail() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        /**
         * Shares its simple name with LoginWithUserModel.ProfileNotAuthorized, as SuggestedTab
         * does, so outside this branch it must be named with its parent.
         */
        object ProfileNotAuthorized : LoginWithEmail() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object SuggestedTab : LoginWithEmail() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }
    }

    /** The login wall offering the social accounts too. */
    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint() {

        override val showSocialLogin: Boolean get() = true

        object AppliedJobs : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object ApplyBottomSheet : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object LoginWallInsideApplyBottomSheet : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object ProfileWithCvParsing : LoginWithSocialButtons() {
            override val cvParsingLoginFlow: Boolean get() = true

            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object ResultsListAttractorBanner : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object ResultsListAttractorRecommendation : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object ResultsListFromAlerts : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object SavedJobs : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object Settings : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        object ShowSalaryFromListing : LoginWithSocialButtons() {
            @JvmField
            val CREATOR = SingletonCreator(this)
        }

        /** Shows the given header and subheader above the login wall. */
        class ShowSalaryFromResultList(
            @StringRes override val infoTitleId: Int?,
            @StringRes override val messageTitleId: Int?
        ) : LoginWithSocialButtons() {

            /**
             * writeValue stores a type tag before each value, so a null id round-trips as null;
             * the two writes must stay in the order createFromParcel reads them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeValue(infoTitleId)
                dest.writeValue(messageTitleId)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShowSalaryFromResultList> {
                    // Reads infoTitleId and then messageTitleId, matching writeToParcel; a null
                    // that was written stays null through the Int? cast.
                    override fun createFromParcel(source: Parcel) = ShowSalaryFromResultList(
                        source.readValue(Int::class.java.classLoader) as Int?,
                        source.readValue(Int::class.java.classLoader) as Int?
                    )

                    override fun newArray(size: Int) = arrayOfNulls<ShowSalaryFromResultList>(size)
                }
            }
        }
    }

    /** The flow goes on with a social account the user has already picked. */
    sealed class LoginWithUserModel(override val userModel: SCSocialLoginUserModel) : SCLoginFlowEntryPoint() {

        /**
         * Only the account is written; which subclass to rebuild is decided by that subclass's own
         * CREATOR, so all five share this method.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(userModel, flags)
        }

        class CvParsing(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            override val cvParsingLoginFlow: Boolean get() = true

            companion object {
                /**
                 * A constructor reference: UserModelCreator reads the account and passes it to
                 * CvParsing's constructor.
                 */
                @JvmField
                val CREATOR = UserModelCreator(::CvParsing)
            }
        }

        class OnBoardingSocialLogin(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField
                val CREATOR = UserModelCreator(::OnBoardingSocialLogin)
            }
        }

        class OnBoardingStepsRegistration(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField
                val CREATOR = UserModelCreator(::OnBoardingStepsRegistration)
            }
        }

        class ProfileNotAuthorized(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField
                val CREATOR = UserModelCreator(::ProfileNotAuthorized)
            }
        }

        class SuggestedTab(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField
                val CREATOR = UserModelCreator(::SuggestedTab)
            }
        }
    }

    /** Unparcels an object entry point as the same instance. */
    class SingletonCreator<T : SCLoginFlowEntryPoint>(private val instance: T) : Parcelable.Creator<T> {
        /**
         * Returns the held instance without reading the parcel, so a round trip keeps object
         * identity and when-checks on the object still match.
         */
        override fun createFromParcel(source: Parcel): T = instance

        /**
         * Built by reflection so the array's runtime element type is the object's own class, since
         * a non-reified T cannot be given to arrayOfNulls.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> =
            java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
    }

    /** Unparcels an entry point that carries the social account. */
    class UserModelCreator<T : LoginWithUserModel>(private val create: (SCSocialLoginUserModel) -> T) : Parcelable.Creator<T> {
        /**
         * requireNotNull turns a missing account into an IllegalArgumentException instead of
         * building an entry point without one.
         */
        override fun createFromParcel(source: Parcel): T =
            create(requireNotNull(source.readParcelable(SCSocialLoginUserModel::class.java.classLoader)))

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = arrayOfNulls<LoginWithUserModel>(size) as Array<T?>
    }
}
