/*
 * Singleton request that sets DefaultRequestHandler's started flag and gets ProceedResult back.
 */
package checkout.flow

object StartRequest : RequestDto()
