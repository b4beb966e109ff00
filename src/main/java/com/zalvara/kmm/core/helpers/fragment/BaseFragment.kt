package com.zalvara.kmm.core.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates the data-binding layout named by [getLayoutId]; the binding lives from
 * onCreateView to onDestroyView.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    private var _binding: T? = null

    /** Throws NullPointerException outside onCreateView..onDestroyView. */
    val binding: T get() = _binding!!

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
