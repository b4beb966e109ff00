package start

import android.app.Application
import android.content.Context
import backend.BackendServer
import backend.Member
import app.di4.InjectorHolder
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.CompletableFuture

/**
 * A restart from the start: the member signs in and opens home's Chat tab, which stores the
 * conversation list in the app's Room database. The process then dies and a new Application is
 * created on the same data dir: its graph's DAO reads the conversation back, and the launcher,
 * finding the session kept in preferences, opens home without a login.
 */
@RunWith(RobolectricTestRunner::class)
class RestartFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.addMessage("M200002", "M100001", "Hello Asha")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun sessionAndConversationSurviveARestart() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<android.view.View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        waitUntil { texts(home.window.decorView).contains("Ravi") }
        assertEquals(listOf("M200002"), storedConversations())

        restartApplication()

        assertEquals(listOf("M200002"), storedConversations())
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = waitForStartedActivity(splash)
        assertEquals("com.zalvara.android.ui.main.MainActivity", next.component!!.className)
        waitForLanding(open(next))
    }

    /** The partners of the conversations the app's DAO reads (Room reads off the main thread). */
    private fun storedConversations(): List<String> =
        CompletableFuture.supplyAsync { InjectorHolder.getInjector().getDatabase().chatDataDao().allProfileIds() }.get()

    /**
     * What a process death and a new start do: pending preference writes reach their files, the database
     * closes, the process-wide singletons and the platform's cache of preference files go, and a new
     * Application of the app's class is created and onCreate'd on the same base context (data dir).
     */
    private fun restartApplication() {
        val old = RuntimeEnvironment.getApplication()
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null)
        InjectorHolder.getInjector().getDatabase().close()
        RoomAppDatabase.destroyInstance()
        ReflectionHelpers.setStaticField(AppPreferenceHelper::class.java, "instance", null)
        ReflectionHelpers.setStaticField(PreferenceUtil::class.java, "instance", null)
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        val fresh = HostApplication()
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(old.baseContext, "mPackageInfo"), "mApplication", fresh)
        ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, fresh, "attach", ClassParameter.from(Context::class.java, old.baseContext))
        RuntimeEnvironment.application = fresh
        fresh.onCreate()
    }
}
