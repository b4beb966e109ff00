package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

/**
 * Marks that the live event's chat bottom sheet was shown.
 */
class FenteRioChatBottomSheetData
