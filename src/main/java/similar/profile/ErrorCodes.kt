/*
 * Two error codes carried by SimilarProfileResult.Error when no similar profile is offered.
 */
package similar.profile

internal val FIRST_ERROR_CODE = ErrorCode(1)
internal val SECOND_ERROR_CODE = ErrorCode(2)
