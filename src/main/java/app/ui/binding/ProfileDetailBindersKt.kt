/*
 * Binding helpers that fill profile-detail containers from a Section's list of SectionData items.
 * Each binder first clears its container, then picks items by their type string, inflates one row
 * binding per item and adds its root, so binding again replaces the rows instead of appending to
 * them. Icon rows go through getIconResource and applyBackgroundLayer, which swap two layers of
 * the ImageView's existing LayerDrawable, with the background chosen by section name. Sorted list
 * rows watch their own layout to show an expand toggle, and subheader chip groups are computed on
 * an IO coroutine and drawn on the main thread, with one job per layout.
 */
package app.ui.binding

import app.profile.actions.CancelListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.feature.custom.FlowLayout
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import databinding.ChipCheckableBinding
import databinding.ChipIdBinding
import databinding.ChipReadOnlyBinding
import databinding.HeaderBinding
import databinding.IconItemBinding
import databinding.ListClickableItemBinding
import databinding.ListItemBinding
import app.databinding.SectionChipsRowBinding
import databinding.SectionUntypedBinding
import databinding.SortedListItemBinding
import databinding.SubheaderBinding
import databinding.SubheaderChipsRowBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import services.SystemServices
import app.profile.tracking.EventCallback

/**
 * Only items whose type is exactly "chip" become rows; a null list leaves the layout empty.
 */
fun addChips(view: FlowLayout, list: List<SectionData>?) {
    view.removeAllViews()

    list?.let {
        it.forEach { item ->
            if (item.type == "chip") {
                val itemBinding = SectionChipsRowBinding.inflate(
                        LayoutInflater.from(view.context), view, false
                )
                itemBinding.sectionData = item
                view.addView(itemBinding.root)
            }
        }
    }
}

/**
 * Despite the binding's name, every chip is made non-checkable and its ripple is cleared, so the
 * chips only display value and icon; a root that is not a Chip is skipped.
 */
fun bindCheckableChips(view: ChipGroup, section: Section?) {
    view.removeAllViews()

    section?.data?.forEach { data ->
        val inflater = LayoutInflater.from(view.context)
        val chipBinding = ChipCheckableBinding.inflate(inflater,view,false).apply {
            value = data.value
            icon = data.icon
        }

        val chip = chipBinding.root as? Chip
        chip?.apply {
            isCheckable = false
            rippleColor = null
        }
        chip?.let { view.addView(it) }
    }
}

/**
 * Same flow as bindCheckableChips but with the read-only layout; clicks are turned off so the chip
 * takes no touch feedback.
 */
fun bindReadOnlyChips(view: ChipGroup, section: Section?) {
    view.removeAllViews()

    section?.data?.forEach { data ->
        val inflater = LayoutInflater.from(view.context)
        val chipBinding = ChipReadOnlyBinding.inflate(inflater, view, false).apply {
            value = data.value
            icon = data.icon
        }

        val chip = chipBinding.root as? Chip
        chip?.apply {
            rippleColor = null
            isClickable = false
        }
        chip?.let { view.addView(it) }
    }
}

/**
 * Views are removed right away, while the new rows arrive later from a coroutine, so the layout is
 * briefly empty after each bind.
 */
fun bindSections(view: LinearLayout, section: Section?) {
    view.removeAllViews()
    view.addSubheaderChipsAsync(section?.data)
}

/**
 * Only items with a null type are shown here; every typed item is left to the other binders.
 */
fun bindUntypedItems(view: LinearLayout, section: Section?) {
    view.removeAllViews()

    section?.data?.forEach { data ->
        if (data.type == null) {
            val itemBinding = SectionUntypedBinding.inflate(
                LayoutInflater.from(view.context), view, false
            )
            itemBinding.sectionData = data
            view.addView(itemBinding.root)
        }
    }
}

/**
 * Traced example: match values [false, null, true] sort to [null, true, false]. sortedWith is
 * stable, so items with equal match keep their server order.
 */
