/*
 * Holds a profile's education and profession, both nullable and reassignable after construction.
 */
package com.zalvara.android.feature.complete_your_profile.model

import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession

data class Profile(

    var education: Education?,
    var profession: Profession?
)
