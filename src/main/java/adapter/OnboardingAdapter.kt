/*
 * The ticks live in selected, a set of member logins, not in the views. Binding reads a row's tick
 * from the set, and a tick change writes to the set and then redraws the button. A profile with no
 * memberlogin is never in the set, so it starts unticked and is never counted.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile

/**
 * The profiles the bulk-connect onboarding offers, each with a tick: all are ticked at first; the
 * connect button names how many are ticked and is off while none is.
 */
class OnboardingAdapter(
    private val activity: Activity,
    private val profiles: ArrayList<MiniProfileData>,
    private val connectButton: Button,
    private val triggerType: OnboardingRepo.TriggerType,
) : RecyclerView.Adapter<OnboardingAdapter.ProfileViewHolder>() {

    /**
     * Logins are kept once each, so the count is of distinct logins. For example, three profiles
     * where two share a login give a count of 2.
     */
    private val selected = LinkedHashSet<String>().apply { profiles.mapNotNullTo(this) { it.memberlogin } }

    /**
     * This runs after selected is filled, because initializers run in declaration order, so the
     * button first shows every profile as ticked. With 5 profiles it reads the plural for 5 and is
     * enabled.
     */
    init {
        updateConnectButton()
    }

    /** The ticked profiles, in list order. */
    fun getSelectedProfiles(): List<MiniProfileData> = profiles.filter { it.memberlogin in selected }

    fun getSelectedCount(): Int = selected.size

    override fun getItemCount(): Int = profiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_onboarding_profile, parent, false))

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = profiles[position]
        holder.name.text = profile.display_name
        // Null and blank parts are dropped before joining. For example, age "28", a blank height,
        // "Engineer" and "Pune" give "28, Engineer, Pune".
        holder.info.text = listOfNotNull(profile.age, profile.height, profile.occupation, profile.currentresidence)
            .filter { it.isNotBlank() }.joinToString(", ")
        // The semi-large photo is preferred, and the small one is used only when it is null.
        holder.photo.loadCircularImageOfProfile(profile.photograph_semi_large_img_path ?: profile.photograph_small_img_path)
        // The old listener is removed first, so setting isChecked on a recycled holder does not
        // fire the previous profile's listener and change its tick.
        holder.tick.setOnCheckedChangeListener(null)
        holder.tick.isChecked = profile.memberlogin in selected
        holder.tick.setOnCheckedChangeListener { _, checked -> onTicked(profile, checked) }
        // A tap anywhere on the row toggles the box, which fires the listener above just as a tap
        // on the box does.
        holder.itemView.setOnClickListener { holder.tick.toggle() }
    }

    private fun onTicked(profile: MiniProfileData, checked: Boolean) {
        // A profile without a login leaves the set and the button unchanged.
        val login = profile.memberlogin ?: return
        if (checked) selected.add(login) else selected.remove(login)
        updateConnectButton()
    }

    private fun updateConnectButton() {
        val count = selected.size
        connectButton.isEnabled = count > 0
        // The count is passed both as the plural quantity and as the format argument. The reg
        // trigger uses onboarding_connect_count, and every other trigger uses the "again" text.
        connectButton.text = activity.resources.getQuantityString(
            if (triggerType == OnboardingRepo.TriggerType.reg) R.plurals.onboarding_connect_count else R.plurals.onboarding_connect_count_again,
            count, count
        )
    }

    class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView = itemView.findViewById(R.id.onboarding_profile_photo)
        val name: TextView = itemView.findViewById(R.id.onboarding_profile_name)
        val info: TextView = itemView.findViewById(R.id.onboarding_profile_info)
        val tick: CheckBox = itemView.findViewById(R.id.onboarding_profile_selected)
    }
}
