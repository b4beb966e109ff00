/*
 * Holds a private experiment bucket that is reset to null whenever logout() is called through
 * LogoutCallback.
 */
package app.home.main

import auth.LogoutCallback
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class MainContainerState : LogoutCallback {

    private var selectedExperimentBucket: ExperimentBucket? = null

    override fun logout() {
        selectedExperimentBucket = null
    }

    private val stateName = "MainContainerState"
}
