package com.zalvara.android.data.network.models

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/** The registration overview (where the member must go next) under the name the screening screens use. */
typealias MireLixModel = MireLixNetworkModel
