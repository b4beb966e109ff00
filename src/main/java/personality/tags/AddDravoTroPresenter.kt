/*
 * Injectable presenter contract that receives its fragment view through setView.
 */
package personality.tags

import com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment.AddDravoTroFragment
import app.di6.AndroidInjector

interface AddDravoTroPresenter : AndroidInjector {
    fun setView(view: AddDravoTroFragment)
}
