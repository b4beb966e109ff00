package backend

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.di6.ApiConfig
import app.network.DefaultClientProvider
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import app.experiments.ExperimentsRepositoryImpl
import app.experiments.di.ExperimentBucketResolver
import app.experiments.di.ExperimentStore
import app.experiments.di.JsonPreferences
import com.evvitix.helpers.arch.Status
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's Retrofit client, built as the app builds it, is answered by the backend stand-in.
 * A plain Application: the network layer and the experiment store need nothing of the app's startup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStandInTest {
    private lateinit var backend: BackendServer
    private lateinit var token: String
    private val login = "M100001"

    @Before
    fun startBackend() {
        backend = BackendServer().start()
        val member = backend.store.addMember(Member(login, "asha@example.com", "secret", "Asha"))
        token = backend.store.openSession(member)
    }

    @After
    fun stopBackend() = backend.stop()

    /** Built as DaggerInitializer builds it: the app's own base URL, moved by the app.backend.url setting. */
    private fun experimentsRepository(accessToken: String): ExperimentsRepositoryImpl {
        val apiConfig = ApiConfig("https://ww4.matrimony.example/", emptyList(), emptyList())
        val retrofit = apiConfig.buildRetrofit(apiConfig.buildHttpClient())
        return ExperimentsRepositoryImpl(retrofit, Provider { mapOf("X-Access-Token" to accessToken) })
    }

    @Test
    fun apiCallIsAnsweredFromTheStandInsStore() {
        backend.store.setBucket(login, "CA000341", "B")

        val ok = experimentsRepository(token).fetchExperiments(login)
        assertEquals(Status.SUCCESS, ok.status)
        assertEquals("B", ok.data!!.data.experiments["CA000341"]!!.bucket)

        val refused = experimentsRepository("no-such-session").fetchExperiments(login)
        assertEquals(Status.UNSUCCESSFUL, refused.status)
        assertEquals(401, refused.errorModel!!.status)
        assertNull(refused.data)
    }

    @Test
    fun experimentBucketIsReadFromTheStandIn() {
        backend.store.setBucket(login, "CA000565", "B")
        val response = experimentsRepository(token).fetchExperiments(login).data!!.data

        val store = ExperimentStore(JsonPreferences(RuntimeEnvironment.getApplication()))
        store.track(response.experiments.mapValues { it.value.bucket })

        assertEquals(ExperimentBucket.B, ExperimentBucketResolver().bucketCA000565(store))
        // An experiment the stand-in does not run resolves to the default bucket.
        assertEquals(ExperimentBucket.A, ExperimentBucketResolver().bucketCA000732(store))
    }

    @Test
    fun ktorClientIsAnsweredByTheStandInToo() = runBlocking {
        val client = DefaultClientProvider(debug = false, interceptors = emptyList(), networkInterceptor = emptyList()).createClient()
        val body = client.get("https://ww4.matrimony.example/api/config/ab-exp/$login?cids=CA000909") {
            header("X-Access-Token", token)
        }.bodyAsText()
        // The bucket the stand-in chose is kept for the member: the store gives the same one.
        assertEquals("""{"campaigns":{"CA000909":{"bucket":"${backend.store.bucketFor(login, "CA000909")}"}}}""", body)
    }
}
