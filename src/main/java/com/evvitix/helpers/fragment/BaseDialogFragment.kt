package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<B : ViewDataBinding> :
    DialogFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Outside that window the
     * binding getter throws NullPointerException.
     */
    private var _binding: B? = null

    /**
     * Gets the view binding for the fragment.
     */
    val binding: B get() = _binding!!

    abstract val layoutId: Int

    open val TAG = BaseFragment::class.java.simpleName

    protected fun log(message: String) {
        TAG
    }

    /**
     * Khởi tạo view binding trong onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * Dọn dẹp binding khi view của fragment bị hủy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
