/*
 * Serializable shape that holds a list of education items under the education key.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseEducation(val education:List<EducationItem>)
