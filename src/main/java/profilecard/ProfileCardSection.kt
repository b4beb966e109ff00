/*
 * Shows the member's own profile card in an Epoxy list, filled from the member info stored in
 * preferences, and opens EditProfileActivity when tapped. Holder caches the three views once. bind
 * fills them and sets the click, and unbind drops that click.
 */
package profilecard

import android.content.Intent
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.my_profile.EditProfileActivity

/**
 * My Zalvara's card of the member's own profile as others see it in a list: name and the basics
 * (age, height, religion) from the stored member details; a tap opens the profile editor.
 */
class ProfileCardSection : EpoxyModelWithHolder<ProfileCardSection.Holder>() {

    init {
        // A fixed id, so Epoxy treats every instance as the same single card.
        id("my_zalvara_profile_card")
    }

    override fun getDefaultLayout(): Int = R.layout.my_zalvara_profile_card

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        // A null root means bindView has not run yet, so nothing is filled.
        val context = holder.root?.context ?: return
        val member = AppPreferenceHelper.getInstance(context).memberInfo
        holder.name?.text = member?.displayName.orEmpty()
        // Blank or missing parts are dropped before joining. For example, age "28", height "" and
        // religion "Hindu" give the formatted age and "Hindu", separated by ", ".
        holder.details?.text = listOfNotNull(
            member?.age?.takeIf { it.isNotBlank() }?.let { context.getString(R.string.profile_card_age, it) },
            member?.height?.takeIf { it.isNotBlank() },
            member?.religion?.takeIf { it.isNotBlank() }
        ).joinToString(", ")
        holder.root?.setOnClickListener {
            context.startActivity(
                Intent(context, EditProfileActivity::class.java)
                    .putExtra("EVENT_REF", "my_zalvara")
                    .putExtra("EVENT_LOC", "profile_card")
            )
        }
    }

    override fun unbind(holder: Holder) {
        // Clears the listener set in bind, so the recycled view keeps no reference to the bound
        // context.
        holder.root?.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        var root: View? = null
        var name: TextView? = null
        var details: TextView? = null

        override fun bindView(itemView: View) {
            root = itemView
            name = itemView.findViewById(R.id.profile_card_name)
            details = itemView.findViewById(R.id.profile_card_details)
        }
    }
}
