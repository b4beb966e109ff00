package com.zalvara.kmm.members.registration.domain.entity

/** The site a registration comes from: the main site or a community site (MetaData.domainType). */
enum class DomainType {
    MAIN,
    COMMUNITY,
}
