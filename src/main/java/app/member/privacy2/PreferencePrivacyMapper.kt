/*
 * Maps the privacy block of a network preference model to a PreferenceModel. Each privacy field is
 * copied into the matching renamed property.
 */
package app.member.privacy2

import app.member.preference.PreferenceModel
import com.zalvara.kmm.members.member_photo.data.preference.repository.network.model.PreferenceNetworkModel

fun PreferenceNetworkModel.toPrivacyData(): PreferenceModel {
  // run makes the privacy fields readable unqualified, such as memberlogin and display_name.
  return privacy.run {
    PreferenceModel(
      memberLogin = memberlogin,
      displayName = display_name,
      phoneEnabled = phone,
      photoEnabled = photo,
      photoPasswordEnabled = photo_password,
      horoscopeEnabled = horoscope_status,
      visitorSettingOption = visitors_setting,
      shortlistSettingOption = shortlist_setting,
      profilePrivacyOption = profile_privacy,
      dobEnabled = date_of_birth,
      smsAlertEnabled = sms_alert
    )
  }
}
