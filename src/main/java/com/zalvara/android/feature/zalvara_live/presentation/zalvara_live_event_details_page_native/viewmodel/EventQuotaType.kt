package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel

/** What the member's live event passes are: premium passes, free events only, or lapsed premium. */
enum class EventQuotaType { Premium, Free, Lapsed }
