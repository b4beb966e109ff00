/*
 * Inflates the same-gender CTA binding, unattached to sceneRoot, and fills its header and message
 * with he or she wording chosen by isMale.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.SameGenderCtaBinding
import relationship.state.SameGenderState
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R

class SameGenderCtaViewFactory(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<SameGenderState> {
	override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding =
			SameGenderCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
					.apply {
						this.viewState = viewState
						// isMale true selects the "he" strings for both header and message, false
						// the "she" strings.
						header.text = context.getString(if (isMale) R.string.cta_header_he_same_gender else R.string.cta_header_she_same_gender)
						message.text = context.getString(if (isMale) R.string.cta_message_he_description else R.string.cta_message_she_description)
					}
}
