package matches

import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.texts
import start.views
import start.waitUntil
import start.fragments
import start.openMyMatches
import start.signIn

/**
 * My matches as the swipe stack: a member in bucket B of the stack experiment (CA001024) signs in and
 * taps "My matches"; the switcher shows the stack, whose card carries the stored match's name; a right
 * swipe on the card sends the member's interest to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeStackFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.setBucket("M100001", "CA001024", "B")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun myMatchesOpensAsTheSwipeStack() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        openMyMatches(home)
        // In bucket B the switcher puts the stack in place of the listing; its card shows the match.
        waitUntil { fragments(home.supportFragmentManager).any { it is SwipeMatchesContainerFragment } }
        val stack = fragments(home.supportFragmentManager).first { it is SwipeMatchesContainerFragment }
        waitUntil { texts(stack.requireView()).any { it.startsWith("Rahul Mehta") } }
        // The member drags the card to the right and lets go: after the undo window the interest is sent.
        val cards = views(stack.requireView()).filterIsInstance<CardStackView>().first { it.adapter != null }
        val t = SystemClock.uptimeMillis()
        val (x, y) = cards.width / 2f to cards.height / 2f
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (k in 1..10) cards.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, x + k * 25f, y, 0))
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + 250f, y, 0))
        waitUntil { backend.store.interest("M100001", "M100002") != null }
        assertTrue(texts(stack.requireView()).none { it.startsWith("Rahul Mehta") })
    }
}
