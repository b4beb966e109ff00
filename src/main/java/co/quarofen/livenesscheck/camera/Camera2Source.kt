/*
 * Runs a Camera2 preview into a TextureView and can also feed YUV frames to a listener, driven by
 * the owner's lifecycle. On ON_START it starts two handler threads and picks a front or back
 * camera with its preview and YUV sizes. Once the texture is available, it opens that camera under
 * a semaphore. The open callback then builds a capture session whose repeating preview request
 * fills the texture and, when a YUV listener is given, an ImageReader. On ON_STOP it closes the
 * session and the device, then quits the threads; takePicture saves the texture's current bitmap
 * as a JPEG rather than issuing a camera capture.
 */
package co.quarofen.livenesscheck.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.FileManager
import co.quarofen.livenesscheck.FileType
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class Camera2Source(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val textureView: TextureView,
    graphicOverlay: GraphicOverlay,
    private val isBackCamera: Boolean,
    private var previewFrameListener: PreviewFrameListener?,
    private val yuvFramesListener: YuvFrameListener?,
    private val errorListener: CameraErrorListener,

) : LifecycleObserver {

    /**
     * Runs the camera device and session callbacks and the repeating preview request.
     */
    private lateinit var backgroundThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    /**
     * Receives ImageReader frames and runs the FrameNotifier loop, which keeps listener work off
     * the camera callback thread.
     */
    private lateinit var backgroundFrameThread: HandlerThread
    private lateinit var backgroundFrameHandler: Handler

    private val cameraManager: CameraManager
    /**
     * Created in setUpCameraOutputs only when yuvFramesListener is non-null, and
     * createCameraPreviewSession touches it only in that same case.
     */
    private lateinit var imageReader: ImageReader
    private lateinit var cameraId: String
    /**
     * The largest 4:3 output size under 2000 pixels wide; it sizes the texture buffer and sets the
     * AutoFitTextureView ratio.
     */
    private lateinit var previewSize: Size

    /**
     * Set only once a session is configured; it is null while the device opens and after a close.
     */
    private var captureSession: CameraCaptureSession? = null
    private var cameraDevice: CameraDevice? = null

    /**
     * A permit is taken before openCamera and given back once that open finishes or fails.
     * closeCamera therefore waits for an open that is still in progress.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * Built with the texture target, plus the reader target when needed, in
     * createCameraPreviewSession, then turned into the repeating request by updatePreview.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Sensor rotation in degrees, as reported by SENSOR_ORIENTATION, passed along with every YUV
     * frame.
     */
    private var sensorOrientation = 0
    private val fileManager: FileManager
    /**
     * Runs on backgroundFrameHandler, and the listener then owns each Image. The reader allows at
     * most two acquired images at once, so each one has to be closed for frames to keep flowing.
     */
    private val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        val image = reader.acquireNextImage()
        if (yuvFramesListener != null) {
            yuvFramesListener.onYuvFrame(image, sensorOrientation)
        }
    }
    init {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val angles = SparseIntArray()
        angles.append(Surface.ROTATION_0, 90)
        angles.append(Surface.ROTATION_90, 0)
        angles.append(Surface.ROTATION_180, 270)
        angles.append(Surface.ROTATION_270, 180)
        val inverseAngles = SparseIntArray()
        inverseAngles.append(Surface.ROTATION_0, 270)
        inverseAngles.append(Surface.ROTATION_90, 180)
        inverseAngles.append(Surface.ROTATION_180, 90)
        inverseAngles.append(Surface.ROTATION_270, 0)

        // Creates the files that takePicture writes its JPEGs into.
        fileManager = FileManager(context)
    }


    /**
     * Keeps the sizes whose float width/height exactly equals maxWidth/maxHeight and returns the
     * smallest by area. With no match it tries 3:4, then 9:16, and finally takes choices[0], so a
     * 4:3 request falls through 4:3, 3:4 and 9:16 in turn. Example: choices 1920x1080, 1440x1080
     * and 640x480 with 4,3 keep the last two (both 1.333…) and return 640x480.
     */
    private fun chooseSmallestSize(
        choices: Array<Size>, maxWidth: Int, maxHeight: Int): Size {
        val candidateSize: MutableList<Size> = ArrayList()
        for (currentSize in choices) {
            if (currentSize.width / currentSize.height.toFloat() == maxWidth / maxHeight.toFloat()) {
                candidateSize.add(currentSize)
            }
        }
        return if (candidateSize.size > 0) {
            Collections.min(candidateSize, CompareSizesByArea())
        } else {
            if (maxWidth == 3 && maxHeight == 4) {
                chooseSmallestSize(choices, 9, 16)
            } else if (maxWidth == 9 && maxHeight == 16) {
                choices[0]
            } else {
                chooseSmallestSize(choices, 3, 4)
            }
        }
    }

    /**
     * Pending messages are dropped first, which also ends the self-reposting FrameNotifier; each
     * looper then quits.
     */
    private fun stopBackgroundThreads() {
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundThread.quitSafely()
        backgroundFrameHandler.removeCallbacksAndMessages(null)
        backgroundFrameThread.quitSafely()
    }

    /**
     * Hands 3A control to the individual auto routines; a null builder is ignored.
     */
    private fun setControlModeAuto(builder: CaptureRequest.Builder?) {
        builder?.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
    }

    /**
     * Uses the same ratio filter and the same 4:3 → 3:4 → 9:16 → choices[0] fallback as
     * chooseSmallestSize. Only sizes narrower than 2000 pixels count, and the largest area wins.
     * Example: 2560x1920, 1920x1440 and 640x480 with 4,3 drop 2560x1920 and return 1920x1440.
     */
    private fun chooseLargestSize(
        choices: Array<Size>, maxWidth: Int, maxHeight: Int): Size {
        val candidateSize: MutableList<Size> = ArrayList()
        for (currentSize in choices) {
            if (currentSize.width / currentSize.height.toFloat() == maxWidth / maxHeight.toFloat()) {
                if (currentSize.width < 2000) {
                    candidateSize.add(currentSize)
                }
            }
        }
        return if (candidateSize.size > 0) {
            Collections.max(candidateSize, CompareSizesByArea())
        } else {
            if (maxWidth == 3 && maxHeight == 4) {
                chooseLargestSize(choices, 9, 16)
            } else if (maxWidth == 9 && maxHeight == 16) {
                choices[0]
            } else {
                chooseLargestSize(choices, 3, 4)
            }
        }
    }

    /**
     * Taking the permit first waits for an open in flight to reach onOpened or a failure, so a
     * half-open device is never closed. The session is closed before the device.
     */
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            closeCaptureSession()
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            errorListener.onCameraError("Camera error while trying to acquire lock")
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun closeCaptureSession() {
        captureSession?.close()
        captureSession = null
    }

    /**
     * Called from onOpened on backgroundHandler. It drops any old session and sizes the texture
     * buffer to previewSize so that frames match the chosen ratio. Each surface added as a request
     * target must also be among the session outputs. Configuration is asynchronous: onConfigured
     * stores the session and starts the repeating request.
     */
    private fun createCameraPreviewSession() {
        try {
            closeCaptureSession()
            val texture = textureView.surfaceTexture
            texture?.setDefaultBufferSize(previewSize.width, previewSize.height)
            val surface = Surface(texture)
            previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequestBuilder?.addTarget(surface)

            val outputs : List<Surface>
            val device: CameraDevice
            if (yuvFramesListener != null) {
                previewRequestBuilder?.addTarget(imageReader.surface)
                // If the device was closed since onOpened, no session is created and nothing is
                // reported.
                device = cameraDevice ?: return
                outputs = listOf(surface, imageReader.surface)
            } else {
                device = cameraDevice ?: return
                outputs = listOf(surface)
            }

            device.createCaptureSession(
                outputs, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        captureSession = cameraCaptureSession
                        updatePreview()
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        errorListener.onCameraError("Camera capture session configuration failed")
                    }
                }, backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        }
    }

    /**
     * Must run before setUpCameraOutputs and openCameraWithLock, which hand these handlers to the
     * ImageReader and the camera. New threads are made on every start because a quit HandlerThread
     * cannot be restarted.
     */
    private fun startBackgroundThreads() {
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)

        backgroundFrameThread = HandlerThread("CameraBackgroundFrame")
        backgroundFrameThread.start()
        backgroundFrameHandler = Handler(backgroundFrameThread.looper)
    }

    /**
     * Waits up to 2500 ms for the permit, and a timeout or any exception from openCamera goes to
     * errorListener. When openCamera throws, no state callback follows, so the permit is given
     * back here before the rethrow; otherwise stateCallback returns it.
     */
    @SuppressLint("MissingPermission")
    private fun openCameraWithLock() {
        try {
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            try {
                cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
            } catch (e: Exception) {
                cameraOpenCloseLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            errorListener.onCameraError("Camera access exception")
        } catch (e: InterruptedException) {
            errorListener.onCameraError("Camera error while trying to acquire lock")
        } catch (e: RuntimeException) {
            errorListener.onCameraError("Camera error while trying to acquire lock")
        }
    }

    /**
     * If the texture already has a surface, the camera opens at once; otherwise
     * surfaceTextureListener opens it when the surface appears.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun start() {
        startBackgroundThreads()
        if (textureView.isAvailable) {
            setUpCameraOutputs()
            openCameraWithLock()
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * The camera is closed while its handler threads still run, so callbacks registered on
     * backgroundHandler still have a live looper; the threads quit afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stop() {
        closeCamera()
        stopBackgroundThreads()
    }

    /**
     * Scans every camera id, and each one facing the wanted way overwrites sensorOrientation,
     * previewSize, the reader and cameraId. The last matching id in cameraIdList is therefore the
     * one opened. Missing characteristics trip the !! checks and, like access errors, are reported
     * through errorListener.
     */
    private fun setUpCameraOutputs() {
        try {

            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                // Only a back camera when one is wanted, otherwise only a front camera
                val isWantedBack = facing == CameraCharacteristics.LENS_FACING_BACK && isBackCamera
                val isWantedFront = facing == CameraCharacteristics.LENS_FACING_FRONT && !isBackCamera
                if (!isWantedBack && !isWantedFront) {
                    continue
                }

                val map = characteristics
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!

                // Both sizes come from the same SurfaceTexture size list. The preview takes the
                // largest 4:3 size under 2000 wide and the YUV reader the smallest, so each YUV
                // frame carries fewer pixels than the preview.
                previewSize = chooseLargestSize(
                    map!!.getOutputSizes(SurfaceTexture::class.java), 4, 3)

                val result = chooseSmallestSize(
                    map.getOutputSizes(SurfaceTexture::class.java),
                    4,
                    3)

                if (yuvFramesListener != null) {
                    // A reader from an earlier start is closed before a new one replaces it.
                    if (::imageReader.isInitialized) imageReader.close()
                    imageReader = ImageReader.newInstance(result.width, result.height, ImageFormat.YUV_420_888,  2 /*maxImages*/)
                    imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundFrameHandler)
                }

                if (textureView is AutoFitTextureView) {
                    // Width and height are swapped, so a 1920x1440 preview size gives the view a
                    // 1440:1920 ratio.
                    textureView.setAspectRatio(previewSize.height, previewSize.width)
                }
                this.cameraId = cameraId
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: NullPointerException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        }
    }

    /**
     * Its callbacks are delivered on backgroundHandler, as passed to openCamera.
     */
    private val stateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            override fun onOpened(cameraDevice: CameraDevice) {
                // The open is done, so the permit goes back before the session is built.
                cameraOpenCloseLock.release()
                this@Camera2Source.cameraDevice = cameraDevice
                createCameraPreviewSession()
            }

            override fun onDisconnected(cameraDevice: CameraDevice) {
                // If the device here was never stored, onOpened never ran and the permit from
                // openCameraWithLock is still held, so it is released here. A stored device has
                // already given its permit back.
                if (this@Camera2Source.cameraDevice !== cameraDevice) cameraOpenCloseLock.release()
                cameraDevice.close()
                this@Camera2Source.cameraDevice = null
            }

            override fun onError(cameraDevice: CameraDevice, error: Int) {
                // Follows the same permit rule as onDisconnected and also reports the error.
                if (this@Camera2Source.cameraDevice !== cameraDevice) cameraOpenCloseLock.release()
                cameraDevice.close()
                this@Camera2Source.cameraDevice = null
                errorListener.onCameraError("Camer state callback : onError")
            }

            override fun onClosed(camera: CameraDevice) {
                super.onClosed(camera)
                // The parameter is named camera, so cameraDevice here resolves to the outer
                // property.
                cameraDevice = null
            }
        }
    private val surfaceTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            // Opens the camera the first time the surface exists, when start found the texture
            // unavailable.
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int) {
                setUpCameraOutputs()
                openCameraWithLock()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

    init {
        // Placed after the property initializers because addObserver brings the observer up to the
        // owner's current state at once. start may therefore run here, and it needs stateCallback
        // and surfaceTextureListener already set.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Runs from onConfigured. It starts the FrameNotifier loop when a preview listener exists,
     * then sets auto control mode and repeats the preview request on backgroundHandler with no
     * per-capture callback.
     */
    private fun updatePreview() {
        // The device may have been closed while the session was configuring.
        if (cameraDevice == null) {
            return
        }
        try {
            if (previewFrameListener != null) {
                backgroundFrameHandler.post(
                    FrameNotifier(
                        previewFrameListener,
                        textureView,
                        backgroundFrameHandler
                    )
                )
            }
            setControlModeAuto(previewRequestBuilder)
            captureSession?.setRepeatingRequest(
                previewRequestBuilder!!.build(),
                null,
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        }
    }

    /**
     * Saves the texture's current frame, not a full camera capture, as a JPEG at quality 90 into a
     * file from fileManager. A null bitmap or any exception ends in onCaptureError, and use closes
     * the stream even when writing throws.
     */
    fun takePicture(fileName : String, onCameraCaptureListener: OnCaptureListener) {
        try {
            val imageFile = fileManager.createFile(fileName, FileType.PHOTO)

            val bitmap = textureView.bitmap
            if (bitmap == null) {
                onCameraCaptureListener.onCaptureError("Preview bitmap unavailable")
                return
            }
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }

            // Frees the bitmap's pixels once they are written, so it must not be used after this.
            bitmap?.recycle()
            onCameraCaptureListener.onCaptureSuccess(imageFile.absolutePath)

        } catch(e : Exception) {
            onCameraCaptureListener.onCaptureError("Exception: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Orders sizes by pixel area. The products are computed as Long so that large sizes cannot
     * overflow Int, and signum turns the difference into -1, 0 or 1.
     */
    class CompareSizesByArea : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height -
                    rhs.width.toLong() * rhs.height)
        }
    }

    // Notifies the listener and re-posts itself on the handler's thread.
    private class FrameNotifier(
        private val listener: PreviewFrameListener?,
        textureView: TextureView,
        private val handler: Handler
    ) : Runnable {
        override fun run() {
            listener?.onPreviewFrame()
            // The loop runs until stopBackgroundThreads removes every callback from this handler.
            // onPreviewFrame therefore fires as often as the frame thread can run it, not once per
            // camera frame.
            handler.post(this)
        }

    }

    /**
     * Receives each camera failure as a message, from backgroundHandler callbacks or from the
     * lifecycle thread during start.
     */
    interface CameraErrorListener {
        fun onCameraError(message : String)
    }

    /**
     * Called on the frame thread for each reader image.
     */
    interface YuvFrameListener {
        fun onYuvFrame(image : Image, sensorOrientation: Int)
    }
    /**
     * Called repeatedly by FrameNotifier on the frame thread.
     */
    interface PreviewFrameListener {
        fun onPreviewFrame()
    }

    /**
     * onCaptureSuccess receives the absolute path of the saved JPEG.
     */
    interface OnCaptureListener {
        fun onCaptureSuccess(path: String)
        fun onCaptureError(message: String)
    }
}
