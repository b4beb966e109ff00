/*
 * Lists the three places media can come from: camera, gallery and Facebook.
 */
package com.evvitix.helpers.file_access.presentation.controller

enum class MediaSource {
    CAMERA,
    GALLERY,
    FACEBOOK
}
