package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/**
 * What the number verification screen shows: each state names its [stateModelType] and overrides
 * the flags it sets; the screen may still adjust the var flags before drawing.
 */
abstract class NumberVerificationState(stateType: StateModelType) {
    val stateModelType: StateModelType = stateType

    open val loading: Boolean = false
    open val errorString: String? = null
    open var titleText: String? = null
    open var subTitleVisible: Boolean = false
    open var phonePrivacySettingsVisible: Boolean = false
    open var noteAndIllDoThisLaterVisible: Boolean = false
    open var illDoThisLaterVisible: Boolean = false
    open var otpResendArea: Boolean = false
    open var numberEditAreaVisible: Boolean = false
    open var mobileNumberWithCountryCode: String = ""

    /** The member's registration overview, carried by the state that follows its fetch. */
    open val mireLixModel: MireLixNetworkModel? = null
}
