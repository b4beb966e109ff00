/*
 * Shows a live camera preview inside a data-bound frame layout. startCamera asks CameraX for the
 * process camera provider without blocking, and once it is ready, bindPreviewToLifecycle attaches
 * a Preview use case to the layout's preview view. The camera then opens and closes with the given
 * lifecycle owner.
 */
package com.zalvara.android.feature.zalvara_live.presentation.camera_view

import android.content.Context
import android.util.AttributeSet
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.databinding.CameraPreviewBinding as LayoutCameraPreviewBinding
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<LayoutCameraPreviewBinding>(context, attrs, defStyleAttr) {

    fun startCamera(lifeCycleOwner: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener fires after the provider future completes and runs on the main executor,
        // where CameraX binding has to happen.
        cameraProviderFuture.addListener({
            bindPreviewToLifecycle(cameraProviderFuture, lifeCycleOwner, this)
        }, ContextCompat.getMainExecutor(context))
    }

    override fun getLayoutId() = R.layout.layout_camera_preview

    private fun bindPreviewToLifecycle(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        lifeCycleOwner: LifecycleOwner,
        view: CameraView
    ) {
        // get() returns at once here, because this code runs only from the listener, after the
        // future is done.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.binding.previewView.surfaceProvider)
        // Prefer the front camera, fall back to the back camera
        val cameraSelector =
            if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbinding first drops use cases from any earlier binding, so a repeated startCamera
            // replaces the preview instead of adding a second one.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(lifeCycleOwner, cameraSelector, preview)
        } catch (exc: Exception) {
            // A binding failure is only recorded and printed, so the preview stays blank instead
            // of crashing the app.
            FirebaseCrashlytics.getInstance().recordException(exc)
            exc.printStackTrace()
        }
    }
}
