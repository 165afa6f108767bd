/*
 * Lists the five account plan tiers as a plain enum.
 */
package app.model

enum class AccountPlan {
  BASIC,
  LIMITED,
  PROFESSIONAL,
  FULL,
  NATIVE
}
