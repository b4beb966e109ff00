/*
 * Builds the view-contact dialog for a relationship CTA view and wires each dialog action to the
 * view's view model, chat screen, snackbar or an SMS bottom sheet. The SMS action goes through
 * sendSms and then showSendSmsSheet, which adds the sheet to the activity's fragment manager.
 */
package app.viewcontact.cards

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2

/**
 * Entry point for the SMS sheet that passes its arguments unchanged to the private helper.
 */
internal fun sendSms(
  message: String,
  se: String,
  profileId: String,
  metaKey: MetaKey,
  gender: String,
  activity: AppCompatActivity
) {
  showSendSmsSheet(
    message,
    se,
    profileId,
    metaKey,
    gender,
    activity
  )
}

private fun showSendSmsSheet(
  message: String,
  se: String,
  profileId: String,
  metaKey: MetaKey,
  gender: String,
  activity: AppCompatActivity
) {
  // The sheet is added without a container under the tag "Send Sms", and commit() only schedules
  // the transaction. newInstance takes metaKey and profileId in a different order from this
  // function, so any reordering here must keep that mapping.
  activity.supportFragmentManager
      .beginTransaction()
      .add(
          SendSmsBottomSheet.newInstance(
              message,
              metaKey,
              profileId,
              gender,
              se
          ),
          "Send Sms"
      )
      .commit()
}

internal fun <T : RelationshipCtaBaseView> T.createViewContactDialog(
  relationshipEvent: ViewContactDetail,
  profile: Profile
): ViewContactDialogFragment2 {
  val dialogFragment = ViewContactDialogFragment2.newInstance(
      relationshipEvent.profileId,
      MetaKey(
          prinoVan = prinoVan,
          profileId = relationshipEvent.profileId
      ),
      relationshipEvent.isExclusiveUser,
      relationshipEvent.isCurrentPremiumUser,
      profile.photoDetails.displayPicture?.mediumImage,
      // Blank contact status falls back to "NOT_CONTACTED"
      profile.relationshipActions.contactStatus.takeIf { !it.isBlank() } ?: "NOT_CONTACTED",
      "Created by ${profile.account.postedBy}",
      relationshipEvent.viewContactType
  )
  // A false isViewed does nothing. Only a viewed contact starts phone verification.
  dialogFragment.setIsViewedFunction { isViewed: Boolean ->
    if (isViewed) {
      relationshipViewModel.verifyPhone()
    }
  }
  // The dialog is dismissed before the sheet is shown. The lambda receives profileId first, but
  // sendSms wants message first. mContext must be an AppCompatActivity, or the cast throws.
  dialogFragment.setSendSmsFunction { profileId: String, metaKey: MetaKey, message: String, gender: String, se: String ->
    dialogFragment.dismiss()
    sendSms(
        message,
        se,
        profileId,
        metaKey,
        gender,
        mContext as AppCompatActivity
    )
  }
  dialogFragment.setChatFunction {
    dialogFragment.dismiss()
    openPrivateChatScreen(profile.toMiniData())
  }
  // Unlike the SMS and chat actions, this leaves the dialog open and only shows a snackbar.
  dialogFragment.setSendRequestFunction {
    showSnackBar("Verification Request Sent")
  }
  // Triggers the same phone verification as a viewed contact.
  dialogFragment.setFallbackAction {
    relationshipViewModel.verifyPhone()
  }
  dialogFragment.setOnSuccessAction { relationshipViewModel.cancel() }
  return dialogFragment
}
