/*
 * Result asking the caller to post the carried model, which may be null.
 */
package rog.handler

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

data class PostMireLixResult(val mireLixModel: MireLixNetworkModel?) : RogResult() {

    override fun toString(): String = "PostMireLix(mireLixModel=$mireLixModel)"
}
