package com.zalvara.kmm.members.data.member.repository

/**
 * Whether the signed-in member holds a paid membership (as AccountRepository reports it).
 */
enum class MembershipType {
    FREE,
    PREMIUM
}
