package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A base class for BottomSheetDialogFragment that provides data binding support.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> :
    BottomSheetDialogFragment() {

    // Binding of the inflated layout, set in onCreateView
    lateinit var binding: B

    // The layout resource ID, must be provided by subclasses
    abstract fun getLayoutId(): Int

    /**
     * Inflates the layout using ViewDataBinding and returns the root View.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Use DataBindingUtil for inflation
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Reading binding before onCreateView throws UninitializedPropertyAccessException. It is
        // never reset, so after onDestroyView it still refers to the last inflated layout.
        return binding.root
    }
}
