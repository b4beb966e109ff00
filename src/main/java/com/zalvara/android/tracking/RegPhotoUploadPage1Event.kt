/*
 * Constants naming the events of registration photo upload page one.
 */
package com.zalvara.android.tracking

enum class RegPhotoUploadPage1Event {
    add_photo_viewed, add_photo_from_gallery_clicked, add_photo_from_camera_clicked, add_photo_later_clicked,
    add_photo_back_pressed,
    add_photo_from_gallery_clicked_through_layer
}
