/*
 * Starts the controller's camera capture from a plain Activity and feeds its camera helper a
 * cancelled result with no data. It then checks that the listener received no message ids.
 */
package photoupload

import android.app.Activity
import android.os.Environment
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/** The photo upload controller's camera capture, as the contextual photo screen starts it. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadControllerTest {

    @Test
    fun closingTheCameraWithoutAPhotoShowsNoError() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val messages = mutableListOf<Int>()
        // Every showMessage call adds its id to the list, so any error the controller reports
        // would show up below.
        val controller = PhotoUploadController(activity, object : PhotoUploadController.ResultListener {
            override fun showMessage(messageId: Int) {
                messages.add(messageId)
            }
        })
        controller.startCapture("ref", "loc", true)

        // The !! relies on startCapture having created the helper.
        controller.cameraHelper!!.onActivityResult(CameraIntentHelper.REQUEST_CODE, Activity.RESULT_CANCELED, null)

        assertEquals(emptyList<Int>(), messages)
    }
}
