/*
 * Declares a builder for an experiment event payload. Callers that leave out bucket or profileId
 * get ExperimentBucket.O and an empty string, and implementations receive these values.
 */
package com.zalvara.android.utils.tracking

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

interface IProjectTracking {

    fun getTrackingPayload(projectName: ProjectTracking.ProjectNames,
                           eventName: String,
                           bucket: ExperimentBucket = ExperimentBucket.O,
                           profileId:String = "") : Map<String, Any>
}
