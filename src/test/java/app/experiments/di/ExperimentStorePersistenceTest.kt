/*
 * Writes buckets through one ExperimentStore, then builds new stores over the application's
 * JsonPreferences and reads them through ExperimentBucketResolver, so values can only come back
 * from what was persisted. The order matters: track, reopen, read, logout, reopen again.
 */
package app.experiments.di

import android.app.Application
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Buckets the experiment store keeps are there again when it is opened anew (as after a restart), and gone after logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentStorePersistenceTest {
    private fun openStore() = ExperimentStore(JsonPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun bucketsSurviveReopeningTheStore() {
        // CA000720 tracked as "B" comes back as ExperimentBucket.B, and CA000732 tracked with null
        // resolves to A.
        openStore().track(mapOf("CA000720" to "B", "CA000732" to null))

        val reopened = openStore()
        assertEquals(ExperimentBucket.B, ExperimentBucketResolver().bucketCA000720(reopened))
        assertEquals(ExperimentBucket.A, ExperimentBucketResolver().bucketCA000732(reopened))

        reopened.logout()
        // A store opened after logout sees the cleared data, so CA000720 falls from B back to A.
        assertEquals(ExperimentBucket.A, ExperimentBucketResolver().bucketCA000720(openStore()))
    }
}
