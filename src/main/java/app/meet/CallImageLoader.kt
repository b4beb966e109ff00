/*
 * Loads profile images for call screens and starts the opening animation of two call layouts. The
 * Glide path blurs the image and shows gender-specific rectangular drawables while loading or on
 * failure. The Picasso path loads the image unblurred with round drawables, and only for MALE or
 * FEMALE. The two transition functions run identical steps on different bindings, and the object
 * keeps no state between calls.
 */
package app.meet

import android.widget.ImageView
import app.databinding.BaseCallScreenBinding
import app.databinding.OutgoingAudioCallBinding
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.chat.meet.utils.BlurTransformation
import com.zalvara.android.feature.chat.meet.utils.ImageLoaderData
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R

object CallImageLoader {
    /**
     * Placeholder and error use the same drawable, and any gender other than MALE gets the female
     * rectangle. The loaded image is passed through BlurTransformation with the argument 5 before
     * it is shown.
     */
    fun loadGlideImage(imageLoaderData: ImageLoaderData, imageView: ImageView) {
        GlideApp.with(imageView.context)
            .load(imageLoaderData.imageUrl)
            .placeholder(
                if (imageLoaderData.gender === GenderEnum.MALE) (R.drawable.ic_meet_male_rectangle) else (R.drawable.ic_meet_female_rectangle)
            )
            .error(
                if (imageLoaderData.gender === GenderEnum.MALE) (R.drawable.ic_meet_male_rectangle) else (R.drawable.ic_meet_female_rectangle)
            )
            .transform(BlurTransformation(imageView.context, 5))
            .into(imageView)
    }

    fun loadPicassoImage(imageLoaderData: ImageLoaderData, imageView: ImageView) {
        // An unmatched gender takes the else branch and starts no load, so the ImageView keeps
        // whatever it already shows.
        when (imageLoaderData.gender) {
            GenderEnum.MALE -> Picasso.with(imageView.context)
                .load(imageLoaderData.imageUrl)
                .placeholder(R.drawable.ic_male_round_placeholder_56dp)
                .error(R.drawable.ic_male_round_placeholder_56dp)
                .into(imageView)

            GenderEnum.FEMALE -> Picasso.with(imageView.context)
                .load(imageLoaderData.imageUrl)
                .placeholder(R.drawable.ic_female_round_placeholder_56dp)
                .error(R.drawable.ic_female_round_placeholder_56dp)
                .into(imageView)

            else -> Unit
        }
    }

    /**
     * Switches the motion layout to the callBegin-to-visibleUI transition with a 350 ms duration
     * before running it to its end.
     */
    fun startOutgoingCallTransition(outgoingCallScreen: SceneBinding<BaseCallScreenBinding>) {
        outgoingCallScreen.binding.callScene.apply {
            // The transition is set before transitionToEnd, so the layout runs from callBegin to
            // visibleUI rather than from whatever transition it held before.
            setTransition(R.id.callBegin, R.id.visibleUI)
            setTransitionDuration(350)
            transitionToEnd()
        }
    }

    /**
     * Same steps as startOutgoingCallTransition, but on the audio binding's motionLayout instead
     * of callScene.
     */
    fun startOutgoingAudioCallTransition(
        outgoingCallScreen: SceneBinding<OutgoingAudioCallBinding>
    ) {
        outgoingCallScreen.binding.motionLayout.apply {
            setTransition(R.id.callBegin, R.id.visibleUI)
            setTransitionDuration(350)
            transitionToEnd()
        }
    }
}
