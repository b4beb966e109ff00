package com.zalvara.android.data.network.models

/** The payload of the stop-page survey submission's answer. */
class SubmitSurveryFormData
