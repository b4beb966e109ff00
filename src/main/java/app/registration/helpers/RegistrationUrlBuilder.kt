/*
 * Builds the app registration URL. The given domain is kept as the base only when its host is in
 * registrationDomains; otherwise a default site is used. A fixed path carrying platform, app
 * version and device ID is then appended. registrationHost extracts the host by dropping scheme,
 * path, query, fragment and port, and returns null for non-HTTP schemes or user-info.
 */
package app.registration.helpers

import app.device.DeviceConstants

/**
 * Built once on first access; hosts are compared exactly against a lowercased host, so entries
 * must be lowercase with no scheme or port.
 */
val registrationDomains: List<String> by lazy {
    listOf(
        "www.marathi-matrimony.example",
        "www.tamil-matrimony.example",
        "www.hindi-matrimony.example",
        "www.hindu-matrimony.example",
        "www.kannada-matrimony.example",
        "www.kashmiri-matrimony.example",
        "www.konkani-matrimony.example",
        "www.malayalee-matrimony.example",
        "www.manipuri-matrimony.example",
        "www.muslim-matrimony.example",
        "www.odia-matrimony.example",
        "www.sindhi-matrimony.example",
        "www.tulu-matrimony.example",
        "www.urdu-matrimony.example",
        "www.jain-matrimony.example",
        "www.sikh-matrimony.example",
        "www.bengali-matrimony.example",
        "www.punjabi-matrimony.example",
        "www.parsi-matrimony.example",
        "www.telugu-matrimony.example",
        "www.marwari-matrimony.example",
        "www.assamese-matrimony.example",
        "www.gujarati-matrimony.example",
        "www.nri-matrimony.example",
        "www.buddhist-matrimony.example",
        "www.christian-matrimony.example",
    )
}

fun buildRegistrationUrl(domain: String, deviceConstants: DeviceConstants, deviceId: String): String {
    // A domain whose host is a known one is used as the base as given; any other falls back to the default site.
    val host = registrationHost(domain)
    val registrationDomain = registrationDomains.firstOrNull {
        it == host
    }?.let { domain } ?: "https://www.matrimony.example/"

    return registrationDomain + "registration/profile/index/from_registration_step1/Y/btn/2/regmode/app/os/${deviceConstants.platformName}/appver/${deviceConstants.appVersionName}/deviceid/$deviceId"
}

/**
 * A null result never matches the list, so the caller falls back to the default site.
 */
private fun registrationHost(domain: String): String? {
    val schemeEnd = domain.indexOf("://")
    if (schemeEnd >= 0) {
        val scheme = domain.substring(0, schemeEnd).lowercase()
        if (scheme != "https" && scheme != "http") return null
    }
    // Without "://", the whole string is read as beginning with the host.
    val authority = domain.substring(if (schemeEnd >= 0) schemeEnd + 3 else 0)
        .takeWhile { it != '/' && it != '?' && it != '#' && it != '\\' }
    // Any user-info part makes the host count as unknown.
    if (authority.contains('@')) return null
    return authority.substringBefore(':').lowercase()
}
