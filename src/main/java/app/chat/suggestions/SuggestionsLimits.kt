/*
 * Exposes suggestion count limits for the L1 and L2 screens.
 */
package app.chat.suggestions

interface SuggestionsLimits {
  val suggestionsLimitForL1Screen: Int
  val suggestionsLimitForL2Screen: Int
}
