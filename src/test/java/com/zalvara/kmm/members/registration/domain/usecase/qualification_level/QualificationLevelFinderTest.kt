/*
 * Checks the level the finder gives several qualification names, each wrapped in a request and
 * read from the result's value.
 */
package com.zalvara.kmm.members.registration.domain.usecase.qualification_level

import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevel
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The level the registration pages give a qualification, which shows or hides the college fields. */
class QualificationLevelFinderTest {

    @Test
    fun qualificationsGetTheirOwnLevel() {
        val finder = QualificationLevelFinder()
        // The expected list maps Diploma to Diploma, the doctorate to PHD, MCA to Masters, and
        // both BCA and MBBS to Bachelors, in this same order.
        val levels = listOf("Diploma", "Doctorate in Mathematics", "MCA", "BCA", "MBBS")
            .map { finder.find(QualificationRequest(it)).value }

        assertEquals(
            listOf(QualificationLevel.Diploma, QualificationLevel.PHD, QualificationLevel.Masters,
                QualificationLevel.Bachelors, QualificationLevel.Bachelors),
            levels
        )
    }
}
