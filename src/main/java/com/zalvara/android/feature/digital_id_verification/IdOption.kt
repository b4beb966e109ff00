package com.zalvara.android.feature.digital_id_verification

/**
 * The identity documents a member can verify with: [displayName] is shown and used in messages,
 * [identifier] is the type sent to the verification API.
 */
enum class IdOption(val displayName: String, val identifier: String) {
    AADHAAR("Aadhaar", "aadhaar"),
    VOTER("Voter ID", "voter_id"),
    PAN("PAN", "pan"),
    DL("Driving Licence", "driving_licence");
}
