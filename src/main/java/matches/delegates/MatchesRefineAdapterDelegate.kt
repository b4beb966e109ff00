/*
 * Shows a MatchesRefineData entry as a refine row: a refine button that switches between enabled
 * and disabled styles, a subtitle and, for my-matches items, a tappable edit link that opens the
 * filter screen. Callers push state through setRefined, setTooltipEnabled and setPreferencesText,
 * which post to the LiveData fields. Every bind reads whatever value those fields hold at that
 * moment, so a change shows only after the row is bound again. Because postValue applies on a
 * later main-thread pass, a bind that runs right after a setter may still see the old value. Taps
 * on the refine button go to the abstract onRefineClick.
 */
package matches.delegates

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefineItemBinding
import app.home.main.HomeNavigator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.yadavshaadi.android.R
import displayable.DisplayableItem

abstract class MatchesRefineAdapterDelegate(
    var context: Context,
    val refineVisibility: Boolean
) : AdapterDelegate<List<DisplayableItem>>() {
    private val refinedLiveData = MutableLiveData<Boolean>()
    private val tooltipLiveData = MutableLiveData<Boolean>()
    private val subTitleMyMatchesLiveData = MutableLiveData<String>()

    /**
     * Shows the balloon below view only while the tooltip flag is true. It then writes false to
     * the coachmarkStatus preference and posts false, so binds after the post lands skip the
     * tooltip.
     */
    fun showCoachmark(context: Context, view: View) {
        if (tooltipLiveData?.value == true) {
            BalloonUtils.getCustomBalloonForMatchesAutoBottom(context).run {
                showAlignBottom(view)
                BalloonUtils.handleToolTipDismiss(context, balloon = this)
            }
            PreferenceUtil.getInstance(context).setPreference("coachmarkStatus", false)
            tooltipLiveData?.postValue(false)
        }
    }

    fun setTooltipEnabled(tooltip: Boolean) {
        this.tooltipLiveData?.postValue(tooltip)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RefineViewHolder {
        val matchItemBinding = RefineItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return RefineViewHolder(matchItemBinding)
    }

    fun setRefined(refined: Boolean) {
        this.refinedLiveData?.postValue(refined)
    }


    /**
     * A null state changes nothing, so a recycled holder keeps the style from its previous bind.
     * True applies the enabled style and false the disabled one.
     */
    fun bindRefineState(
        context: Context,
        binding: RefineItemBinding,
        isRefined: Boolean?
    ) {

        if (isRefined != null) {
            if (isRefined == true) {
                applyRefineEnabledStyle(context, binding)
            } else {
                applyRefineDisabledStyle(context, binding)
            }
        }
    }

    /**
     * Each style sets the background, foreground, text colour, end drawable and indicator
     * visibility. Switching in either direction therefore leaves nothing behind from the other
     * style, for example the enabled ripple foreground is cleared here.
     */
    private fun applyRefineDisabledStyle(context: Context, binding: RefineItemBinding) {
        binding.btnRefine.background =
            ContextCompat.getDrawable(context, R.drawable.ripple_rounded_corner)

        binding.btnRefine.foreground = null
        binding.textViewMatchesRefine.setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
        binding.textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0, R.drawable.selector_filter_matches_refine, 0
        )
        binding.viewRefineIndicator.visibility = View.GONE

    }

    private fun applyRefineEnabledStyle(context: Context, binding: RefineItemBinding) {
        binding.btnRefine.background =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_refine_enabled)

        binding.btnRefine.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_refine_enabled)
        binding.textViewMatchesRefine.setTextColor(ContextCompat.getColor(context, R.color.blue_4))
        binding.textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0, R.drawable.selector_filter_matches_refine_enabled, 0
        )
        binding.viewRefineIndicator.visibility = View.VISIBLE
    }


    /**
     * An empty text, like no text at all, makes my-matches subtitles fall back to
     * data.listingSubTitle.
     */
    fun setPreferencesText(textForPreferences: String) {
        subTitleMyMatchesLiveData?.postValue(textForPreferences)
    }


    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchesRefineData
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast is safe because isForViewType routed only MatchesRefineData here. Payloads are
        // ignored.
        var refineHolder = holder as RefineViewHolder
        refineHolder.setData(items[position] as MatchesRefineData)
    }

    abstract fun onRefineClick(
        position: Int,
        item: DisplayableItem,
        action: String,
        actionCode: String
    )

    inner class RefineViewHolder(private val binding: RefineItemBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRefineData>, View.OnClickListener {
        lateinit var matchesRefineData: MatchesRefineData


        // binding.subTitle gets the plain joined string. For my-matches items,
        // bindMyMatchesSubTitle then puts a styled copy of the same text, built with the same
        // fallback rules, on textViewSubTitle.
        override fun setData(data: MatchesRefineData) {
            binding.btnRefine.setOnClickListener(this)
            binding.subTitle = resolveSubTitle(
                context,
                data = data,
                subTitleMyMatchesLiveData
            )
            binding.refineVisible = refineVisibility
            this.matchesRefineData = data
            bindRefineState(
                context,
                binding,
                refinedLiveData?.getValue()
            )
            // The coachmark is anchored to the refine label text and shows on this bind only if
            // the tooltip flag is still true.
            showCoachmark(context, binding.textViewMatchesRefine)
            // Bind subtitle here on binder
            bindMyMatchesSubTitle(
                context,
                data,
                this@MatchesRefineAdapterDelegate.subTitleMyMatchesLiveData,
                binding.textViewSubTitle
            )
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                binding.btnRefine.id -> {
                    // matchesRefineData is set in setData before any tap can reach here, because
                    // the listener is attached on the same bind.
                    onRefineClick(adapterPosition, matchesRefineData, "", "")
                }
            }
        }

        override fun onViewAttached() {
        }

        override fun onViewDetached() {
        }
    }

    /**
     * Used only when no Context is given for the subtitle. The whole TextView then opens the
     * filter, not just a span.
     */
    private fun attachEditClickListener(textViewSubTitle: TextView) {
        textViewSubTitle.setOnClickListener {
            HomeNavigator(context).showFilter(false)
        }
    }

    private fun bindMyMatchesSubTitle(
        context: Context?,
        data: MatchesRefineData,
        subTitleMyMatches: MutableLiveData<String>,
        textViewSubTitle: TextView
    ) {

        if (data.isMyMatches) {
            // A null or empty posted subtitle both fall back to data.listingSubTitle.
            var valueSubTitle = subTitleMyMatches.value?.let {
                if (it.isNullOrEmpty()) data.listingSubTitle
                else it
            }
                ?: data.listingSubTitle
            // Without a Context the link text falls back to the literal "Edit".
            val editString = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"
            val combinedString = joinSubTitle(valueSubTitle, editString = editString)

            val subTitle = SpannableString(combinedString)
            if (context != null) {
                subTitle.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_4)),
                    combinedString.indexOf(editString),
                    combinedString.length,
                    0
                )

                subTitle.setSpan(
                    CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_medium)),
                    combinedString.indexOf(editString),
                    combinedString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Only the edit part is tappable. It needs the LinkMovementMethod set below to
                // receive taps.
                subTitle.setSpan(
                    EditLinkSpan(context, textViewSubTitle),
                    combinedString.indexOf(editString),
                    combinedString.length,
                    0
                )
            } else{
                attachEditClickListener(textViewSubTitle)
            }


            textViewSubTitle.highlightColor =
                Color.TRANSPARENT // prevent TextView change background when highlight

            // Without LinkMovementMethod the ClickableSpan gets no touch events.
            textViewSubTitle.movementMethod = LinkMovementMethod.getInstance()
            textViewSubTitle.setText(subTitle)
        }

    }

    /**
     * Gives the same text as bindMyMatchesSubTitle but without spans. For items that are not
     * my-matches it is only data.listingSubTitle, with no edit text.
     */
    private fun resolveSubTitle(
        context: Context?,
        data: MatchesRefineData,
        subTitleMyMatches: MutableLiveData<String>
    ): String {
        return if (data.isMyMatches) {
            val valueSubTitle = subTitleMyMatches.value?.let {
                if (it.isNullOrEmpty()) data.listingSubTitle
                else it
            }
                ?: data.listingSubTitle
            val editString = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"
            joinSubTitle(valueSubTitle, editString)
        } else {
            data.listingSubTitle
        }
    }

    private fun joinSubTitle(valueSubTitle: String, editString: String) =
        valueSubTitle + " " + editString


    /**
     * A link span whose colour follows the pressed state of the whole subtitle TextView, not just
     * the span. Tapping it opens the filter screen.
     */
    class EditLinkSpan(
        private val context: Context,
        private val textViewSubTitle: TextView
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            HomeNavigator(context).showFilter(false)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // While pressed, the link is drawn in grey_22; otherwise it is drawn in blue_4, the
            // colour also set by the ForegroundColorSpan.
            if (textViewSubTitle.isPressed) {
                ds.color = ContextCompat.getColor(context, R.color.grey_22)
            } else {
                ds.color = ContextCompat.getColor(context, R.color.blue_4)
            }
            textViewSubTitle.invalidate()
        }
    }


}
