/*
 * On creation, fetches an ActivityCallback from the screenshot helper component, hands it this
 * activity, then sets the subclass layout through data binding.
 */
package com.evvitix.helpers.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.injection.screenshot.getScreenShotHelperComponentFromContext
import app.activity.ActivityCallback

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var iScreenshotBackport: ActivityCallback

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport = getScreenShotHelperComponentFromContext().provideScreenshotBackport()
        iScreenshotBackport.accept(this)
        // Subclasses may read binding only after super.onCreate returns; earlier access throws
        // because the lateinit property is still unset.
        this.binding = DataBindingUtil.setContentView(this, getLayoutId())
    }
}
