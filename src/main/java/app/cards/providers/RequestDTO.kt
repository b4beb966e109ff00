/*
 * Input for the chat error lookup: the contacted profile id and the error short code.
 */
package app.cards.providers

data class RequestDTO(
  val profileId: String,
  val shortCode: String
)
