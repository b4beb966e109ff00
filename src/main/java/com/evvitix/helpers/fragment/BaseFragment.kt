package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import extensions.showToast
import app.injection.screenshot.getScreenShotHelperComponentFromFragment
import app.activity.ActivityCallback

abstract class BaseFragment<B : ViewDataBinding> :
    Fragment() {

    // Biến lưu trữ view binding. Sử dụng 'var' để cho phép gán lại giá trị null trong onDestroyView.
    private var _binding: B? = null

    // Property public để truy cập binding. Sử dụng '!!' vì binding chỉ tồn tại
    // giữa onCreateView và onDestroyView.
    val binding get() = _binding!!

    /**
     * This is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iScreenshotBackport: ActivityCallback

    // Layout của fragment, phải được định nghĩa trong các lớp con.
    abstract fun getLayoutId(): Int

    // Tag cho việc logging debug
    open val TAG = BaseFragment::class.java.simpleName

    /**
     * Only the latest dialog is kept. Each showAlertPopup call dismisses the previous dialog
     * before overwriting this reference.
     */
    private var alertDialog: AlertDialog? = null

    protected fun log(message: String) {
        TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity() succeeds here because the fragment is already attached when onCreate
        // runs.
        iScreenshotBackport = getScreenShotHelperComponentFromFragment().getActivityCallback()
        iScreenshotBackport.accept(requireActivity())
    }

    /**
     * Khởi tạo view binding trong onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The binding getter cannot fail here, since _binding was assigned on the previous line.
        return binding.root
    }

    /**
     * Dọn dẹp binding khi view của fragment bị hủy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
        alertDialog = null
        _binding = null
    }

    /**
     * Hiển thị một hộp thoại cảnh báo đơn giản.
     */
    protected fun showAlertPopup(title: String?, message: String) {
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .create()
        alertDialog?.show()
    }

    /**
     * Hàm tiện ích để hiển thị Snackbar.
     */
    fun showSnackbar(message: String?) {
        // A null message is ignored. binding.root is read, so this must only be called while the
        // view exists.
        if (message != null) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Hàm tiện ích để hiển thị Toast.
     */
    fun showToast(message: String?) {
        message?.let { msg ->
            context.showToast(msg)
        }
    }

    fun showAlertPopupDelayed(title: String?, message: String, delay: Long) {
        // The delay is in milliseconds. The popup is skipped if the fragment is detached, or its
        // view destroyed, by the time the callback runs.
        binding.root.postDelayed({ if (isAdded && _binding != null) showAlertPopup(title, message) }, delay)
    }
}
