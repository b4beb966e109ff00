/*
 * Requests a batch of runtime permissions through the shared permission-request action and turns
 * the reply into a map from permission name to granted flag. getSynchronousResult runs first and
 * can answer without any launch; when it returns null, createIntent builds the request through the
 * companion factory, and parseResult later pairs the returned names with their grant codes.
 */
package activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return createIntent(input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        for (permission in input) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // One missing permission is enough to return null, which makes the whole array go
                // through the launch.
                return null
            }
        }
        // For example, input [CAMERA, RECORD_AUDIO] with both held gives {CAMERA=true,
        // RECORD_AUDIO=true}; a repeated name ends up as a single key.
        return SynchronousResult(mapOf(*input.map { it to true }.toTypedArray()))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }

        if (intent == null) {
            return emptyMap()
        }

        val permissionsArray = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResultsArray = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        return if (grantResultsArray == null || permissionsArray == null) {
            emptyMap()
        } else {
            // zip stops at the shorter array, so names [A, B] with codes [GRANTED, DENIED] give
            // {A=true, B=false}, while extra entries on either side are dropped.
            permissionsArray.asList()
                .zip(grantResultsArray.map { it == PackageManager.PERMISSION_GRANTED })
                .toMap()
        }
    }

    companion object {
        /**
         * RequestPermission also calls this, wrapping its single permission in a one-element
         * array.
         */
        fun createIntent(input: Array<String>): Intent {
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }
    }
}