fun bindSortedListDetails(view: LinearLayout, section: Section?) {
    view.removeAllViews()
    // Order: unknown match first, then matched, then not matched
    val sortedData = section?.data?.sortedWith(
        compareBy<SectionData> { it.match == false }.thenBy { it.match == true }
    )
    // Filtering after sorting means index and size below count only list_detail rows, which keeps
    // the divider logic tied to the rows actually shown.
    val listDetails = sortedData?.filter { it.type == "list_detail" }

    listDetails?.forEachIndexed { index, data ->
        val itemBinding = SortedListItemBinding.inflate(
                LayoutInflater.from(view.context), view, false
        ).apply {
            sectionData = data
            setMatchIcon(this, data)
            updateDividerVisibility(this, listDetails.size, index)
            setupExpandToggle(this)
        }
        view.addView(itemBinding.root)
    }
}

/**
 * listDetailSection is the same list_detail subset that bindSortedListDetails renders, so a header
 * can switch to its empty state when that subset is empty.
 */
fun bindHeaders(view: LinearLayout, section: Section?) {
    view.removeAllViews()
    val listDetailSection = section?.data?.filter { it.type == "list_detail" }
    section?.data?.forEach { data ->
        if (data.type == "header") {
            val itemBinding = HeaderBinding.inflate(
                    LayoutInflater.from(view.context), view, false
            ).apply {
                sectionData = data
                updateHeaderVisibility(this, listDetailSection)
            }
            view.addView(itemBinding.root)
        }
    }
}

/**
 * Three item types are handled and any other type is skipped without a row. The section name is
 * read once and picks the icon background colour for every list row.
 */
fun bindSectionItems(view: LinearLayout, section: Section?, listener: CancelListener?) {
    view.removeAllViews()
    val sectionName = section?.section
    section?.data?.forEach { data ->
        when (data.type) {
            "subheader" -> {
                val itemBinding = SubheaderBinding.inflate(
                        LayoutInflater.from(view.context), view, false
                )
                itemBinding.sectionData = data
                view.addView(itemBinding.root)
            }
            "list" -> {
                val itemBinding = ListItemBinding.inflate(
                        LayoutInflater.from(view.context), view, false
                ).apply {
                    imageViewDetails.applyBackgroundLayer(getIconResource(data.icon),sectionName)
                    sectionData = data
                }
                view.addView(itemBinding.root)
            }
            "list_clickable" -> {
                val itemBinding = ListClickableItemBinding.inflate(
                        LayoutInflater.from(view.context), view, false
                ).apply {
                    imageViewDetails.applyBackgroundLayer(getIconResource(data.icon),sectionName)

                    // A tap on the details button only calls listener.onCancel(); the tapped view
                    // is passed along but not used.
                    detailsButton.setOnClickListener { notifyItemClick(listener, it) }
                    sectionData = data
                }
                view.addView(itemBinding.root)
            }
        }
    }
}

private fun notifyItemClick(listener: CancelListener?, view: View) {
    listener?.onCancel()
}

/**
 * A chip whose value contains "ID:" gets the ID layout with a copy button, and every other chip
 * gets the plain chip row.
 */
fun bindChipItems(view: FlowLayout, section: Section?, callback: EventCallback?) {
    view.removeAllViews()
    section?.data?.forEach { data ->
        if (data.type == "chip") {
            if(data.value?.contains("ID:") == true) {
                val itemBinding = ChipIdBinding.inflate(
                        LayoutInflater.from(view.context), view, false
                )
                // The cast needs the FlowLayout's parent to be a LinearLayout, or it throws
                // ClassCastException. The margin is set on the FlowLayout itself, not on the chip,
                // so doing it once per chip leaves the same 8dp bottom margin.
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.setMargins(
                        0,0, 0, ZalvaraUtils.convertDip2Pixels(view.context, 8)
                )
                view.layoutParams = params
                itemBinding.sectionData = data
                view.addView(itemBinding.root)

                // The listener closes over this item's data, so each copy button copies its own
                // chip's value.
                itemBinding.copyButton.setOnClickListener {
                    copyShidToClipboard(view, data, callback, it)
                }

            } else {
                val itemBinding = SectionChipsRowBinding.inflate(
                        LayoutInflater.from(view.context), view, false
                )
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.setMargins(
                        0,0, 0, ZalvaraUtils.convertDip2Pixels(view.context, 8)
                )
                view.layoutParams = params
                itemBinding.sectionData = data
                view.addView(itemBinding.root)
            }
        }
    }
}

