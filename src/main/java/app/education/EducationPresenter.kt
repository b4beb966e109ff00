/*
 * Turns lists of selected entities into display text and pushes each result to an EducationView.
 * Each list method reduces its list to one comma-separated string of display values, or a fixed
 * placeholder when the list is null or empty, and hands it to the matching view setter. The
 * professional-area method only reports whether anything is selected. The presenter keeps no state
 * beyond the view reference.
 */
package app.education

import app.entities.EducationAreaEntity
import app.entities.EducationEntity
import app.entities.ProfessionalAreaEntity
import app.entities.WorkingAsEntity
import app.entities.WorkingWithEntity

class EducationPresenter(private val iEducation: EducationView) {
    fun updateDegrees(list: List<EducationAreaEntity>?) {
        // Null and empty lists both give the placeholder; otherwise joinToString uses its default
        // ", " separator, so display values "BA" and "MBA" become "BA, MBA".
        val degrees = if (list.isNullOrEmpty()) "Doesn't Matter"
        else list.joinToString(transform = { it.displayValue })
        iEducation.setDegrees(degrees)
    }

    fun updateInstitutes(list: List<EducationEntity>?) {
        val institutes = if (list.isNullOrEmpty()) "Doesn't Matter"
        else list.joinToString(transform = { it.displayValue })
        iEducation.setInstitutes(institutes)
    }

    fun updateSpecializations(list: List<ProfessionalAreaEntity>?) {
        val specializations = if (list.isNullOrEmpty()) "Doesn't Matter"
        else list.joinToString(transform = { it.displayValue })
        iEducation.setSpecializations(specializations)
    }

    fun updateCareers(list: List<WorkingAsEntity>?) {
        val careers = if (list.isNullOrEmpty()) "Doesn't Matter"
        else list.joinToString(transform = { it.displayValue })
        iEducation.setCareers(careers)
    }

    fun updateProfessionalArea(professionalArea: List<String>) {
        // Only emptiness matters here: the strings are never read, and a non-empty list of any
        // length sets the flag to true.
        if (professionalArea.isEmpty())
            iEducation.setProfessionalAreaSelected(false)
        else
            iEducation.setProfessionalAreaSelected(true)
    }

    fun updateSubjects(list: List<WorkingWithEntity>?) {
        val subjects = if (list.isNullOrEmpty()) "Doesn't Matter"
        else list.joinToString(transform = { it.displayValue })
        iEducation.setSubjects(subjects)
    }

    companion object
}
