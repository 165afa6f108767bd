/*
 * A closed set of banner kinds, each an object exposing a key string; NoBanner is the only one
 * whose key is null.
 */
package app.joblist

sealed class AttractorType {

    /**
     * Keys repeat: both static banners share one key, as do both recommendation kinds, so the key
     * alone cannot tell them apart.
     */
    abstract val key: String?

    object StaticBannerSecondary : AttractorType() {
        override val key = "static_banner"
    }

    object StaticBannerPrimary : AttractorType() {
        override val key = "static_banner"
    }

    object RecommendationBanner : AttractorType() {
        override val key = "recommendation"
    }

    object RecommendationListBanner : AttractorType() {
        override val key = "recommendation"
    }

    object FakeRecommendationBanner : AttractorType() {
        override val key = "fake_recommendation"
    }

    object NoBanner : AttractorType() {
        override val key: String? = null
    }
}
