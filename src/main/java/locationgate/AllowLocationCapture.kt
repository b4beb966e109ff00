package locationgate

/** The gate that says whether location may be captured now: the handler's CaptureGate. */
typealias AllowLocationCapture = com.zalvara.android.feature.location_capture.CaptureGate
