package app.paywall

import com.zalvara.android.feature.fentaren.FentarenBottomSheet

/**
 * Receives the fentaren bottom sheet that raised an event.
 */
interface FentarenSheetListener {
    fun onSheetEvent(fentarenBottomSheet: FentarenBottomSheet)
}
