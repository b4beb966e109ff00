/*
 * Declares a synchronous lookup that maps free-text qualification input to one of five levels. The
 * input is non-null and every response carries a level.
 */
package com.zalvara.kmm.members.registration.domain.usecase.qualification_level

interface IQualificationLevelFinderUsercase {
    data class QualificationRequest(
        val input: String
    ) {
        override fun toString(): String = "RequestDTO(input=$input)"
    }
    data class QualificationResponse(
        val value: QualificationLevel
    ) {
        override fun toString(): String = "ResponseDTO(value=$value)"
    }
    enum class QualificationLevel {
        School, Diploma, Bachelors, Masters, PHD
    }

    fun find(
        request: QualificationRequest
    ): QualificationResponse
}
