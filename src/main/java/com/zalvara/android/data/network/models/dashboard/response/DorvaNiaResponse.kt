package com.zalvara.android.data.network.models.dashboard.response

/**
 * The menu screen's (dashboard's) answer as the DorvaNiaView callbacks receive it. Its data is
 * read from the batch answer that BatchDataDump holds, so the callbacks get no fields here.
 */
class DorvaNiaResponse
