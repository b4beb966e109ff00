package com.zalvara.android.feature.ondeck.view.resolver

/**
 * The on-deck campaigns the app shows itself, by the payload's specialpromoname: a type matches the name it is
 * given under (getValue); NotSupported stands for every other name.
 */
enum class SupportedTypes {
    TrailingConnectsDaily,
    TrailingConnectsWeekly,
    SelectCsat,
    PremiumCsat,
    FreeCsat,
    AnnualIncomeCorrectionReact,
    AcceptCelebration,
    PhoneVerificationStoppage,
    ShaddiMeetSettingStoppage,
    PhotoUploadStoppageReact,
    PremiumPropositionStoppage,
    PremiumPropositionWebviewStoppage,
    BatteryOptimizationStoppage,
    NotSupported;

    fun getValue(): String = name
}
