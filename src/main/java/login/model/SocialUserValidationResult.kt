package login.model

/**
 * Sealed set of social validation outcomes; every case except Cancelled carries the
 * SCSocialUserValidationModel, so callers branch with an exhaustive when and read the model from
 * the matched case.
 */
sealed class SocialUserValidationResult {
    /**
     * These are plain classes, not data classes, so two results holding the same model are equal
     * only if they are the same instance.
     */
    class AccountCreated(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
    class UserBlocked(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
    class AccountLinked(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
    class EmailConflict(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
    class ProfileIncomplete(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
    class ValidationFailed(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
    /**
     * A singleton that carries no model.
     */
    object Cancelled : SocialUserValidationResult()
    class PasswordSetupRequired(val socialUserValidationModel: SCSocialUserValidationModel) : SocialUserValidationResult()
}
