package contract

/**
 * The apply success screen's source of the job recommendations shown after applying.
 */
interface ApplySuccessRecommendations
