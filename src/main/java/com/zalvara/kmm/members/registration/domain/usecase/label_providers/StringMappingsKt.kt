/*
 * Converts raw registration strings into label-provider enums. Relation matching is exact and
 * case-sensitive, so "other", "Other" and "self" all become Relative.
 */
package com.zalvara.kmm.members.registration.domain.usecase.label_providers

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import app.registration.helpers.GenderParser

// Unknown values fall back to Relative
fun String.toRelationIs(): RelationIs = when (this) {
    "Sibling" -> RelationIs.Sibling
    "Self" -> RelationIs.Self
    "Other" -> RelationIs.Relative
    "Parent / Guardian" -> RelationIs.Parent
    "Friend" -> RelationIs.Friend
    else -> RelationIs.Relative
}

/**
 * Delegates entirely to GenderParser, and the result may be null.
 */
fun String.toGenderEnum(): GenderEnum? = GenderParser.genderFromProfileFor(this)
