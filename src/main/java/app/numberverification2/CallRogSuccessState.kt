package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/** The registration overview arrived after verification: where the member goes next. */
data class CallRogSuccessState(
    override val loading: Boolean = false,
    override var titleText: String? = null,
    override var otpResendArea: Boolean = false,
    override var phonePrivacySettingsVisible: Boolean = false,
    override val mireLixModel: MireLixNetworkModel? = null,
) : NumberVerificationState(StateModelType.CALL_ROG_SUCCESS)
