package com.zalvara.kmm.members.registration.data.model

import kotlinx.serialization.Serializable

/** A registration in progress as saved between sessions: the pages completed, the about-me text and the page last left. */
@Serializable
data class RegDraft(
    val completedPages: List<String> = emptyList(),
    val about: String? = null,
    val lastClick: String? = null,
)
