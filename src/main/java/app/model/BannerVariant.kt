/*
 * Maps each banner variant to a fixed campaign name, supplied by a per-constant override.
 */
package app.model

enum class BannerVariant {
  SMART_BANNER {
    override fun getCampaignName(): String = "smartbanner_homepage"
  },
  SMART_BANNER_B {
    override fun getCampaignName(): String = "smartbanner_homepageB"
  },
  SMART_BANNER_C {
    override fun getCampaignName(): String = "smartbanner_homepageC"
  },
  MAGIC_LINKS_CAMPAIGN {
    override fun getCampaignName(): String = "magic_link_email_campaign"
  };

  /**
   * Abstract, so every new constant must define its own campaign name.
   */
  abstract fun getCampaignName(): String
}
