/*
 * Opens the layer for choosing an ID to verify by passing the caller's fragment manager, event
 * reference and callback straight to SelectIdToVerifyLayerFragment, and fixing only the layer
 * type. The three entry points differ in that type, in whether the callback may be null, and in
 * whether an activity result launcher is handed along.
 */
package digitalid.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment

object DigitalIdVerificationNavigator {
    /**
     * Uses the DEFAULT layer type; the callback may be left out, and a null callback is passed on
     * as is.
     */
    fun showDefaultLayer(
        fragmentManager: FragmentManager,
        eventReference: String,
        callback: IdOptionCallback? = null
    ){
        SelectIdToVerifyLayerFragment.show(
            fragmentManger = fragmentManager,
            layerType = SelectToVerifyLayerType.DEFAULT,
            eventReference = eventReference,
            resultCallBack = callback
        )
    }

    /**
     * Same as showDefaultLayer but with the RETRY layer type, and here a callback is required.
     */
    fun showRetryLayer(
        fragmentManager: FragmentManager,
        eventReference: String,
        callback: IdOptionCallback
    ) {
        SelectIdToVerifyLayerFragment.show(
            fragmentManger = fragmentManager,
            layerType = SelectToVerifyLayerType.RETRY,
            eventReference = eventReference,
            resultCallBack = callback
        )
    }

    /**
     * Also uses the DEFAULT type, and goes through the fragment's showForResult with the caller's
     * launcher.
     */
    fun showForResult(
        fragmentManager: FragmentManager,
        eventReference: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        callback: IdOptionCallback?,
    ) {
        SelectIdToVerifyLayerFragment.showForResult(
            fragmentManger = fragmentManager,
            layerType = SelectToVerifyLayerType.DEFAULT,
            eventReference = eventReference,
            activityResultLauncher = activityResultLauncher,
            resultCallBack = callback
        )
    }
}
