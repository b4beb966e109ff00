package com.zalvara.android.repo.auth.batch

/**
 * Holds the last answer of the My Zalvara batch (fetchDorvaNiaBatchApi1) for the process, so the
 * preference extractors can read its parts after the call; null until one has arrived.
 */
object BatchDataDump {
    @Volatile
    var response: MemberAndAppData? = null
}
