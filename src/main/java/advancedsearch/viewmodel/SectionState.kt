package advancedsearch.viewmodel

/**
 * Which sections of the search-by-criteria form show, as field validation describes them, and
 * the age and height slider ranges. Each visibility is a View visibility (VISIBLE, GONE ...).
 */
sealed class SectionState {
    data class Loading(val isLoading: Boolean) : SectionState()
    data class Error(val message: String?) : SectionState()

    data class AgeSectionVisibility(val visibility: Int) : SectionState()
    /** Slider bounds, and how far apart (in steps) its two thumbs must stay. */
    data class AgeSliderRange(val min: Int, val max: Int, val stepsThumbsApart: Int) : SectionState()
    data class HeightSectionVisibility(val visibility: Int) : SectionState()
    data class HeightSliderRange(val min: Int, val max: Int, val stepsThumbsApart: Int) : SectionState()

    data class ShowMaritalStatus(val visibility: Int) : SectionState()
    data class ShowChildren(val visibility: Int) : SectionState()
    data class ShowReligion(val visibility: Int) : SectionState()
    data class ShowCommunity(val visibility: Int) : SectionState()
    data class ShowMotherTongue(val visibility: Int) : SectionState()
    data class ShowManglikChevvaiDosham(val visibility: Int) : SectionState()
    data class ShowIncludeManglikProfile(val visibility: Int) : SectionState()
    data class ShowCountryLivingIn(val visibility: Int) : SectionState()
    data class ShowCountryGrewUpIn(val visibility: Int) : SectionState()
    data class ShowState(val visibility: Int) : SectionState()
    data class ShowCity(val visibility: Int) : SectionState()
    data class ShowLocation(val visibility: Int) : SectionState()
    data class ShowEducation(val visibility: Int) : SectionState()
    data class ShowEducationArea(val visibility: Int) : SectionState()
    data class ShowWorkingWith(val visibility: Int) : SectionState()
    data class ShowProfessionArea(val visibility: Int) : SectionState()
    data class ShowWorkingAs(val visibility: Int) : SectionState()
    /** The income title, its two choices and the range fields. */
    data class IncomeSectionVisibility(val visibility: Int) : SectionState()
    /** The "include profiles that have not specified income" check box. */
    data class IncomeCheckboxVisibility(val visibility: Int) : SectionState()
    /** The choice between "doesn't matter" and a range for the income. */
    data class SmartIncomeVisibility(val visibility: Int) : SectionState()
    data class ShowResidencyStatus(val visibility: Int) : SectionState()
    data class ShowProfileCreatedBy(val visibility: Int) : SectionState()
    data class ShowPhotograph(val visibility: Int) : SectionState()
    data class ShowHoroscope(val visibility: Int) : SectionState()
    data class ShowAlreadyViewed(val visibility: Int) : SectionState()
    data class ShowFilteredMeOut(val visibility: Int) : SectionState()
    data class ShowDiet(val visibility: Int) : SectionState()
    data class ShowSmoke(val visibility: Int) : SectionState()
    data class ShowDrink(val visibility: Int) : SectionState()
    data class ShowBodyType(val visibility: Int) : SectionState()
    data class ShowSkinTone(val visibility: Int) : SectionState()
}
