package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R

object ProfileImageBindings {

    /**
     * Only updates the layout params field; no requestLayout is issued here.
     */
    @JvmStatic
    fun setTopMargin(view: View, marginTop: Int) {
        applyTopMargin(view, marginTop)
    }

    @JvmStatic
    fun loadInboxPicture(view: ImageView, profilePic: String?, gender: GenderEnum) {
        // Any gender other than MALE falls back to the female placeholder.
        val defaultDrawable = if (gender == GenderEnum.MALE) R.drawable.inbox_male_pp else R.drawable.inbox_female_pp
        if (profilePic.isNullOrBlank()) {
            view.setImageResource(defaultDrawable)
        } else {
            // A non-blank URL shows no placeholder while loading or on failure. Only a null or
            // blank URL, which Picasso rejects, uses the gender drawable.
            Picasso.with(view.context).load(profilePic).into(view)
        }
    }

    @JvmStatic
    fun loadRoundPicture(view: ImageView, profilePic: String?, gender: GenderEnum) {
        val defaultDrawable = if (gender == GenderEnum.MALE) R.drawable.ic_male_round_placeholder_56dp else R.drawable.ic_female_round_placeholder_56dp
        if (profilePic.isNullOrBlank()) {
            view.setImageResource(defaultDrawable)
        } else {
            Picasso.with(view.context).load(profilePic).into(view)
        }
    }

    /**
     * Sets the top margin on the view's margin layout params.
     */
    private fun applyTopMargin(view: View, marginTop: Int) {
        // The view's parent must supply margin layout params, otherwise this cast throws
        // ClassCastException.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginTop
    }
}
