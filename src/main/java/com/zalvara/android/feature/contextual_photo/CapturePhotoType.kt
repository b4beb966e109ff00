package com.zalvara.android.feature.contextual_photo

/**
 * Identifies the type of photo capture initiated from the contextual photo flow.
 */
enum class CapturePhotoType { gallery, camera }
