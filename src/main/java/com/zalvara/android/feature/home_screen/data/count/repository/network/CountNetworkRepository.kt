/*
 * Builds a batch of GET count requests against member endpoints, one per query model type, for the
 * home screen. Each private endpoint getter reads the member login from preferences when it is
 * invoked, so every request URL uses the login stored at the moment the batch is built. Invoking
 * the public builder lambda runs the builder block, which adds requests in a fixed order. It
 * always adds nine requests and adds a tenth, daily recommendations, only when the experiment
 * provider yields bucket A and the local storage flag allows loading.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.ResultOptionsFieldSets
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import member.endpoints.MemberEndpoint.Inbox as InboxEndpoint
import member.endpoints.MemberEndpoint.NearMe as NearMeEndpoint
import member.endpoints.MemberEndpoint.Recommendations as RecommendationsEndpoint
import member.endpoints.MemberEndpoint.Search as SearchEndpoint
import javax.inject.Provider

/**
 * The experiment bucket comes through a Provider whose get() is called inside the builder lambda,
 * so the bucket is read again on each build rather than fixed at construction.
 */
class CountNetworkRepository (
    val preferenceHelper: IPreferenceHelper,
    val drAggregatorExperiment: Provider<ExperimentBucket>,
    private val shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage
) {

    /**
     * The getter returns a lambda that reads the login only when called, so a login changed after
     * construction is still picked up.
     */
    private val memberLoginFunction: () -> String
        get() = { preferenceHelper.getMemberLogin() }

    /**
     * The Inbox endpoint is used only by the Invitations2 request.
     */
    private val loginInfoFunction: () -> InboxEndpoint
        get() = { InboxEndpoint(memberLoginFunction()) }

    /**
     * The Recommendations endpoint is used only by the conditional daily recommendations request.
     */
    private val profileInfoFunction: () -> RecommendationsEndpoint
        get() = { RecommendationsEndpoint(memberLoginFunction()) }

    /**
     * The Search endpoint is shared by seven of the ten requests: Broader, BroaderSelection,
     * NewlyJoined, RecentVisitors, Preferred, RecentlyJoined and Shortlisted.
     */
    private val profileDetailFunction: () -> SearchEndpoint
        get() = { SearchEndpoint(memberLoginFunction()) }

    /**
     * The NearMe endpoint is used only by the NearMe request.
     */
    private val countFunction: () -> NearMeEndpoint
        get() = { NearMeEndpoint(memberLoginFunction()) }

    /**
     * Each access returns a new lambda, and nothing is built until that lambda is invoked, so
     * callers get a fresh builder every time they call it.
     */
    val batchCountRequestBuilder: () -> BatchCountRequestBuilder
        get() = {
        BatchCountRequestBuilder {

            // Broader and BroaderSelection share the endpoint and Count option and differ only in
            // the viewed flag, false here and true below.
            buildRequest(QueryModelType.Broader) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setViewed(false)
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                    }
                }
            }

            buildRequest(QueryModelType.BroaderSelection) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setViewed(true)
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                    }
                }
            }

            // NewlyJoined and RecentVisitors use the same query model as Broader, and only the
            // query model type tells them apart.
            buildRequest(QueryModelType.NewlyJoined) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setViewed(false)
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                    }
                }
            }

            buildRequest(QueryModelType.RecentVisitors) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setViewed(false)
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                    }
                }
            }

            // Invitations2 asks for named field sets instead of the Count result option and sets
            // no viewed flag.
            buildRequest(QueryModelType.Invitations2) {
                setMethod("get")
                setRelativeURL(loginInfoFunction())
                setQueryModel {
                    applyCountType {
                        it.addFieldSets(
                            "connect_pending_new",
                            "connect_pending_total",
                            "photo_pending_new",
                            "photo_pending_total",
                            "connect_accepted_new",
                            "connect_accepted_total",
                            "connect_filtered_total"
                        )
                    }
                }
            }

            buildRequest(QueryModelType.NearMe) {
                setMethod("get")
                setRelativeURL(countFunction())
                setQueryModel {
                    applyCountType {
                        it.setViewed(false)
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                    }
                }
            }

            // Preferred sets only the Count option, leaving the viewed flag unset, unlike the
            // requests above.
            buildRequest(QueryModelType.Preferred) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                    }
                }
            }

            // RecentlyJoined narrows the count with the "setting" preferred selection and sorts by
            // "recorddate".
            buildRequest(QueryModelType.RecentlyJoined) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setResultOptions(ResultOptionsFieldSets.Count)
                        it.setPreferredSelection("setting")
                        it.setSort("recorddate")
                    }
                }
            }

            // Daily recommendations are only counted for bucket A when the local flag allows loading
            if (drAggregatorExperiment.get() == ExperimentBucket.A &&
                shouldLoadDrLocalStorage.shouldLoad()
            ) {
                // Daily recommendations request the MiniProfile option rather than Count. When the
                // condition fails, the batch holds nine requests instead of ten.
                buildRequest(QueryModelType.DailyRecommendations) {
                    setMethod("get")
                    setRelativeURL(profileInfoFunction())
                    setQueryModel {
                        applyCountType {
                            it.setResultOptions(ResultOptionsFieldSets.MiniProfile)
                        }
                    }
                }
            }

            // Shortlisted is always the last request. It combines the Criteria and Count options
            // and also sets the mode to "count".
            buildRequest(QueryModelType.Shortlisted) {
                setMethod("get")
                setRelativeURL(profileDetailFunction())
                setQueryModel {
                    applyCountType {
                        it.setResultOptions(
                            ResultOptionsFieldSets.Criteria,
                            ResultOptionsFieldSets.Count
                        )
                        it.setMode("count")
                    }
                }
            }

        }
    }

}
