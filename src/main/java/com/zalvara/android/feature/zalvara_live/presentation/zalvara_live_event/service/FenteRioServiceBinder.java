package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service;

/** The live event service's binder as the migrated call screen casts it: it hands out the session accessor. */
public interface FenteRioServiceBinder {
    SessionViewModelAccessor getAccessor();
}
