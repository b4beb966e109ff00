/*
 * Sets an activity's content to a data-binding layout: onCreate inflates the layout from
 * getLayoutId and stores the binding, and onDestroy clears it.
 */
package com.zalvara.kmm.core.helpers.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    private var binding: T? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Throws if called before onCreate or after onDestroy, because the binding is null at those
     * times.
     */
    protected fun getBinding(): T {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
