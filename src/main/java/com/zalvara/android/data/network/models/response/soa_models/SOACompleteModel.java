package com.zalvara.android.data.network.models.response.soa_models;

/** A listing of profiles (discover, search, viewed profiles, intents). */
public class SOACompleteModel {
}
