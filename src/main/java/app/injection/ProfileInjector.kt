/*
 * Declares members-injection entry points: each call fills the given screen's or view's @Inject
 * members from the component, and the overload is chosen by the argument's declared type.
 */
package app.injection

import app.relationship.binders.RelationshipViewManager
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment
import com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment

/** Injection of the profile screens and relationship CTAs (AppComponent extends it). */
interface ProfileInjector {
    fun inject(activity: HideDeleteProfileActivity)
    fun inject(view: RelationshipCtaBaseView)
    fun inject(view: RelationshipViewManager)
    /**
     * This method has its own name rather than an inject overload, so it can be reached only by
     * calling this name.
     */
    fun injectProfileDetailFragment2(fragment: ProfileDetailFragment)
    fun injectRvGatingProfileDetailFragment(fragment: RVGatingProfileDetailFragment)
    fun inject(fragment: ViewContactDialogFragment)
}