/**
 * Copies the text after the last colon, trimmed. Example: "ID: AB12" splits into ["ID", " AB12"],
 * giving "AB12". An event with that value is reported before the clipboard is written.
 */
private fun copyShidToClipboard(
        view: FlowLayout, data: SectionData, eventCallback: EventCallback?, it1: View?
) {
    val clipboard = SystemServices.getService(view.context, Context.CLIPBOARD_SERVICE) as ClipboardManager

    // split always returns at least one element, even for an empty string, so the last-index read
    // below cannot go out of range.
    val splitValue = data.value.orEmpty().split(":")
    if (splitValue.isNotEmpty()) {
        val shid = splitValue[splitValue.size - 1].trim()
        eventCallback?.onEvent("profile_details_copy_shid", "OnClick-$shid")

        val clip = ClipData.newPlainText("memberlogin", shid)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(view.context, "ID copied", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Stores the resolved icon id on the data item as well as painting it into the ImageView, so
 * layout bindings that read data.drawable see the same icon.
 */
fun bindIconItems(view: LinearLayout, section: Section?) {
    view.removeAllViews()
    val sectionName = section?.section
    section?.data?.forEach { data ->
        if (data.type == null) {
            val itemBinding = IconItemBinding.inflate(
                LayoutInflater.from(view.context),
                view, false
            )
            data.drawable = getIconResource(data.icon)

            itemBinding.imageViewDetails.applyBackgroundLayer(getIconResource(data.icon),sectionName)
            itemBinding.sectionData = data
            view.addView(itemBinding.root)

        }

    }
}

/**
 * Maps an icon key from the data to a drawable; a null or unknown key falls back to the check
 * icon, so every row gets some icon.
 */
private fun getIconResource(masterItem: String?): Int {
    return when(masterItem) {
        "language"  -> R.drawable.ic_profile_mother_tongue_v2

        "buddies" ->  R.drawable.ic_profile_community_v2
        "location" ->  R.drawable.ic_profile_location_v2
        "home" ->  R.drawable.ic_profile_grew_up_in_v2
        "movie" -> R.drawable.ic_profile_movies_v2
        "music" -> R.drawable.ic_profile_music_v2
        "book" ->   R.drawable.ic_profile_book_v2
        "ring" -> R.drawable.ic_profile_marital_status_v2
        "rashi" -> R.drawable.ic_profile_rashi_v2
        "astro_info" -> R.drawable.ic_astro_profile_details
        "dob" -> R.drawable.ic_profile_dob_v2
        "college" -> R.drawable.ic_profile_college_v2
        "degree" -> R.drawable.ic_profile_degree_v2
        "company" ->  R.drawable.ic_profile_company_v2
        "bag" ->  R.drawable.ic_profile_bag_v2
        "phone" -> R.drawable.ic_profile_phone_v2
        "flow" -> R.drawable.ic_profile_gothra_v2
        "nakshatra" -> R.drawable.ic_profile_mangalik_v2
        "money" -> R.drawable.ic_profile_annual_income_v2
        "sports" -> R.drawable.ic_profile_sports_v2
        "glass" ->  R.drawable.ic_profile_drink_v2
        "smoke" -> R.drawable.ic_profile_smoke_v2
        "spoons" ->  R.drawable.ic_profile_food_v2
        "hobby" ->  R.drawable.ic_profile_interests_and_hobbies_v2
        "message" ->  R.drawable.ic_profile_email_id_v2
        "educational_field" -> R.drawable.ic_profile_educational_field_v2
        "personality" ->   R.drawable.ic_profile_personality_tag
        else -> R.drawable.ic_zalvara_check_white_24dp
    }
}

/**
 * Hides the divider only under the last row. Example: with 3 rows, index 2 is GONE and indexes 0
 * and 1 are VISIBLE.
 */
private fun updateDividerVisibility(
        itemBinding: SortedListItemBinding, sectionCount:Int, index: Int
) {
    if (sectionCount - 1 == index) {
        itemBinding.divider.visibility = View.GONE
    } else {
        itemBinding.divider.visibility = View.VISIBLE
    }

}

/**
 * The empty-state views show only for a non-null, empty list; a null list shows the normal header
 * text.
 */
private fun updateHeaderVisibility(
        itemBinding: HeaderBinding,
        listDetailSection: List<SectionData>?
) {
    if(listDetailSection != null && listDetailSection.size == 0) {
        itemBinding.emptyHeader.visibility = View.VISIBLE
        itemBinding.emptyMessage.visibility = View.VISIBLE
        itemBinding.headerText.visibility = View.GONE
    } else {
        itemBinding.emptyHeader.visibility = View.GONE
        itemBinding.emptyMessage.visibility = View.GONE
        itemBinding.headerText.visibility = View.VISIBLE
    }
}

/**
 * The global layout listener re-checks the toggle after every layout pass, because the text's
 * ellipsis is known only once the TextView has been measured.
 */
private fun setupExpandToggle(itemBinding: SortedListItemBinding) {
    // The listener is registered while the row is attached and removed when it detaches.
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateToggleVisibility(itemBinding)
    }
    // Keeping the listener on the attached window's ViewTreeObserver ties its lifetime to the row,
    // which matters when rows are removed by the next bind.
    itemBinding.contentText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    })
    itemBinding.expandToggle.setOnClickListener {
        expandText(itemBinding, it)
    }
}

