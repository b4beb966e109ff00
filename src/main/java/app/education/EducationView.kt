/*
 * Receives the joined text and the selection flag that EducationPresenter computes, through one
 * setter per value.
 */
package app.education

interface EducationView {

    fun setCareers(s: String)

    fun setDegrees(s: String)

    fun setProfessionalAreaSelected(selected: Boolean)

    fun setSpecializations(s: String)

    fun setInstitutes(s: String)

    fun setSubjects(s: String)
}
