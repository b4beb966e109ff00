package familydetails.state

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/** One-off answers of the first family details page's view model. */
sealed class MireLixEffect {

    /** Nothing to save (no answer changed): go on to the second page. */
    object Loading : MireLixEffect()

    /** The answers were saved: go on to the second page. */
    object Complete : MireLixEffect()

    data class Error(val message: String) : MireLixEffect()

    /** The member left the page; [mireLix] says where the registration overview sends them. */
    data class BackPressed(val mireLix: MireLixNetworkModel) : MireLixEffect()
}