/**
 * Before the first layout, contentText.layout is null and the toggle stays hidden. The toggle
 * appears only when more than 2 characters of the last line are ellipsized, so 1 or 2 hidden
 * characters keep it GONE.
 */
private fun updateToggleVisibility(itemBinding: SortedListItemBinding) {
    val layout = itemBinding.contentText.layout
    if(layout != null && layout.lineCount > 0) {
        val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
        if (ellipsisCount > 2) {
            itemBinding.expandToggle.visibility = View.VISIBLE
        } else {
            itemBinding.expandToggle.visibility = View.GONE
        }
    } else {
        itemBinding.expandToggle.visibility = View.GONE
    }
}

/**
 * Lifting the line limit and the ellipsis causes a relayout, after which updateToggleVisibility
 * finds no ellipsis and hides the toggle too. The clicked view argument is not used.
 */
private fun expandText(itemBinding: SortedListItemBinding, view: View) {
    itemBinding.contentText.maxLines = Int.MAX_VALUE
    itemBinding.contentText.ellipsize = null
    itemBinding.moreLabel.visibility = View.GONE
}

/**
 * For each subheader, collects the run of chip items right after it, stopping at the first
 * non-chip. Example: [subheader A, chip x, chip y, subheader B, chip z] gives A -> [x, y] and B ->
 * [z]. The map is keyed by title, with null titles as "", so a repeated title replaces the earlier
 * chips while keeping the first position.
 */
