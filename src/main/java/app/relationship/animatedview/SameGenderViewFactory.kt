/*
 * Builds the status-message scene for the same-gender state. find inflates StatusMessageBinding
 * without attaching it to sceneRoot and fills it with the fixed carousel_event_same_gender string,
 * reading neither viewState nor preferences, so every call shows the same text.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import app.databinding.StatusMessageBinding
import relationship.state.SameGenderState

class SameGenderViewFactory : SceneFinder<SameGenderState> {

    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.setStatusMessage((context.getString(R.string.carousel_event_same_gender)))
        return viewDataBinding
    }
}
