/*
 * Builds ProcessInAppUpdateUseCase from hand-made collaborators and checks that it returns true
 * when called with true and false when called with false. Preferences come from a reflection
 * proxy, the update repository and battery gate are anonymous objects, and the attribute tracker
 * uses a Retrofit client pointed at a local port.
 */
package com.zalvara.android.feature.app_update.usecase

import attributetrack.AttributeTrackApi
import battery.BatteryOptimizationGate
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.app_update.AppAttributesTrackRepo
import com.zalvara.android.feature.app_update.AppAttributesTracking
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Whether the in-app update prompt is due: the stored flag set and the interval passed. */
@RunWith(RobolectricTestRunner::class)
class ProcessInAppUpdateUseCaseTest {

    @Test
    fun promptIsDueOnlyWhenTheStoreOffersAnUpdate() {
        // The proxy answers getMemberInfo with a new MemberPreferenceEntry and every other call
        // with "".
        val prefs = Proxy.newProxyInstance(IPreferenceHelper::class.java.classLoader, arrayOf(IPreferenceHelper::class.java)) { _, method, _ ->
            if (method.name == "getMemberInfo") MemberPreferenceEntry() else ""
        } as IPreferenceHelper
        val repo = object : IInAppUpdateRepository {
            // With the last ask at 0 and the clock at TimeUnit.DAYS.toSeconds(30) = 2,592,000, the
            // elapsed time is 30 days against an interval value of 3.
            override var inAppUpdateIntervalDuration = 3
            override var appUpdateAskedLastTime = 0L
            // The stored flag stays set, so only the argument differs between the two calls below.
            override var isInAppUpdateAvailable = true
        }
        // Nothing listens there: the attributes are tracked and dropped.
        val api = AttributeTrackApi(Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build())
        // Reports battery optimizations as ignored, so the tracking object gets a fixed answer
        // without querying the system.
        val gate = object : BatteryOptimizationGate { override fun isIgnoringBatteryOptimizations() = true }
        val useCase = ProcessInAppUpdateUseCase(prefs, repo, AppAttributesTracking(AppAttributesTrackRepo(api), gate),
            IDateProvider { TimeUnit.DAYS.toSeconds(30) })

        // Same collaborators, opposite arguments: when the flag and the interval both allow it,
        // the result follows the argument.
        assertTrue(runBlocking { useCase(true) })
        assertFalse(runBlocking { useCase(false) })
    }
}
