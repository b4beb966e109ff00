package com.zalvara.android.data.network.models.request.intent;

/** Intents (or a misuse report) to save about a profile. */
public class SaveIntentsRawReqModel {
}
