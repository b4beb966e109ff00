/*
 * Maps each request kind to a result: completed requests forward their model or dismiss, and
 * aborted ones depend on a global flow switch and a stored preference.
 */
package rog.handler

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants
import app.coroutines.AppCoroutineDispatchers2
import javax.inject.Inject

class DefaultRogRequestHandler @Inject constructor(
    private val context: Context,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val preferenceUtil: PreferenceUtil,
) : RogRequestHandler {

    override suspend fun process(requestDTO: RogRequest): RogResult {
        // The sealed request type makes this when exhaustive, so any new subtype must be handled
        // here before the code compiles.
        return when(requestDTO) {
            is CompletedRogRequest -> {
                if (requestDTO.isRog) {
                    PostMireLixResult(requestDTO.mireLixModel)
                } else {
                    DismissedResult
                }
            }
            is AbortedRogRequest -> {
                // Read on every aborted request; any non-null stored value counts as present.
                val isRenewMembership = preferenceUtil.getPreference("abc") != null
                // With the flow switch on, an aborted request still forwards its model, like a
                // completed positive one.
                if (AppConstants.rogFlow.not()) {
                    if (isRenewMembership) {
                        // Only a main-screen abort with the preference present dismisses; every
                        // other abort leaves state unchanged.
                        if (requestDTO.isFromMain) {
                            DismissedResult
                        } else {
                            UnchangedResult
                        }
                    } else {
                        UnchangedResult
                    }
                } else {
                    PostMireLixResult(requestDTO.mireLixModel)
                }
            }
        }
    }
}
