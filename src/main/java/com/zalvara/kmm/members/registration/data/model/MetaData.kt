/*
 * Groups the metadata for a registration, such as tokens, session, device, form and signup type,
 * and derives a domain type from the domain string.
 */
package com.zalvara.kmm.members.registration.data.model

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.entity.DomainType
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType

data class MetaData(
    val signupToken: String?,
    val appInstanceId: String?,
    val userCaptchaToken: String?,
    val bucket: ExperimentBucket,
    val sessionId: String,
    val domain: String,
    val ptnr: String,
    val formName: String,
    val signupType: SignupType,
    val deviceId:String,
    val regFlowKey: String? = null,
    val registeredSignUpEmail: String? = null


) {
    /**
     * Uses a substring test, so a host that has the dotted segment in its middle gives MAIN, while
     * a bare host that starts with that name has no leading dot and gives COMMUNITY.
     */
    val domainType: DomainType
        get() = if (domain.contains(".zalvara.")) DomainType.MAIN else DomainType.COMMUNITY
}
