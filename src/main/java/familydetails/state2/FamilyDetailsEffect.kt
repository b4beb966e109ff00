package familydetails.state2

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/** One-off answers of the second family details page's view model. */
sealed class FamilyDetailsEffect {

    /** The member skipped the page; [mireLixModel] says where the overview sends them. */
    data class Skipped(val mireLixModel: MireLixNetworkModel) : FamilyDetailsEffect()

    /** Back to the first page (also when the page could not load). */
    object NoOp : FamilyDetailsEffect()

    data class Error(val message: String) : FamilyDetailsEffect()

    /** The answers were saved; [mireLixModel] says where the overview sends the member. */
    data class NavigateToNextFlow(val mireLixModel: MireLixNetworkModel) : FamilyDetailsEffect()
}