private fun LinearLayout.addSubheaderChipsAsync(data: List<SectionData>?) {
    //use coroutine scope for this utility
    val scope = CoroutineScope(Dispatchers.IO)

    // Map to store the result
    val subheaderChipsMap = mutableMapOf<String, List<SectionData>>()

    // Launch coroutine to process data structure
    subheaderChipJobs[this]?.cancel()
    // Any earlier job for this same layout is cancelled first, so a quick rebind does not draw
    // stale rows. The main-thread render is a child of this job and is cancelled with it.
    subheaderChipJobs[this] = scope.launch(Dispatchers.IO) {
        data?.forEachIndexed { index, dataClass ->
            if (dataClass.type == "subheader") {
                subheaderChipsMap[dataClass.title.orEmpty()] =
                        data.subList(index + 1, data.size).takeWhile { it.type == "chip" }
            }
        }

        //switch to main thread, render the map
        launch(Dispatchers.Main) {
            // mutableMapOf keeps insertion order, so the rows appear in the order the subheaders
            // first occur in the data.
            subheaderChipsMap.forEach { (title, chips) ->
                val itemBinding = SubheaderChipsRowBinding.inflate(
                    LayoutInflater.from(this@addSubheaderChipsAsync.context), this@addSubheaderChipsAsync, false
                )
                itemBinding.title = title
                itemBinding.chips = chips
                this@addSubheaderChipsAsync.addView(itemBinding.root)
            }

        }
    }
}


/**
 * One pending job per LinearLayout; weak keys let an entry go away once its layout is garbage
 * collected.
 */
private val subheaderChipJobs = WeakHashMap<LinearLayout, Job>()

/**
 * A null match leaves the icon as inflated; only true or false set the tick or cross.
 */
private fun setMatchIcon(
        itemBinding: SortedListItemBinding, data: SectionData
) {
    when(data.match) {
        true -> {
            itemBinding.matchIcon.setImageResource(R.drawable.layer_list_circular_tick_purple)
        }
        false -> {
            itemBinding.matchIcon.setImageResource(R.drawable.layer_list_circular_cross_grey)
        }
        null -> {
            //do nothing
        }

    }
}


/**
 * Needs the ImageView's drawable to be a LayerDrawable, or the cast throws. It must also hold the
 * two layer ids used by setLayerDrawables. Section names not listed here leave both layers as they
 * are, so the row keeps its inflated icon and background.
 */
private fun ImageView.applyBackgroundLayer(iconResource :Int,sectionName:String?) {
    val backgroundLayerDrawable = drawable as LayerDrawable
    context.let { cxt ->
        when (sectionName) {
            "astroDetailsv3" -> {
                backgroundLayerDrawable.setLayerDrawables(
                    cxt, iconResource, R.drawable.profile_details_background_indigo
                )
            }

            "partnerPreferencesComparisonWithDetailsv3" -> {
                backgroundLayerDrawable.setLayerDrawables(
                    cxt, iconResource, R.drawable.profile_details_background_purple
                )
            }

            "contactDetailv3" -> {
                backgroundLayerDrawable.setLayerDrawables(
                    cxt, iconResource, R.drawable.profile_details_background_red
                )
            }
            "educationAndCareerv3","educationAndCareerPremiumv3" -> {
                backgroundLayerDrawable.setLayerDrawables(
                    cxt, iconResource, R.drawable.profile_details_background_yellow
                )
            }

            "basicDetailsv3" -> {
                backgroundLayerDrawable.setLayerDrawables(
                    cxt, iconResource, R.drawable.profile_details_background_green
                )

            }

            else -> {}
        }
    }
}

/**
 * Replaces the icon layer and the background layer by id with freshly loaded drawables; other
 * layers of the LayerDrawable stay untouched.
 */
private fun LayerDrawable.setLayerDrawables(
        cxt: Context,iconResource: Int ,backgroundResource :Int ) {
    apply {
        setDrawableByLayerId(
            R.id.item_drawable_details,
            ContextCompat.getDrawable(cxt, iconResource),
        )

        setDrawableByLayerId(
            R.id.item_drawable_details_background,
            ContextCompat.getDrawable(cxt, backgroundResource),
        )
    }
}
