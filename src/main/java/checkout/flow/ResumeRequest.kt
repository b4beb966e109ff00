/*
 * Singleton request that DefaultRequestHandler answers with WaitResult until a StartRequest
 * arrives.
 */
package checkout.flow

object ResumeRequest : RequestDto()
