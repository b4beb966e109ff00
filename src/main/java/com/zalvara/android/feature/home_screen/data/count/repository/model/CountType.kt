package com.zalvara.android.feature.home_screen.data.count.repository.model

/**
 * The counters the home screen keeps (badges of the bottom tabs and sub-tabs): new and total
 * chats, missed video and voice meets, pending, accepted and filtered invitations, and the
 * daily and preferred match counts.
 */
enum class CountType {
    ChatNewCount,
    ChatTotalCount,
    MissedZalvaraMeet,
    MissedZalvaraMeetVoice,
    ConnectPendingNew,
    ConnectPendingTotal,
    ConnectAcceptedNew,
    ConnectAcceptedTotal,
    ConnectFilteredTotal,
    DailyRecommendations,
    Preferred
}
