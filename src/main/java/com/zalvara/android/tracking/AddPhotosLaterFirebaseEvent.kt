/*
 * Constants naming the events of an add-photo-later prompt; the last four mark the variant reached
 * from registration photo upload page one.
 */
package com.zalvara.android.tracking

enum class AddPhotosLaterFirebaseEvent {
    add_photo_later_viewed,
    add_photo_later_not_now,
    add_photo_later_add_photo,
    add_photo_later_skip,
    add_photo_later_viewed_from_reg_upload_page1,
    add_photo_later_not_now_from_reg_upload_page1,
    add_photo_later_add_photo_from_reg_upload_page1,
    add_photo_later_skip_from_reg_upload_page1
}
