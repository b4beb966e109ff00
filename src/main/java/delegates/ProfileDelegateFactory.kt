/*
 * Builds the RecyclerView rows for ProfileId items. Each row finds its views once, and on every
 * bind it swaps its LiveData source for the repository's state of the new id, filling the views
 * whenever a Profile arrives. The observer is registered only while the row is attached and is
 * removed on detach or rebind. Taps go to the click listener, and Chat turns the last loaded
 * profile into chat extras.
 */
package delegates

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.di4.InjectorHolder
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import displayable.DisplayableItem

/**
 * Rows of the profiles the member connected with: photo, name and brief details of the profile
 * (observed from the profile repository while the row is on screen), a tap opens the profile and
 * Chat opens the chat with it.
 */
object ProfileDelegateFactory {

    @JvmStatic
    fun create(
        clickListener: ProfileClickListener,
        relationshipListener: ActionStateListener<Resource<ActionResponse>>,
        prinoVan: EventContext,
        actionListener: ActionStateListener<UiEffect>
    ): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegate<ProfileId, DisplayableItem>(R.layout.item_connected_profile) {
            val photo = findViewById<ImageView>(R.id.connected_profile_photo)
            val name = findViewById<TextView>(R.id.connected_profile_name)
            val info = findViewById<TextView>(R.id.connected_profile_info)
            val chat = findViewById<Button>(R.id.connected_profile_chat)
            // Per-row state shared by the observer, the click handlers and the bind block: the
            // current source and the last profile it delivered.
            var source: LiveData<Profile>? = null
            var profile: Profile? = null
            val observer = Observer<Profile> { loaded ->
                profile = loaded
                name.text = loaded.basic.displayName
                // Blank and null parts are dropped, so age "28 yrs", a blank height and location
                // "Delhi" give "28 yrs, Delhi".
                info.text = listOfNotNull(loaded.briefInfo.age, loaded.briefInfo.height, loaded.briefInfo.location)
                    .filter { it.isNotBlank() }.joinToString(", ")
                photo.loadCircularImageOfProfile(loaded.photoDetails.displayPicture?.smallImage)
            }

            // item and bindingAdapterPosition are read at tap time, so the tap reports the row's
            // current item.
            itemView.setOnClickListener { view: View ->
                clickListener.onProfileClick(view, item.id, bindingAdapterPosition, ProfileTypeConstants.matches, prinoVan)
            }
            chat.setOnClickListener {
                // Does nothing until the first profile for the current item has loaded, since bind
                // resets profile to null.
                profile?.let { actionListener.onActionStateReceived(ShowChatScreenState(chatExtras(it))) }
            }

            bind {
                // Detach from the old item's source and clear its text first, so a recycled row
                // shows no earlier profile while the new one loads.
                source?.removeObserver(observer)
                profile = null
                name.text = ""
                info.text = ""
                // If the injector does not implement ProfileRepositoryAccess, source stays null
                // and the row keeps its empty text.
                source = (InjectorHolder.getInjector() as? ProfileRepositoryAccess)?.profileRepository()?.observeProfileState(item.id)
                // Observe now only if already attached; otherwise onViewAttachedToWindow registers
                // the observer.
                if (itemView.isAttachedToWindow) source?.observeForever(observer)
            }
            onViewAttachedToWindow { source?.observeForever(observer) }
            onViewDetachedFromWindow { source?.removeObserver(observer) }
        }

    /** The chat screen's extras for [profile], as the profile cards build them. */
    private fun chatExtras(profile: Profile): Map<String, Any> {
        // Null strings become "", the image path key is left out when the path is null, and both
        // source values are enum ordinals.
        val mini = profile.toMiniData()
        val extras = HashMap<String, Any>()
        extras["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
        extras["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
        extras["memberlogin"] = profile.account.memberlogin ?: ""
        mini.photograph_small_img_path?.let { extras["ImagePathForChat"] = it }
        extras["ImageStatusForChat"] = mini.photograph_status ?: ""
        extras["LastOnlineStatus"] = mini.lastonlinestatus ?: ""
        extras["ChatStatus"] = mini.chat_status ?: ""
        extras["display_name"] = profile.basic.displayName ?: ""
        return extras
    }
}

/** The connected-profile rows, as the revamped sheet builds them. */
fun connectedProfileAdapterDelegate(
    clickListener: ProfileClickListener,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    prinoVan: EventContext,
    actionListener: ActionStateListener<UiEffect>
): AdapterDelegate<List<DisplayableItem>> =
    ProfileDelegateFactory.create(clickListener, relationshipListener, prinoVan, actionListener)
