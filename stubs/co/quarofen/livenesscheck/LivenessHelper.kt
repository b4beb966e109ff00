// Stand-in for the liveness-check SDK's entry point and results (not served). The selfie camera is a device:
// LivenessActivity stands in for the SDK's camera screen and hands back one image file as the selfie.
package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.UUID

/** Starts the liveness check for [activity]'s result (request code 666). */
class LivenessHelper private constructor(private val activity: Activity, private val apiKey: String) {
    fun start() {
        activity.startActivityForResult(Intent(activity, LivenessActivity::class.java).putExtra("api_key", apiKey), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 666

        @JvmStatic
        fun with(activity: Activity, apiKey: String) = LivenessHelper(activity, apiKey)
    }
}

/** What the vendor's liveness check answered. */
@Parcelize
data class LivenessApiResponse(
    val probability: Double? = null,
    val message: String? = null,
    val status: String? = null,
    val transactionId: String? = null,
    val userId: String? = null,
    val utcTimestamp: String? = null,
) : Parcelable

/** The check's result: the selfie's file and the vendor's answer. */
@Parcelize
data class LivenessResponse(val selfieFilePath: String?, val livenessApiResponse: LivenessApiResponse?) : Parcelable

/** The camera screen: takes one selfie (a plain image written to the cache) and returns it as "liveness_result". */
class LivenessActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = File(cacheDir, "selfie-${UUID.randomUUID()}.jpg")
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 140)) }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // No vendor answers here: the selfie goes back without a liveness verdict (no probability, message or status).
        val answer = LivenessApiResponse(null, null, null, UUID.randomUUID().toString(), null, System.currentTimeMillis().toString())
        setResult(RESULT_OK, Intent().putExtra("liveness_result", LivenessResponse(file.absolutePath, answer)))
        finish()
    }
}
