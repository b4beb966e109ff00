package notificationitems

/** Told when a notification row is tapped, with the profile of the member who sent it. */
interface ProfileItemListener {
    fun onProfileClicked(profileId: String)
}
