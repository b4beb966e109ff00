/*
 * Shows a list of onboarding video rows in which at most one row is expanded, tracked by
 * selectedPosition, which starts from previousSelect. A tap on a row title goes through
 * selectVideo, which collapses the current row, expands the tapped one and reports the new index
 * through onExpand. A play tap passes the item's thumbnail, URL and position to onPlayBtnClicked.
 * When selectVideo is called with isCompleted for the expanded row, it marks that video completed,
 * collapses it and posts a 1300 ms delayed step that expands the next row. bind styles each row
 * from videoPlayStatus and isExpanded, and writes ALREADY_COMPLETED back so the tick animation
 * plays once.
 */
package app.live.delegates

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseOnboardingItemBinding
import com.bumptech.glide.Glide
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.VideoStates
import com.yadavshaadi.android.R
import live.onboarding.OnboardingVideoDataItem
import live.onboarding.VideoData

/**
 * The items are held by reference and their isExpanded and videoPlayStatus fields are changed in
 * place, so the caller's objects see every change made here.
 */
class OnboardingVideoAdapter(
    private val fenteRioOnboardingVideoItem: List<OnboardingVideoDataItem>,
    private val context: Context,
    private val trackSectionClick: (String) -> Unit,
    private val previousSelect: Int,
    private val onExpand: (Int) -> Unit,
    private val onPlayBtnClicked: (VideoData) -> Unit
) : RecyclerView.Adapter<OnboardingVideoAdapter.OnboardingVideoViewHolder>() {

    fun getPlayClickCallback() = onPlayBtnClicked

    fun getSectionClickCallback() = trackSectionClick

    /**
     * Returns the live selectedPosition, not the constructor's previousSelect.
     */
    fun getPreviousSelection() = selectedPosition


    /**
     * Both bounds are checked, so an index of -1 or one past the end does nothing;
     * notifyItemChanged rebinds the row so that it collapses.
     */
    private fun deselect(index: Int) {
        if ((index < fenteRioOnboardingVideoItem.size) && (index >= 0)) {
            fenteRioOnboardingVideoItem[index].isExpanded = false
            notifyItemChanged(index)
        }
    }

    /**
     * Only the upper bound is checked. Example: with 5 items, select(5) after the last video does
     * nothing, so no row expands and selectedPosition keeps its old value.
     */
    private fun select(index: Int) {
        if (index < fenteRioOnboardingVideoItem.size) {
            fenteRioOnboardingVideoItem[index].isExpanded = true
            selectedPosition = index
            // The delegate stores this index so that an adapter rebuilt on the next bind starts
            // with the same row expanded.
            onExpand(selectedPosition)
            notifyItemChanged(index)
        }
    }

    /**
     * Runs the delayed step on the main thread, where notifyItemChanged may be called.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps only the most recently posted step, so the detach handler can remove it.
     */
    private var pendingHideRunnable: Runnable? = null

    /**
     * By the time this runs, the completed row is already collapsed, so the deselect only rebinds
     * that row before the next row opens.
     */
    private fun selectNextAfterDelay(pos: Int) {
        deselect(selectedPosition)
        select(pos + 1)
    }

    private var selectedPosition: Int = previousSelect

    /**
     * Example: row 2 is expanded and completion arrives. Its status becomes COMPLETED unless it is
     * already ALREADY_COMPLETED, row 2 collapses, and 1300 ms later row 3 expands. Any other call
     * collapses the current row and expands position; with the default position, that re-expands
     * the current row.
     */
    fun selectVideo(position: Int = selectedPosition, isCompleted: Boolean = false) {
        if (fenteRioOnboardingVideoItem[position].isExpanded && isCompleted) {
            // An ALREADY_COMPLETED status is left alone so that bind shows the finished tick
            // instead of replaying it.
            if (fenteRioOnboardingVideoItem[position].videoPlayStatus != VideoStates.ALREADY_COMPLETED)
                fenteRioOnboardingVideoItem[position].videoPlayStatus = VideoStates.COMPLETED
            deselect(position)
            pendingHideRunnable = Runnable { selectNextAfterDelay(position) }
            handler.postDelayed(pendingHideRunnable!!, 1300)
        } else {
            deselect(selectedPosition)
            select(position)
        }
    }

    override fun getItemCount(): Int {
        return fenteRioOnboardingVideoItem.size
    }

    override fun onBindViewHolder(holder: OnboardingVideoViewHolder, position: Int) {
        // The position is passed along so the click listeners set in bind capture it.
        holder.bind(fenteRioOnboardingVideoItem[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingVideoViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<BaseOnboardingItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.zalvara_live_onboarding_video_item,
            parent,
            false
        )

        return OnboardingVideoViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: OnboardingVideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Any row leaving the window cancels the pending auto-advance, whichever row posted it.
        pendingHideRunnable?.let { handler.removeCallbacks(it) }

    }


    /**
     * Declared inner so it can reach the adapter's list, context and selection methods.
     */
    inner class OnboardingVideoViewHolder(
        private val binding: BaseOnboardingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onSectionClicked(position: Int, view: View) {
            // A tap on the already selected row does not collapse it, but the tracking event is
            // still sent.
            if (position != getPreviousSelection()) {
                selectVideo(
                    position,
                )
            }
            getSectionClickCallback().invoke("zalvara_live_onboarding_section_click")
        }

        private fun onPlayClicked(item: OnboardingVideoDataItem, position: Int, view: View) {
            // Uses item.thumbnail, not the horizontalThumbnail shown in the row.
            getPlayClickCallback().invoke(VideoData(item.thumbnail, item.videoURL, position))
        }

        fun bind(item: OnboardingVideoDataItem, index: Int) {
            // Every style is first reset to the not-started look, because recycled views keep the
            // state of earlier rows.
            with(binding) {
                tvIndex.text = item.index.toString()
                tvTitle.text = item.videoTitle
                Glide.with(context).load(item.horizontalThumbnail).into(imgThumbNail)
                tvTitle.setOnClickListener { onSectionClicked(index, it) }
                playBtn.setOnClickListener { onPlayClicked(item, index, it) }
                tvTitle.setTextAppearance(R.style.Text_16_Grey_18_Medium)
                tvIndex.setTextColor(getColor(context, R.color.grey_18))
                cvItemIndex.setImageResource(R.drawable.circular_onboarding_video_index_shape)
                tvIndex.visibility = View.VISIBLE
                animTick.visibility = View.GONE
                // Any status other than NOT_STARTED hides the index number and shows the tick.
                if (item.videoPlayStatus != VideoStates.NOT_STARTED) {
                    tvIndex.visibility = View.GONE
                    tvTitle.setTextAppearance(R.style.Text_16_SecondaryTextColor_Medium)
                    cvItemIndex.setImageResource(R.color.grey_18)

                    // On the first bind after completion, the tick animation plays and
                    // ALREADY_COMPLETED is stored; later binds jump to its final frame with
                    // progress 1.
                    if (item.videoPlayStatus != VideoStates.ALREADY_COMPLETED) {
                        fenteRioOnboardingVideoItem[index].videoPlayStatus = VideoStates.ALREADY_COMPLETED
                        animTick.visibility = View.VISIBLE

                        animTick.setAnimation(R.raw.zalvara_live_onboading_video_tick)
                        animTick.playAnimation()
                    } else {
                        animTick.visibility = View.VISIBLE
                        animTick.progress = 1F

                    }
                }

                // The expanded styling is applied last, so it overrides both the default and the
                // completed styles.
                if (item.isExpanded) {
                    tvTitle.setTextAppearance(R.style.Text_16_PrimaryTextColor_RobotoBold)
                    tvIndex.setTextColor(getColor(context, `in`.juspay.hypersdk.R.color.white))
                    cvItemIndex.setImageResource(R.color.grey_18)
                    expandableDescription.expand(true)

                } else {
                    expandableDescription.duration = 700
                    expandableDescription.collapse(true)
                }
            }

        }
    }


}
