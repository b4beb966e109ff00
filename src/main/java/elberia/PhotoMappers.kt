/*
 * Converts between an uploadable photo and its pending DAO row so photos waiting to upload can be
 * stored and restored. The two functions copy the same four fields, so a round trip keeps
 * filePath, medium, eventRef and eventLoc.
 */
package elberia

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.PendingMemberPhotoDaoModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

/**
 * Builds the DAO row from the upload model. Any field added to either type must be mapped here and
 * in the reverse function.
 */
fun UploadablePhoto.toPendingDaoModel() =
    this.run {
        PendingMemberPhotoDaoModel(
            filePath = filePath,
            medium = medium,
            eventRef = eventRef,
            eventLoc = eventLoc
        )
    }

/**
 * Rebuilds the upload model from a stored pending row, the inverse of toPendingDaoModel.
 */
fun PendingMemberPhotoDaoModel.toUploadablePhoto() =
    this.run {
        UploadablePhoto(
            filePath = filePath,
            medium = medium,
            eventRef = eventRef,
            eventLoc = eventLoc,
        )
    }
