package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

/** The member opened verification from the verify page. */
data class UserClickOnVerifyPageState(
    override var titleText: String? = null,
    override var subTitleVisible: Boolean = true,
    override var phonePrivacySettingsVisible: Boolean = false,
    override val loading: Boolean = false,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
) : NumberVerificationState(StateModelType.USER_CLICKED_ON_VERIFY_PAGE)

/** Verification is the stop page the member must pass (the profile stays hidden until then). */
data class VerifyNumberAsStopPageState(
    override var titleText: String? = null,
    override var subTitleVisible: Boolean = true,
    override var phonePrivacySettingsVisible: Boolean = false,
    override val loading: Boolean = false,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
) : NumberVerificationState(StateModelType.VERIFY_NUMBER_AS_STOP_PAGE)

/** Nothing has happened yet. */
class InitialState : NumberVerificationState(StateModelType.INITIAL_STATE)
