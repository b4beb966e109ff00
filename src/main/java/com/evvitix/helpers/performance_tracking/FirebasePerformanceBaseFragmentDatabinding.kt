package com.evvitix.helpers.performance_tracking

import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import app.injection.screenshot.getScreenShotHelperComponentFromFragment
import app.activity.ActivityCallback

/**
 * This extends the BaseFragment imported from com.zalvara.kmm.core.helpers.fragment, not the one in
 * com.evvitix.helpers.fragment.
 */
abstract class FirebasePerformanceBaseFragmentDatabinding<B : ViewDataBinding> :
    BaseFragment<B>() {


    // Log tag
    open val TAG = BaseFragment::class.java.simpleName

    /**
     * This is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iScreenshotBackport: ActivityCallback

    /**
     * Hàm tiện ích để hiển thị Snackbar.
     */
    fun showSnackbar(message: String?) {
        if (message != null) {
            // A null message is ignored. binding.root is read, so this must only be called while
            // the fragment's view exists.
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    protected fun log(message: String) {
        TAG
    }


    /**
     * Hàm tiện ích trong lớp con để hiển thị Snackbar.
     *
     * @param view View dùng làm gốc để tìm view cha.
     * @param message Nội dung tin nhắn.
     * @param action Tiêu đề của nút action.
     * @param inDefinite true nếu Snackbar sẽ hiển thị vô thời hạn, false nếu sẽ tự ẩn.
     * @param listener Listener cho sự kiện click của nút action.
     */
    fun showActionSnackbar(
        view: View,
        message: String,
        action: String,
        inDefinite: Boolean,
        listener: View.OnClickListener
    ): Snackbar {
        // Unlike showSnackbar, this anchors on the given view and returns the Snackbar, so an
        // indefinite one can be dismissed later.
        val snackbar = Snackbar.make(
            view,
            message,
            if (inDefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        )
        // Đặt nút action và click listener
        snackbar.setAction(action, listener)
        snackbar.show()
        return snackbar
    }

    /**
     * This stays null until onAttach, so onDrawn uses a null-safe stop.
     */
    private var fragmentLoadTrace: com.google.firebase.perf.metrics.Trace? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The trace is recreated on every attach and named after the runtime subclass.
        fragmentLoadTrace =
            com.google.firebase.perf.FirebasePerformance.startTrace("${this.javaClass.simpleName}-LoadTime")
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport =
            getScreenShotHelperComponentFromFragment().getActivityCallback()
        // requireActivity() succeeds here because onAttach has already run.
        iScreenshotBackport.accept(requireActivity())
    }

    /**
     * Stops the load trace once the view is first drawn.
     * Subclasses overriding this method must call super.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered for each created view. The next draw of that view stops the
        // trace.
        DrawListener.registerForNextDraw(view, object : DrawListener.Callback {
            override fun onDrawn() {
                fragmentLoadTrace?.stop()
            }

            override fun onCancelled() {

            }
        })
    }
}
