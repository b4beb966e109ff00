package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service;

import fenterio.FenteRioSessionViewModel;

/** Hands the call screens the session view model that the live event's service keeps for the running call. */
public interface SessionViewModelAccessor {
    FenteRioSessionViewModel getSessionViewModel();
}
