/*
 * Drives the first registration page from two state flows, one for the relation and one for the
 * gender. Each action updates them, then recomputes the button state. A relation the parser can
 * map to a gender sets the gender pick and hides the hint. Continue writes both values into
 * RegInputDataHolder and raises Navigate, which stays set until reset clears it.
 */
package registrationpage

import androidx.lifecycle.ViewModel
import app.lookup.options.Selection
import app.registration.helpers.GenderParser
import app.viewmodel.FlowViewModel
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import registration.RegInputDataHolder
import javax.inject.Inject

/**
 * The first registration page: whom the profile is for and that person's gender. A relation that
 * tells the gender (son, daughter, brother, sister) picks it; otherwise the member picks it, and
 * the hint asks for it until then. Continue is enabled once both are known, and keeps both in the
 * registration's input.
 */
class RegistrationPage1_1ViewModel @Inject constructor(
    private val regInputDataHolder: RegInputDataHolder,
) : ViewModel(), FlowViewModel<RegistrationPage1_1State, RegistrationPage1_1Event> {

    /**
     * Starts with the default state, a visible but disabled button, until the first pick.
     */
    private val stateFlow = MutableStateFlow<RegistrationPage1_1State?>(RegistrationPage1_1State())
    /**
     * Holds Navigate after a successful Continue. reset sets it back to null so the event is not
     * handled twice.
     */
    private val eventFlow = MutableStateFlow<RegistrationPage1_1Event?>(null)

    private val profileFor = MutableStateFlow(ProfileForState(PROFILE_FOR_OPTIONS))
    private val gender = MutableStateFlow(GenderState(GENDER_OPTIONS))

    override val state: Flow<RegistrationPage1_1State?> = stateFlow.asStateFlow()
    override val event: Flow<RegistrationPage1_1Event?> = eventFlow.asStateFlow()

    val profileForFlow: StateFlow<ProfileForState> = profileFor.asStateFlow()
    val genderFlow: StateFlow<GenderState> = gender.asStateFlow()

    /** The answers given so far (values of the options), null until given. */
    val selectedProfileFor: String? get() = profileFor.value.selectedValue
    val selectedGender: String? get() = gender.value.selectedValue

    override fun reset() {
        eventFlow.value = null
    }

    fun dispatch(action: RegistrationPage1_1Action) {
        when (action) {
            is RegistrationPage1_1Action.ProfileForSelected -> {
                profileFor.value = profileFor.value.copy(selectedValue = action.value)
                // A gender from the parser overrides any earlier pick. Without one, the earlier
                // pick stays, and the hint shows only if there is none yet.
                val implied = GenderParser.genderFromProfileFor(action.value)
                gender.value = if (implied != null) {
                    gender.value.copy(selectedValue = implied.toOptionValue(), isGenderHintVisible = false)
                } else {
                    gender.value.copy(isGenderHintVisible = gender.value.selectedValue == null)
                }
                updateButton()
            }
            is RegistrationPage1_1Action.GenderSelected -> {
                gender.value = gender.value.copy(selectedValue = action.value, isGenderHintVisible = false)
                updateButton()
            }
            RegistrationPage1_1Action.Continue -> {
                // Continue does not depend on the button state. Without a relation it does
                // nothing, and without a gender it only shows the hint.
                if (selectedProfileFor == null) return
                if (selectedGender == null) {
                    gender.value = gender.value.copy(isGenderHintVisible = true)
                    return
                }
                regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(
                    profileFor = selectedProfileFor,
                    gender = selectedGender,
                )
                eventFlow.value = RegistrationPage1_1Event.Navigate
            }
        }
    }

    private fun updateButton() {
        val complete = selectedProfileFor != null && selectedGender != null
        stateFlow.value = RegistrationPage1_1State(ButtonState(isVisible = true, isEnabled = complete))
    }

    /**
     * Any value other than MALE becomes "Female".
     */
    private fun GenderEnum.toOptionValue(): String =
        if (this == GenderEnum.MALE) GENDER_MALE else GENDER_FEMALE

    companion object {
        private const val GENDER_MALE = "Male"
        private const val GENDER_FEMALE = "Female"

        /**
         * The values, not the labels, are stored. Later pages test for "Self" to word their
         * headings with "your"; any other value gives forms such as "your son's".
         */
        val PROFILE_FOR_OPTIONS = listOf(
            Selection("Myself", "Self"),
            Selection("My Son", "Son"),
            Selection("My Daughter", "Daughter"),
            Selection("My Brother", "Brother"),
            Selection("My Sister", "Sister"),
            Selection("My Friend", "Friend"),
            Selection("My Relative", "Relative"),
        )

        val GENDER_OPTIONS = listOf(
            Selection(GENDER_MALE, GENDER_MALE),
            Selection(GENDER_FEMALE, GENDER_FEMALE),
        )
    }
}
