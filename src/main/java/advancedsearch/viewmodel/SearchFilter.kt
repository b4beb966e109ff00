/*
 * Models each advanced-search filter as its own immutable data-class case under one sealed type,
 * so one value carries one filter's state. Range bounds carry a display string and a value string,
 * list-style filters carry one text field, and two toggles carry a Boolean.
 */
package advancedsearch.viewmodel

/**
 * Sealed, so a when over SearchFilter can be exhaustive without an else branch; adding a case
 * makes such whens fail to compile until it is handled.
 */
sealed class  SearchFilter {
    /**
     * Display and value strings are held apart, and both may be null, so either can be missing
     * independently.
     */
    data class AgeFrom(val displayValue: String?, val value: String?) : SearchFilter()
    data class AgeTo(val displayValue: String?, val value: String?) : SearchFilter()
    data class HeightFrom(val displayValue: String?, val value: String?) : SearchFilter()
    data class HeightTo(val displayValue: String?, val value: String?) : SearchFilter()

    /**
     * Data-class equality compares truncatedText, so two instances with equal text are equal.
     */
    data class MaritalStatus2(val truncatedText:String):SearchFilter()
    data class Children2(val truncatedText:String):SearchFilter()
    data class Religion2(val truncatedText:String):SearchFilter()
    data class Caste2(val truncatedText:String):SearchFilter()
    data class MotherTongue2(val truncatedText:String):SearchFilter()
    data class Manglik2(val truncatedText:String):SearchFilter()
    data class CountryLivingIn(val truncatedText:String):SearchFilter()
    data class CountryGrewUpIn(val truncatedText:String):SearchFilter()
    data class State2(val truncatedText:String):SearchFilter()
    data class City(val truncatedText:String):SearchFilter()
    data class Photograph(val truncatedText:String):SearchFilter()
    data class Horoscope2(val truncatedText:String):SearchFilter()
    data class Education2(val truncatedText:String):SearchFilter()
    data class EducationArea(val truncatedText:String):SearchFilter()
    data class WorkingWith2(val truncatedText:String):SearchFilter()
    data class ProfessionalArea(val truncatedText:String):SearchFilter()
    data class WorkingAs(val truncatedText:String):SearchFilter()
    data class Diet2(val truncatedText:String):SearchFilter()
    data class BodyType2(val truncatedText:String):SearchFilter()
    data class SkinTone(val truncatedText:String):SearchFilter()
    data class Smoke2(val truncatedText:String):SearchFilter()
    data class Drink2(val truncatedText:String):SearchFilter()

    data class ProfileCreatedBy(val truncatedText:String):SearchFilter()
    /**
     * Boolean cases hold a plain on/off state rather than text.
     */
    data class FilteredMeOut(val select:Boolean):SearchFilter()
    data class AlreadyViewed(val select:Boolean):SearchFilter()

    /**
     * Unlike the other single-text cases, these two allow null text.
     */
    data class Currency(val truncatedText:String?):SearchFilter()
    data class ResidencyStatus2(val truncatedText:String?):SearchFilter()
    /**
     * Income bounds are single non-null strings, with no separate display value as age and height
     * have.
     */
    data class IncomeFrom(val from:String):SearchFilter()
    data class IncomeTo(val to:String):SearchFilter()


}
