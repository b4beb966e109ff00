package com.evvitix.helpers.performance_tracking

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.metrics.Trace
import com.zalvara.kmm.core.helpers.activity.BaseActivity
import app.injection.screenshot.getScreenShotHelperComponentFromContext
import app.activity.ActivityCallback

abstract class FirebasePerformanceBaseActivityDatabinding<B : ViewDataBinding> :
    BaseActivity<B>() {

    /**
     * Hàm tiện ích trong lớp con để hiển thị Snackbar.
     *
     * @param view View dùng làm gốc để tìm view cha.
     * @param message Nội dung tin nhắn.
     * @param action Tiêu đề của nút action.
     * @param inDefinite true nếu Snackbar sẽ hiển thị vô thời hạn, false nếu sẽ tự ẩn.
     * @param listener Listener cho sự kiện click của nút action.
     */
    fun showSnackbar(
        view: View,
        message: String,
        action: String,
        inDefinite: Boolean,
        listener: View.OnClickListener
    ): Snackbar {
        // When inDefinite is true, the Snackbar stays until it is dismissed or its action is
        // tapped. Otherwise it uses LENGTH_LONG.
        val snackbar = Snackbar.make(
            view,
            message,
            if (inDefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        )
        // Đặt nút action và click listener
        snackbar.setAction(action, listener)
        snackbar.show()
        // The Snackbar is returned so callers can dismiss an indefinite one themselves.
        return snackbar
    }

    lateinit var iScreenshotBackport: ActivityCallback

    private val name = javaClass.simpleName

    /**
     * This is created at construction and named after the runtime subclass, e.g.
     * "ProfileActivity-LoadTime".
     */
    private val viewLoadTrace: Trace = com.google.firebase.perf.FirebasePerformance.startTrace("$name-LoadTime")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport = getScreenShotHelperComponentFromContext().getActivityCallback()
        iScreenshotBackport.accept(this)

        // binding must already be set by BaseActivity's super.onCreate. Only the first draw of its
        // root after this registration stops the trace.
        DrawListener.registerForNextDraw(getBinding().root, object : DrawListener.Callback {
            override fun onDrawn() = viewLoadTrace.stop()
            override fun onCancelled() {}
        })
    }

}
