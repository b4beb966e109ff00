/*
 * Contract for turning a profile id and short code into chat error text.
 */
package app.cards.providers

interface ChatErrorMessageSource {
  suspend fun resolveErrorMessage(requestDTO: RequestDTO): ChatErrorResult
}
