/*
 * Checks that the onboarding tooltip reports itself dismissed right after dismiss is called. The
 * onboarding object is assembled from the limits, repository and storage implementations, all
 * sharing one in-memory preference store, together with an API whose fetch does nothing and the
 * current date provider.
 */
package feature.alnelix

import alnelix.AlneLixLimitsImpl
import alnelix.AlneLixRepositoryImpl
import alnelix.AlneLixStorageImpl
import alnelix.CurrentDateProvider
import android.app.Application
import com.zalvara.android.data.preference.AppPreferenceHelper
import network.SuperConnectApi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.InMemoryPreferenceStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlneLixOnBoardingImplTest {
    @Test
    fun dismissedTooltipStaysDismissed() {
        val store = InMemoryPreferenceStore()
        val api = object : SuperConnectApi { override suspend fun fetch() {} }
        val onBoarding = AlneLixOnBoardingImpl(
            AlneLixLimitsImpl(store, AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())),
            AlneLixRepositoryImpl(api, store), CurrentDateProvider(), AlneLixStorageImpl(store))
        onBoarding.dismiss()
        assertTrue(onBoarding.isDismissed())
    }
}
