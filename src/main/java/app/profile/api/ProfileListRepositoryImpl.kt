/*
 * Builds query maps and JSON bodies for many kinds of profile lists, single and multiple profiles,
 * astro data and preference updates, and sends them through a Retrofit-generated ProfileApi. Each
 * public repository method picks a fetch path from the ProfileTypeConstants it receives. That path
 * merges small parameter maps, where a later map replaces an earlier key, then wraps the Retrofit
 * Call in NetworkHandler or a nested handler subclass that turns the response into a Resource.
 * Headers come from soaHeaderBundle on each request, paging keys from PagingData or pageRepo, and
 * experiment buckets set single flags. ProfileApi's companion object keeps a criteria value that
 * lasts across calls.
 */
package app.profile.api

import app.inject.network.RecentChatRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvara.android.data.network.models.request.api_options.DerivedOptions
import com.zalvara.android.data.network.models.request.api_options.Options
import com.zalvara.android.data.network.models.request.api_options.PhotoOptions
import com.zalvara.android.data.network.models.request.api_options.ProfileOptions
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.matches.NudgeDismissedResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroProfileData
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.matches.revamp.data.nearme.LocationNearMeData
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Search
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import more.matches.ProfileSettingsRepository
import app.inbox.mapping.ExperimentBucketGate
import org.json.JSONException
import org.json.JSONObject
import app.inject.providers.ProfilePagingState
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import javax.inject.Provider

/**
 * [ProfileRepository] implementation that bridges to the SOA backend.
 *
 * This implementation is responsible for executing network calls for:
 * 1. Paginated profile lists (filtered by type, sort, or specific criteria).
 * 2. Nearby opportunities based on GPS location.
 * 3. User state synchronization (Nudge dismissed, most-preference toggle).
 * 4. Individual profile data retrieval with configurable decorators.
 *
 * It uses Retrofit for HTTP transport and [NetworkHandler] wrappers.
 */
class ProfileListRepositoryImpl constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val shortlistId: Provider<String>,
    private val pageRepo: ProfilePagingState,
    private val shouldApplyRvGating: ProfileSettingsRepository,
    private val chatProfileApi: RecentChatRepository,
    private val nearMeLocationVocExperiment: ExperimentBucket,
    private val newInvitationNotificationRedirectionCase: ExperimentBucketGate,
    private val myMatchesSeparatorExperiment: ExperimentBucket

) : ProfileRepository {


    /**
     * Created once per repository instance from the injected Retrofit, so every endpoint below
     * shares that Retrofit's base URL, converters and client.
     */
    private val apiClient: ProfileApi = retrofit.create<ProfileApi>(ProfileApi::class.java)

    /**
     * Adds type=pagination only for pages after the first; a null PagingData counts as page 1. For
     * example, pageToLoad 2 gives {"type":"pagination"}, while pageToLoad 1 or null gives an empty
     * map, so an earlier "type" such as "refine" stays in the merged query.
     */
    private fun paginationTypeParams(pagingData: PagingData?): Map<String, String> =
        if ((pagingData?.pageToLoad ?: 1) > 1) {
            mapOf("type" to "pagination")
        } else {
            emptyMap()
        }

    /**
     * Writes one sub-request of the batch call into mainJsonObject and returns the same object.
     * Keys set with put replace earlier values. Keys set with accumulate are added once here, so
     * each ends up as a single value rather than an array. The option values are JSON text stored
     * as plain strings, not nested objects, so the server receives them as string fields.
     */
    private fun addProfileBatchEntry(
        mainJsonObject: JSONObject, viewed: Boolean, memberlogin: String, profileType: ProfileTypeConstants
    ): JSONObject {
        val viewedObj = JSONObject()
        viewedParams(profileType).let {
            it.forEach { viewedObj.put(it.key, it.value) }
        }

        // accumulate on a fresh object simply stores 1, so each batch entry always asks for the
        // first page.
        viewedObj.accumulate("page", 1)
        discoveryDaysParams(profileType).let {
            it.forEach { viewedObj.put(it.key, it.value) }
        }
        // Sets "type" to the backend type, for example recently_joined for
        // discovery_recently_joined_unviewed. pagination is never passed here, so a batch entry
        // never gets type=pagination.
        buildTypeParams(profileType).let {
            it.forEach { viewedObj.put(it.key, it.value) }
        }
        preferredSelectionParams(profileType).let {
            it.forEach { viewedObj.put(it.key, it.value) }
        }

        viewedObj.accumulate("decorator_name", decoratorNameFor(profileType))
        viewedObj.accumulate(
            "result_options", "{\"fieldset\":[ \"profileids\",\"paginator\",\"count\",\"featured\"]}"
        )
        viewedObj.accumulate(
            "profile_options", "{\"fieldset\":[\"mini_profile\",\"verification\",\"account\",\"education\"]}"
        )
        viewedObj.accumulate("derived_text", "{\"fieldset\":[\"matching_data\",\"income\"],\"match_count\":\"3\"}")
        viewedObj.accumulate(
            "derived_options",
            "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\"]}"
        )
        viewedObj.accumulate(
            "photo_options",
            "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\", \"250X310\",  \"750X1004\",\"450X600\", \"750X1333\"]}"
        )
       // accumulate would turn a key that is already present into a JSON array. direction and
       // limit_per_page are not set earlier on this object, so they stay single values.
       recentlyViewedParams(profileType).forEach {
            viewedObj.accumulate(it.key,it.value)
       }
        val innerJsonObject = JSONObject()
        // Ignored and blocked lists go to the intents path; every other type goes to the searches
        // path for the same member.
        innerJsonObject.accumulate("relative_url", relativeUrlFor(profileType, memberlogin))
        innerJsonObject.accumulate("method", "get")
        innerJsonObject.accumulate("query", viewedObj)

        // The response key is the batch key plus "Viewed" or "UnViewed", for example
        // "recentVisitorsUnViewed" or "discoveryPremiumViewed". Because put is used, a second
        // entry that produces the same key replaces the first. A type listed twice in the request
        // therefore yields a single entry.
        mainJsonObject.put(batchKeyFor(profileType) + (if (viewed) "Viewed" else "UnViewed"), innerJsonObject)
        return mainJsonObject
    }

    /**
     * Builds the whole batch body for getMultiProfileLists. The listed types differ only in the
     * viewed flag passed on. Types not listed fall into the empty else and add nothing, so an
     * empty or unsupported list yields an empty JSON object.
     */
    private fun buildBatchRequest(profileList: List<ProfileTypeConstants>, memberlogin: String): JSONObject {
        val obj = JSONObject()
        profileList.forEach {
            try {
                when (it) {
                    ProfileTypeConstants.broader_viewed -> addProfileBatchEntry(obj, true, memberlogin, it)
                    ProfileTypeConstants.broader_unviewed -> addProfileBatchEntry(obj, false, memberlogin, it)
                    ProfileTypeConstants.reverse_viewed -> addProfileBatchEntry(obj, true, memberlogin, it)
                    ProfileTypeConstants.reverse_unviewed -> addProfileBatchEntry(obj, false, memberlogin, it)
                    ProfileTypeConstants.recent_visitors ->addProfileBatchEntry(obj, false, memberlogin, it)
                    ProfileTypeConstants.discovery_premium_unviewed -> addProfileBatchEntry( obj, false, memberlogin, it)
                    ProfileTypeConstants.discovery_premium_viewed -> addProfileBatchEntry( obj, true, memberlogin, it)
                    ProfileTypeConstants.discovery_recently_joined_unviewed -> addProfileBatchEntry(obj, false, memberlogin, it)
                    ProfileTypeConstants.discovery_recently_joined_viewed -> addProfileBatchEntry( obj, true, memberlogin, it)
                    ProfileTypeConstants.recently_viewed -> addProfileBatchEntry( obj, false, memberlogin, it)
                    ProfileTypeConstants.ignored -> addProfileBatchEntry( obj, false, memberlogin, it)
                    ProfileTypeConstants.blocked -> addProfileBatchEntry(obj, false, memberlogin, it)
                    else -> {
                    }

                }
            } catch (e1: JSONException) {
                // A JSONException while building one entry is reported to Crashlytics and printed.
                // The loop then goes on, so the batch is still sent without that entry.
                FirebaseCrashlytics.getInstance().recordException(e1)
                e1.printStackTrace()
            }
        }
        return obj
    }

    /**
     * Order matters: a type that isRvType accepts always gets the recent-visitor decorator, even
     * if it is also a near-me type. Near-me types get SEARCH_NEAR_ME, and everything else gets
     * SEARCH_2.
     */
    private fun decoratorNameFor(profileType: ProfileTypeConstants): String = when {
        shouldApplyRvGating.isRvType(profileType) -> DECORATOR.RECENT_VISITOR.serverName
        profileType.isNearMe() -> DECORATOR.SEARCH_NEAR_ME.serverName
        else -> DECORATOR.SEARCH_2.serverName
    }

    /**
     * Four discovery types share two keys, and the Viewed/UnViewed suffix added in
     * addProfileBatchEntry tells each pair apart. Other types use their own value string as the
     * key.
     */
    private fun batchKeyFor(profileType: ProfileTypeConstants): String = when(profileType){
        ProfileTypeConstants.recent_visitors -> "recentVisitors"
        ProfileTypeConstants.discovery_premium_unviewed,
        ProfileTypeConstants.discovery_premium_viewed -> "discoveryPremium"
        ProfileTypeConstants.discovery_recently_joined_unviewed,
        ProfileTypeConstants.discovery_recently_joined_viewed -> "discoveryRecentlyJoined"
        ProfileTypeConstants.recently_viewed -> "recentlyViewed"
        else -> profileType.value
    }

    /**
     * Builds the options value sent by the near-me and buddylist queries: basic profile sections,
     * small blurred webp photos, and chat and relationship data. The text sent is whatever
     * Options.toString() produces.
     */
    private fun defaultOptionsJson():String {

        val options = Options().apply {

            this.profile = ProfileOptions().apply {
                fieldset.apply {
                    add("basic")
                    add("account")
                    add("appearance")
                    add("profession")
                    add("location")
                }
            }

            this.photo = PhotoOptions().apply {
                blur = true
                profile_photo = true
                fieldset.apply {
                    add("photos")
                }
                size.apply {
                    add("small")
                    add("120X120")
                }
                file_extension = "webp"
            }

            this.derived = DerivedOptions().apply {
                fieldset.apply {
                    add("chat_details")
                    add("chat_presence")
                    add("relationship_actions")

                }
            }

        }
        return options.toString()
    }

    /**
     * Chooses the decorator used by getCompleteProfiles. The choice is evaluated on each call, so
     * a change in shouldApplyRvGating() affects the next request.
     */
    private fun profilePageDecorator(): String =
        if (shouldApplyRvGating.shouldApplyRvGating()) DECORATOR.PROFILE_PAGE_RV.serverName
        else DECORATOR.PROFILE_PAGE_2.serverName

    /**
     * memberlogin is inserted into the path text as given, with no encoding here.
     */
    private fun relativeUrlFor(profileType: ProfileTypeConstants,memberlogin: String): String = when (profileType) {
        ProfileTypeConstants.ignored -> "/profiles/$memberlogin/intents"
        ProfileTypeConstants.blocked -> "/profiles/$memberlogin/intents"
        else -> "/searches/$memberlogin"
    }

    /**
     * Only these seven types get a viewed flag; near_me is always sent as unviewed. An empty map
     * leaves "viewed" out of the request entirely rather than sending a default.
     */
    private fun viewedParams(profileType: ProfileTypeConstants): Map<String, String> = when (profileType) {
        ProfileTypeConstants.broader_viewed -> mapOf("viewed" to "Y")
        ProfileTypeConstants.reverse_viewed -> mapOf("viewed" to "Y")
        ProfileTypeConstants.discovery_premium_viewed -> mapOf("viewed" to "Y")
        ProfileTypeConstants.broader_unviewed -> mapOf("viewed" to "N")
        ProfileTypeConstants.reverse_unviewed -> mapOf("viewed" to "N")
        ProfileTypeConstants.discovery_premium_unviewed -> mapOf("viewed" to "N")
        ProfileTypeConstants.near_me -> mapOf("viewed" to "N")
        else -> emptyMap()
    }

    /**
     * Fetches an invitation list from the inbox endpoint.
     */
    private fun fetchInvitationList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        sort: Sort?,
        profilesFromNotification: String
    ): Resource<ProfileListPage> {
        // Later maps in this sum replace earlier keys. For example, pagingParams replaces the
        // fixed "page" "1" with pagingData's page. With pageToLoad 1 the query carries
        // type=connect or type=request plus an action. With pageToLoad 2 it carries
        // type=pagination, the paging key and no action.
        val query = mapOf(
            "decorator" to "{\"img_size\":[],\"name\":\"invitation_list_android\",\"profile_photo\":\"false\"}",
            "derived_options" to "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\",\"connect_details\"]}",
            "limit_per_page" to "10",
            "page" to "1",
            "premium" to "false",
            "profile_options" to "{\"fieldset\":[\"mini_profile\",\"verification\",\"account\",\"education\",\"origin\",\"profession\"]}",
            "decorator_name" to DECORATOR.INBOX_2.serverName
        ) +
                invitationActionParams(profileType, pagingData?.pageToLoad ?: 1) +
                connectTypeParams(profileType, pagingData?.pageToLoad ?: 1) +
                sortParams(sort) +
                notificationParams(profilesFromNotification, profileType) +
                pagingParams(pagingData) +
                inboxFlagParams(profileType)

        // Uses ProfileListPageHandler and reads its response property instead of calling
        // NetworkHandler.handle(). getInbox declares encoded=false, so Retrofit URL-encodes the
        // JSON option strings here.
        return ProfileListPageHandler(apiClient.getInbox(memberLogin, soaHeaderBundle.get(), query)).response
    }

    /**
     * Fetches sorted/refined inbox lists including Received, Deleted, Accepted, and Sent types.
     */
    private fun fetchRefinedList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData?
    ): Resource<ProfileListPage> {
        // Starts with type=refine. paginationTypeParams below replaces it with pagination after
        // the first page, and that value then decides between GET and POST.
        val baseQuery = mapOf(
            "decorator" to "{\"img_size\":[],\"name\":\"invitation_list_android\",\"profile_photo\":\"false\"}",
            "limit_per_page" to "10",
            "page" to "1",
            "premium" to "false",
            "type" to "refine",
            "decorator_name" to DECORATOR.INBOX_2.serverName
        ) +
                refinedActionParams(profileType) +
                sortParams(sort)

        // The key comes from the page-1 paging data of the parent inbox, for example
        // received_inbox for received_premium. It is empty when the type has no parent or pageRepo
        // has no data.
        val refinedKeyMap = refinedKeyParams(profileType)
        // The first pagingParams sets the parent key and page 1. The second replaces both when
        // pagingData is present. For example, received_premium with null pagingData sends the
        // parent key, page 1 and type=refine. With pageToLoad 3 it sends pagingData's key, page 3
        // and type=pagination.
        val fullQuery = baseQuery +
                pagingParams(PagingData(refinedKeyMap["key"] ?: "", 1)) +
                pagingParams(pagingData) +
                paginationTypeParams(pagingData)

        // Later pages use a plain GET with the stored key. The first page, including a non-null
        // pagingData at page 1, POSTs the refine body. That body carries refined_cluster=custom,
        // refined_action=insert, the parent key and the type's refined_options.
        return if (fullQuery["type"] == "pagination") {
            NetworkHandler(apiClient.getInbox(memberLogin, soaHeaderBundle.get(), fullQuery)).handle()
        } else {
            NetworkHandler(
                apiClient.postInbox(
                    memberLogin,
                    soaHeaderBundle.get(),
                    fullQuery,
                    mapOf("refined_cluster" to "custom", "refined_action" to "insert") + refinedKeyMap + refinedOptionsParams(profileType)
                )
            ).handle()
        }
    }

    /**
     * Ignored and blocked are the types that fetchProfileListByType sends to the profile intents
     * endpoint.
     */
    private fun isIntentType(profileType: ProfileTypeConstants) = when (profileType) {
        ProfileTypeConstants.ignored,
        ProfileTypeConstants.blocked -> true

        else -> false
    }

    // Types served by the inbox endpoint, matched by their enum ordinal.
    private fun isInvitationListType(profileType: ProfileTypeConstants) = when (profileType.ordinal) {
        // These values are positions in ProfileTypeConstants' declaration order, so adding,
        // removing or reordering enum entries changes which types take the invitation path.
        30, 31, 32, 33, 40, 43, 47, 52 -> true

        else -> false
    }

    /**
     * Sub-filters of the received, sent, deleted and accepted inboxes that fetchRefinedList
     * handles. refinedKeyParams and refinedOptionsParams both have a case for each of them.
     */
    private fun isReceivedInboxType(profileType: ProfileTypeConstants) = when (profileType) {
        ProfileTypeConstants.received_matching,
        ProfileTypeConstants.received_premium,
        ProfileTypeConstants.received_with_photo,
        ProfileTypeConstants.received_phone_verified,
        ProfileTypeConstants.received_online,
        ProfileTypeConstants.sent_viewed_by_profile,
        ProfileTypeConstants.sent_unviewed_by_profile,
        ProfileTypeConstants.deleted_by_member,
        ProfileTypeConstants.deleted_by_profile,
        ProfileTypeConstants.deleted,
        ProfileTypeConstants.accepted_phone,
        ProfileTypeConstants.accepted_photo -> true

        else -> false
    }

    private fun isMeetsOnlineType(profileType: ProfileTypeConstants) = when (profileType) {
        ProfileTypeConstants.meets_online -> true

        else -> false
    }

    /**
     * Handles every type not routed elsewhere by getProfileList. It first builds a common search
     * query, then chooses among criteria search, intents, phone book, meets online, featured and
     * the plain searches endpoint. The phone book and meets-online branches discard the common
     * query and build their own.
     */
    private fun fetchProfileListByType(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?
    ): Resource<ProfileListPage> {
        var query = mapOf(
            "result_options" to "{\"fieldset\":[\"profileids\",\"paginator\",\"count\"]}",
            "limit_per_page" to "10",
            "decorator_name" to decoratorNameFor(profileType),
            "photo_options" to "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\",  \"750X1004\",\"450X600\",  \"750X1333\"]}",

            )

        // On a first page only the type is added. On later pages the paging key and page number
        // are added and type is forced to pagination.
        query = if (pagingData == null) {
            query + buildTypeParams(profileType)
        } else {
            query + mapOf(
                "key" to pagingData.pageKey, "page" to pagingData.pageToLoad.toString()
            ) + buildTypeParams(profileType, true)
        }
        // recentlyViewedParams sets limit_per_page to "10", the same value already present, so
        // recently_viewed adds only direction=out. shortlistParams reads shortlistId on each call.
        query = query + viewedParams(profileType) + discoveryDaysParams(profileType) + recentlyViewedParams(profileType)+ preferredSelectionParams(profileType) + shortlistParams(profileType)

        // An explicit criteria always wins. The stored ProfileApi.criteria is used only for
        // search_by_criteria on its first page; later pages rely on the paging key instead.
        val effectiveCriteria = criteria
            ?: if (profileType == ProfileTypeConstants.search_by_criteria && pagingData == null) {
                ProfileApi.criteria
            } else {
                null
            }

        // Criteria search comes before every other branch, so any type with criteria is sent as a
        // smart_search form POST.
        return if (effectiveCriteria != null) {
            // Copies the header bundle and removes Content-Type, so that header from the bundle
            // does not compete with the form-encoded one that postSearchCriteria declares itself.
            val jsonHeader = soaHeaderBundle.get().toMutableMap().also { it.remove("Content-Type") }
            NetworkHandler(
                apiClient.postSearchCriteria(
                    memberlogin = memberLogin,
                    headerMap = jsonHeader,
                    options = query,
                    searchType = "smart_search",
                    criteria = effectiveCriteria.toCriteriaBody()
                )
            ).handle()
        } else if (isIntentType(profileType)) {
            NetworkHandler(apiClient.getProfileIntents( memberLogin, soaHeaderBundle.get(), query)).handle()
        } else if (profileType == ProfileTypeConstants.inbox_phone_book) {
            // The contact-summary request sends only limit and decorator, plus paging fields on
            // later pages. PhoneBookListHandler then fills search.total from the paginator count.
            query = mapOf("limit_per_page" to "10", "decorator_name" to DECORATOR.CONTACT_SUMMARY_V2.serverName)
            if (pagingData != null) {
                query = query + mapOf(
                    "key" to pagingData.pageKey, "type" to "pagination", "page" to pagingData.pageToLoad.toString()
                )
            }
            PhoneBookListHandler(apiClient.getContactSummary( memberLogin, soaHeaderBundle.get(), query)).handle()
        } else if (profileType == ProfileTypeConstants.meets_online) {
             query = mapOf("limit_per_page" to "10", "decorator_name" to "buddylist_meet_android")
            if (pagingData != null) {
                query = query + mapOf(
                    "key" to pagingData.pageKey, "type" to "pagination", "page" to pagingData.pageToLoad.toString()
                )
            }
            MeetsOnlineListHandler(apiClient.getSearches(memberLogin, soaHeaderBundle.get(), query)).handle()
        } else if (profileType == ProfileTypeConstants.featured) {
            // The first featured page POSTs a refine body tied to the matches list. Later pages
            // use a plain GET.
            if (pagingData == null) {
                query = query + mapOf(
                    "type" to "refine"
                )
                // These keys are sent with empty values. limit_per_page 21 and page 1 replace the
                // 10 and the absent page set earlier.
                query += mapOf(
                    "criteria" to "",
                    "sort" to "",
                    "search_type" to "",
                    "frequency" to "",
                    "preferred_selection" to "",
                    "featured_limit" to "",
                    "limit_per_page" to "21",
                    "premium" to "false",
                    "page" to "1"
                )
                val headers = soaHeaderBundle.get()
                val gson = JsonParser()

                // The key comes from pageRepo's page-1 paging data for the matches list, or is
                // empty when none exists.
                val key = pageRepo.createPagingData(ProfileTypeConstants.matches, 1)?.pageKey ?: ""
                val body = mapOf(
                    "key" to key,
                    "refined_action" to "insert",
                    "refined_cluster" to "featured",
                    "refined_options" to "[\"Y\"]"
                )
                // The map goes through org.json text and is parsed back into a Gson JsonObject,
                // because postSearch takes a Gson body.
                val jsonObject = gson.parse(JSONObject(body).toString()).asJsonObject
                NetworkHandler(apiClient.postSearch(memberLogin, headers, query, jsonObject)).handle()
            } else {
                // Here query["page"] comes from pagingData.pageToLoad. Only page 2 is changed, to
                // 3: pageToLoad 2 requests page 3, while pages 3, 4 and so on are sent as they
                // are.
                val page = query["page"]?.toInt() ?: 0
                var pageNumber = page
                if (pageNumber == 2) {
                    pageNumber += 1
                }
                query = query + mapOf("page" to pageNumber.toString())

                NetworkHandler(apiClient.getSearches(memberLogin, soaHeaderBundle.get(), query)).handle()
            }

        } else NetworkHandler(apiClient.getSearches(memberLogin, soaHeaderBundle.get(), query)).handle()
    }

    /**
     * Fetches nearby profiles based on GPS coordinates and location name.
     */
    private fun fetchNearMeList(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage> {
        // A mutable map, because location fields are added only when present.
        var query = mutableMapOf(
            "options" to defaultOptionsJson(),
            "decorator_name" to DECORATOR.SEARCH_NEAR_ME.serverName,
            "result_options" to "{\"fieldset\":[\"profileids\",\"paginator\",\"count\"]}"
        )

        // Latitude and longitude are sent only when both are non-empty, together with
        // is_current_app_location. locality is added on its own, so a place name without
        // coordinates still narrows the search.
        locationData?.let { location ->
            if (location.latitude.isNotEmpty() && location.longitude.isNotEmpty()) {
                query["is_current_app_location"] = location.isCurrentAppLocation.toString()
                query["lat"] = location.latitude
                query["lon"] = location.longitude
            }
            if (location.selectedPlaceText.isNotEmpty()) {
                query["locality"] = location.selectedPlaceText
            }
        }

        query["limit_per_page"] = "10"
        // "extended" is "true" only in experiment bucket B and "false" in every other bucket.
        query["extended"] = (nearMeLocationVocExperiment == ExperimentBucket.B).toString()

        // The first page sends page 1 with no key. Later pages send the stored key and the page to
        // load.
        val searchQuery = if (pagingData == null) {
            query + mapOf("page" to "1")
        } else {
            query + mapOf("key" to pagingData.pageKey, "page" to pagingData.pageToLoad.toString())
        }

        return NetworkHandler(apiClient.getNearMeSearches(memberLogin, soaHeaderBundle.get(), searchQuery)).handle()
    }

    /**
     * The first call asks for type=all. Paged calls switch to type=pagination and add the key and
     * page.
     */
    private fun fetchMeetsOnlineList(memberLogin: String, pagingData: PagingData?): Resource<ProfileListPage> {
        val query = mapOf(
            "type" to (if (pagingData == null) "all" else "pagination"),
            "limit_per_page" to "10",
            "decorator_name" to "buddylist_meet_android"
        ) + pagingParams(pagingData)

        return NetworkHandler(apiClient.getCallAvailability(memberLogin, soaHeaderBundle.get(), query)).handle()
    }

    /**
     * The first page of recent chats comes from chatProfileApi, not from this repository's API.
     */
    private fun fetchRecentChatList(): Resource<ProfileListPage> = chatProfileApi.fetchUnifiedChats()

    /**
     * Fetches "My Matches" list from buddylist endpoint.
     */
    private fun fetchMyMatchesList(memberlogin: String, pagingData: PagingData?): Resource<ProfileListPage> {
        // The key is added only for later pages. put runs inside the else branch, before the page
        // value is produced. The first page sends page "1" without any key.
        val query = mapOf(
            "options" to defaultOptionsJson(),
            "fieldset" to "mymatches",
            "decorator_name" to "buddylist_meet_android",
            "limit_per_page" to "10"
        ).toMutableMap().apply {
            val page = if (pagingData == null) {
                "1"
            } else {
                put("key", pagingData.pageKey)
                pagingData.pageToLoad.toString()
            }
            put("page", page)
        }

        return NetworkHandler(apiClient.getBuddyList(memberlogin, soaHeaderBundle.get(), query)).handle()
    }

    /**
     * Fetches "Accepted" Buddy list from buddylist endpoint.
     */
    private fun fetchAcceptedBuddyList(memberLogin: String, pagingData: PagingData?): Resource<ProfileListPage> {
        // Same query shape as fetchMyMatchesList, with fieldset=accepted instead of mymatches.
        val query = mapOf(
            "options" to defaultOptionsJson(),
            "fieldset" to "accepted",
            "decorator_name" to "buddylist_meet_android",
            "limit_per_page" to "10"
        ).toMutableMap().apply {
            val page = if (pagingData == null) {
                "1"
            } else {
                put("key", pagingData.pageKey)
                pagingData.pageToLoad.toString()
            }
            put("page", page)
        }

        return NetworkHandler(apiClient.getBuddyList(memberLogin, soaHeaderBundle.get(), query)).handle()
    }

    /**
     * Only received_inbox and received_filtered_out are marked with isQRStack=true on the
     * invitation-list request.
     */
    private fun inboxFlagParams(profileType: ProfileTypeConstants): Map<String, String> = when (profileType) {
        ProfileTypeConstants.received_inbox,
        ProfileTypeConstants.received_filtered_out -> mapOf("isQRStack" to "true")

        else -> emptyMap()
    }

    /**
     * Builds the discovery days parameter (30 days).
     */
    private fun discoveryDaysParams(profileType: ProfileTypeConstants): Map<String, String> {
        // The 30-day window applies only to recent visitors and the two discovery premium types.
        // Every other type gets an empty map, and the server default applies.
        val params = mutableMapOf<String, String>()
        when (profileType) {
            ProfileTypeConstants.recent_visitors,
            ProfileTypeConstants.discovery_premium_unviewed,
            ProfileTypeConstants.discovery_premium_viewed -> {
                params["days"] = "30"
            }
            else -> {}
        }
        return params
    }

    /**
     * Builds Recently-Viewed parameters.
     *
     * Supported type:
     * - recently_viewed  → {"direction" : "out", "limit_per_page" : "10"}
     *
     */
    private fun recentlyViewedParams(profileType: ProfileTypeConstants): Map<String, String> {
        val params = mutableMapOf<String, String>()

        when (profileType) {
            ProfileTypeConstants.recently_viewed -> {
                params["direction"] = "out"
                params["limit_per_page"] = "10"
            }
            else -> {}
        }
        return params
    }

    /**
     * Action and type are chosen together by page. Page 1 sends type=request for accepted_request
     * and request_inbox and type=connect for all others. Any other page, including 0, sends
     * type=pagination.
     */
    private fun connectTypeParams(profileType: ProfileTypeConstants, page: Int): Map<String, String> {
        return if (page == 1) {
            val value = when (profileType) {
                ProfileTypeConstants.accepted_request,
                ProfileTypeConstants.request_inbox -> "request"

                else -> "connect"
            }

            mapOf("type" to value)
        } else {
            mapOf("type" to "pagination")
        }
    }

    /**
     * Maps a refine sub-filter to its parent inbox type. It then reuses the parent's page-1 paging
     * key, so the refine request works on the same result set. For example, sent_viewed_by_profile
     * uses the key stored for sent_inbox.
     */
    private fun refinedKeyParams(profileType: ProfileTypeConstants): Map<String, String> {
        val keyType = when (profileType) {
            ProfileTypeConstants.received_matching,
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_with_photo,
            ProfileTypeConstants.received_phone_verified,
            ProfileTypeConstants.received_online -> {
                ProfileTypeConstants.received_inbox
            }

            ProfileTypeConstants.sent_viewed_by_profile,
            ProfileTypeConstants.sent_unviewed_by_profile -> {
                ProfileTypeConstants.sent_inbox
            }

            ProfileTypeConstants.deleted_by_member,
            ProfileTypeConstants.deleted_by_profile,
            ProfileTypeConstants.deleted -> {
                ProfileTypeConstants.deleted_inbox
            }

            ProfileTypeConstants.accepted_phone,
            ProfileTypeConstants.accepted_photo -> {
                ProfileTypeConstants.accepted_request
            }

            else -> null
        }

        // Returns an empty map when the type has no parent or pageRepo returns null or no key. The
        // caller then sends an empty key.
        return keyType?.let { type ->
            pageRepo.createPagingData(type, 1)?.pageKey?.let {
                mapOf("key" to it)
            } ?: emptyMap()
        } ?: emptyMap()
    }

    /**
     * list_id is read from the provider on every shortlisted request, so it reflects the current
     * shortlist id.
     */
    private fun shortlistParams(profileType: ProfileTypeConstants): Map<String, String> = when (profileType) {
        ProfileTypeConstants.shortlisted -> mapOf("list_id" to shortlistId.get())

        else -> emptyMap()
    }

    /**
     * Null gives an empty map, so a merge leaves earlier key and page values in place.
     */
    private fun pagingParams(pagingData: PagingData?): Map<String, String> =
        if (pagingData == null) emptyMap()
        else mapOf(
            "key" to pagingData.pageKey, "page" to pagingData.pageToLoad.toString()
        )

    /**
     * The discovery filter and recently_joined both ask for preferred_selection=setting. Together
     * with buildTypeParams, the discovery filter is sent as a recently_joined request.
     */
    private fun preferredSelectionParams(profileType: ProfileTypeConstants): Map<String, String> = when (profileType) {
        ProfileTypeConstants.discovery_recently_joined_unviewed -> mapOf("preferred_selection" to "setting")

        ProfileTypeConstants.recently_joined -> mapOf("preferred_selection" to "setting")

        else -> emptyMap<String, String>()
    }

    /**
     * All three must hold: the experiment's bucket B is enabled, the notification list is
     * non-empty, and the type is received_inbox. In every other case the parameter is left out.
     */
    private fun notificationParams(profilesFromNotification: String, profileType: ProfileTypeConstants): Map<String, String> {
        val buckEnabled = newInvitationNotificationRedirectionCase.isBucketBEnabled
        return if (buckEnabled && profilesFromNotification.isNotEmpty()) {
            if (profileType == ProfileTypeConstants.received_inbox) mapOf("profiles_from_notification" to profilesFromNotification)
            else emptyMap()
        } else emptyMap()
    }

    /**
     * Each refine sub-filter maps to one refined_options value. Types without a match get an empty
     * map, so the POST body then carries no refined_options.
     */
    private fun refinedOptionsParams(profileType: ProfileTypeConstants): Map<String, String> {
        val options = when (profileType) {

            ProfileTypeConstants.received_matching -> "most_preferred"
            ProfileTypeConstants.received_premium -> "premium"
            ProfileTypeConstants.received_with_photo -> "members_with_photos"
            ProfileTypeConstants.received_phone_verified -> "phone_verified"
            ProfileTypeConstants.received_online -> "online_now"
            ProfileTypeConstants.sent_viewed_by_profile -> "viewed"
            ProfileTypeConstants.sent_unviewed_by_profile -> "unviewed"
            ProfileTypeConstants.deleted_by_member -> "memberlogin"
            ProfileTypeConstants.deleted_by_profile -> "profileid"
            ProfileTypeConstants.deleted -> "deleted"
            ProfileTypeConstants.accepted_phone -> "phone"
            ProfileTypeConstants.accepted_photo -> "photo"

            else -> null
        }

        return options?.let {
            mapOf("refined_options" to it)
        } ?: emptyMap()
    }

    /**
     * Sends the Sort's sortName; a null sort omits the parameter and leaves ordering to the
     * server.
     */
    private fun sortParams(sort: Sort?): Map<String, String> {
        return if (sort == null) emptyMap()
        else mapOf("sort" to sort.sortName)
    }

    /**
     * Builds profile type parameter.
     *
     * Rules:
     * - pagination → type=pagination
     * - discovery_recently_joined_unviewed → type=recently_joined
     * - recently_viewed → type=recently_viewed
     * - other types → type=<value> (Default)
     *
     */
    fun buildTypeParams(profileType: ProfileTypeConstants, pagination: Boolean = false): Map<String, String> {
        // The pagination flag is checked first, so any type on a later page is sent as
        // type=pagination.
        val params = mutableMapOf<String, String>()
        when {
            pagination -> params["type"] = "pagination"
            // Discovery: New filter entry → "recently_joined" backend type
            // with preferred_selection added via preferredSelectionParams.
            profileType == ProfileTypeConstants.discovery_recently_joined_unviewed -> params["type"] =
                ProfileTypeConstants.recently_joined.value
            profileType == ProfileTypeConstants.recently_viewed -> params["type"] = "recently_viewed"
            else -> params["type"] = profileType.value
        }

        return params
    }


    /**
     * Routes by type in the order shown, and the first matching check wins. A type in the ordinal
     * list is always sent to the invitation path, even if isReceivedInboxType would also accept
     * it. Anything not matched falls through to fetchProfileListByType.
     */
    override fun getProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ): Resource<ProfileListPage> {
        // If the key is present, its value is cast to String. A value of another type throws
        // ClassCastException, and a null value throws.
        val profileFromNotif = if (extras.containsKey("profiles_from_notification")) {
            extras["profiles_from_notification"] as String
        } else {
            ""
        }
        return when {

            isInvitationListType(profileType) -> {
                // The same cast rule applies to "sort": a present key must hold a non-null Sort,
                // or the cast throws.
                val sort = if (extras.containsKey("sort")) extras["sort"] as Sort else null
                fetchInvitationList(memberLogin = memberLogin, profileType = profileType, pagingData = pagingData, sort = sort, profilesFromNotification = profileFromNotif)
            }

            isReceivedInboxType(profileType) -> {
                fetchRefinedList(memberLogin, profileType, if (extras.containsKey("sort")) extras["sort"] as Sort else null, pagingData)
            }

            isMeetsOnlineType(profileType) -> {
                fetchMeetsOnlineList(memberLogin, pagingData)
            }

            // Recent chats bypass ProfileApi; the first page and later pages each use their own
            // method on chatProfileApi.
            ProfileTypeConstants.recent_chat == profileType -> {
                if (pagingData == null) fetchRecentChatList()
                else chatProfileApi.fetchPagedChats(pagingData)
            }

            ProfileTypeConstants.buddylist_my_matches == profileType -> {
                fetchMyMatchesList(memberLogin, pagingData)
            }

            ProfileTypeConstants.buddylist_accepted == profileType -> {
                fetchAcceptedBuddyList(memberLogin, pagingData)
            }

            else -> {
                fetchProfileListByType(memberLogin, profileType, pagingData, criteria)
            }

        }
    }

    override fun getNearMeProfiles(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage> {
        return fetchNearMeList(memberLogin, pagingData, locationData)
    }

    /**
     * Sends action=dismiss to the dismiss endpoint on each call and returns that response wrapped
     * by NetworkHandler.
     */
    override fun getNudgeDismissedStatus(memberLogin: String): Resource<NudgeDismissedResponse> {
        val params = mapOf(
            "action" to "dismiss"
        )
        return NetworkHandler(apiClient.dismissMostPpToggle(memberLogin, soaHeaderBundle.get(), params)).handle()
    }

    override fun getCompleteProfile(
        memberLogin: String,
        profileId: String,
        lat: String,
        lon: String
    ): Resource<Profile> {
        // The plain endpoint is used only when both coordinates are empty. If either one is set,
        // the location variant is called, even with the other empty, for example lat "12.9" and
        // lon "".
        val response: Call<GenericData<Map<String, Profile>>> = if (lat.isEmpty() && lon.isEmpty()) {
            apiClient.loadCompleteProfileDetailsGateway(
                memberlogin = memberLogin,
                profileid = profileId,
                headerMap = soaHeaderBundle.get()
            )
        } else {
            apiClient.loadCompleteProfileDetailsGatewayWithLocation(
                memberlogin = memberLogin,
                profileid = profileId,
                headerMap = soaHeaderBundle.get(),
                lat = lat,
                lon = lon
            )
        }
        // ProfileHandler picks the entry keyed by profileId from the response map.
        return ProfileHandler(profileId, response).response
    }

    override fun setProfileFlag(memberLogin: String, toggleStatus: Boolean) {
        // The batch body is built as raw JSON text. memberLogin is inserted into relative_url
        // without escaping, and most_preference is sent as 'Y' or 'N'.
        val request = "{\n" +
                "  \"update_toggle\": {\n" +
                "    \"body\": {\n" +
                "      \"data\": {\n" +
                "        \"matches\": {\n" +
                "          \"most_preference\": \"" + (if (toggleStatus) 'Y' else 'N') + "\"\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"method\": \"put\",\n" +
                "    \"relative_url\": \"/preferences/$memberLogin\"\n" +
                "  }\n" +
                "}"
        val headers = soaHeaderBundle.get()
        val requestJson = JsonParser().parse(request).asJsonObject
        // execute() runs the call synchronously on the calling thread and discards the response.
        // Network errors surface as an IOException thrown to the caller.
        apiClient.postBatchUpdate(memberLogin, headers,  requestJson).execute()

    }

    override fun getAstroProfile(memberLogin: String, profileId: String): Resource<AstroMemberProfileData> {
        // Both ids go in one comma-joined profiles parameter, so a single response carries both
        // entries. The handler then splits them by key.
        val allProfiles = "$memberLogin,$profileId"
        val response = apiClient.loadAstroProfileDetailsGateway(memberlogin = memberLogin, profileid = allProfiles, headerMap = soaHeaderBundle.get())
        return AstroMemberProfileHandler(memberLogin, profileId, response).response
    }

    override fun getMultiProfileLists(memberLogin: String, profileLists: List<ProfileTypeConstants>): Resource<MultiProfileListPage> {
        // The org.json body is turned into text and parsed into a Gson JsonObject for the Retrofit
        // body. Response keys follow the "<batchKey>Viewed" or "<batchKey>UnViewed" names set in
        // addProfileBatchEntry.
        val body = buildBatchRequest(profileLists, memberLogin)
        return NetworkHandler(
            apiClient.postBatchMultiProfiles(
                memberlogin = memberLogin,
                headerMap = soaHeaderBundle.get(),
                countRequestModel = JsonParser().parse(body.toString()).asJsonObject
            )
        ).handle()
    }

    override fun getOwnProfile(memberLogin: String): Resource<Profile> {
        // The self-profile call takes no member parameter. The handler picks the response entry
        // keyed by memberLogin.
        val call = apiClient.getSelfProfile(headerMap = soaHeaderBundle.get())
        return SelfProfileHandler(memberLogin, call).response
    }

    /**
     * Turns a response map keyed by login into one Profile. A null response or body, or a missing
     * key, still yields Resource.success with a null profile.
     */
    class SelfProfileHandler(
        private val memberLogin: String, call: Call<GenericData<Map<String, Profile>>>
    ) : NetworkHandlerCustom<GenericData<Map<String, Profile>>, Profile>(call) {
        override fun onSuccess(response: Response<GenericData<Map<String, Profile>>>?) {
            val profile = response?.body()?.data?.get(memberLogin)
            this.response = Resource.success(profile)
        }
    }

    override fun getAstroProfileCompat(memberLogin: String, profileId: String): Resource<AstroMemberProfileData> {
        val allProfiles = "$memberLogin,$profileId"
        // Same request as getAstroProfile, but with the astro_score_card_nocache decorator and
        // AstroProfileDetailsHandler.
        val response = apiClient.loadAstroProfileDetailsGateway(memberlogin = memberLogin, profileid = allProfiles, headerMap = soaHeaderBundle.get(), decoratorName = "astro_score_card_nocache")
        return AstroProfileDetailsHandler(memberLogin, profileId, response).response
    }

    override fun getPreferenceProfiles(
        memberLogin: String, mostPreference: Boolean, profileType: ProfileTypeConstants, isForcedToggle: Boolean,
        ): Resource<ProfileListPage> {
        // The query for the preference matches list. It asks for featured results with
        // featured_limit 21 alongside the usual 10 per page.
        val preferencePage = mutableMapOf(
            "result_options" to "{\"fieldset\":[\"profileids\",\"paginator\",\"count\",\"featured\"]}",
            "limit_per_page" to "10",
            "decorator_name" to decoratorNameFor(profileType),
            "photo_options" to "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\",  \"750X1004\",\"450X600\",  \"750X1333\"]}",
            "featured_limit" to "21"
        )

        // force_toggle_value is sent only when the toggle is forced, as Y or N from
        // mostPreference. Otherwise the server's stored preference applies.
        if (isForcedToggle) {
            preferencePage["force_toggle_value"] = if (mostPreference) "Y" else "N"
        }
        // recency_index is added only for the matches type, and is "true" only in bucket B of the
        // separator experiment.
        if (ProfileTypeConstants.matches == profileType) {
            preferencePage["recency_index"] = (ExperimentBucket.B == myMatchesSeparatorExperiment).toString()
        }

        val result = NetworkHandler(
            apiClient.getMyMatches( memberlogin = memberLogin, headerMap = soaHeaderBundle.get(), options = preferencePage)
        ).handle()
        return result
    }

    override fun getCompleteProfile(
        memberLogin: String,
        profileId: String,
        decorator: DECORATOR,
        lat: String,
        lon: String
    ): Resource<Profile> {

        // Same coordinate rule as the other getCompleteProfile, but the caller's decorator is
        // passed. The arguments are positional, matching the parameter order declared in
        // ProfileApi.
        val call: Call<GenericData<Map<String, Profile>>> =
            if (lat.isEmpty() && lon.isEmpty()) {
                apiClient.loadCompleteProfileDetailsGateway( memberLogin, profileId, soaHeaderBundle.get(), decorator.serverName)
            } else {
                apiClient.loadCompleteProfileDetailsGatewayWithLocation( memberLogin, profileId, soaHeaderBundle.get(), decorator.serverName, lat, lon)
            }

        return ProfileByDecoratorHandler(profileId, call).response

    }

    override fun getCompleteProfiles(memberLogin: String, profileIds: List<String>, lat: String, lon: String): Resource<GenericData<Map<String, Profile>>> {

        return if (lat.isEmpty() && lon.isEmpty()) {

            // joinToString's default ", " separator is stripped of spaces. For example,
            // ["12","34"] becomes "12, 34" and then "12,34"; spaces inside an id are removed too.
            val profiles = profileIds.joinToString().replace(" ", "")
            NetworkHandler(
                apiClient.loadCompleteProfileDetailsGateway(
                    memberlogin = memberLogin, profileid = profiles,
                    headerMap = soaHeaderBundle.get(),
                    decoratorName = profilePageDecorator(),
                )
            ).handle()
        } else {
            // Arguments are passed by name. decoratorName comes before lat and lon, so lat and lon
            // must be named in this call.
            val profiles = profileIds.joinToString().replace(" ", "")
            NetworkHandler(
                apiClient.loadCompleteProfileDetailsGatewayWithLocation(
                    memberlogin = memberLogin, profileid = profiles,
                    headerMap = soaHeaderBundle.get(),
                    decoratorName = profilePageDecorator(),
                    lat = lat, lon = lon
                )
            ).handle()

        }
    }

    /**
     * Backend-driven refined filter params for received/deleted/accepted inbox types.
     */
    fun refinedActionParams(profileType: ProfileTypeConstants): Map<String, String> {
        // Drives the refine path. Compared with invitationActionParams, this also maps
        // received_with_photo, received_phone_verified and received_online to pending, and has no
        // case for request_inbox or received_super_connect.
        val action = when (profileType) {
            ProfileTypeConstants.accepted_request,
            ProfileTypeConstants.accepted_phone,
            ProfileTypeConstants.accepted_photo,
            ProfileTypeConstants.accepted_inbox -> "accepted"

            ProfileTypeConstants.received_matching,
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_with_photo,
            ProfileTypeConstants.received_phone_verified,
            ProfileTypeConstants.received_online,
            ProfileTypeConstants.received_inbox -> "pending"

            ProfileTypeConstants.sent_viewed_by_profile,
            ProfileTypeConstants.sent_unviewed_by_profile,
            ProfileTypeConstants.sent_inbox -> "awaiting"

            ProfileTypeConstants.deleted_by_member,
            ProfileTypeConstants.deleted_by_profile,
            ProfileTypeConstants.deleted,
            ProfileTypeConstants.deleted_inbox -> "deleted"

            ProfileTypeConstants.received_filtered_out -> "filtered"

            else -> null
        }
        return action?.let { mapOf("action" to it) } ?: emptyMap()
    }

    /**
     * Backend-driven action tag for the invitation-list endpoint, applied only on page 1.
     * Maps inbox/request types to their server-side `action` value
     * (accepted / pending / awaiting / deleted / filtered / pending_super). Returns
     * empty for unknown types or when [page] is not 1.
     */
    fun invitationActionParams(profileType: ProfileTypeConstants, page: Int): Map<String, String> {
        // Called with pagingData's page, or 1 when pagingData is null. Any other page returns an
        // empty map, so the query carries no action.
        return if (page == 1) {
            val action = when (profileType) {
                ProfileTypeConstants.accepted_request,
                ProfileTypeConstants.accepted_phone,
                ProfileTypeConstants.accepted_photo,
                ProfileTypeConstants.accepted_inbox -> "accepted"

                ProfileTypeConstants.request_inbox,
                ProfileTypeConstants.received_matching,
                ProfileTypeConstants.received_premium,
                ProfileTypeConstants.received_inbox -> "pending"

                ProfileTypeConstants.sent_viewed_by_profile,
                ProfileTypeConstants.sent_unviewed_by_profile,
                ProfileTypeConstants.sent_inbox -> "awaiting"

                ProfileTypeConstants.deleted_by_member,
                ProfileTypeConstants.deleted_by_profile,
                ProfileTypeConstants.deleted,
                ProfileTypeConstants.deleted_inbox -> "deleted"

                ProfileTypeConstants.received_filtered_out -> "filtered"

                ProfileTypeConstants.received_super_connect -> "pending_super"

                else -> null
            }
            action?.let { mapOf("action" to it) } ?: emptyMap()
        } else emptyMap()
    }

    /**
     * Retrofit endpoint declarations. Paths beginning with "/" resolve from the host root and drop
     * any path in the base URL; paths without it are appended to the base URL's path. QueryMaps
     * marked encoded=true send their values without Retrofit URL-encoding them.
     */
    interface ProfileApi {
        /**
         * Generic search dispatcher endpoint.
         */
        @GET("api/searches/{memberlogin}")
        fun getSearches(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * The leading slash resolves this path from the host root, unlike getSearches.
         */
        @GET("/api/profiles/{memberlogin}/intents")
        fun getProfileIntents(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * Takes the options map as query parameters on a GET; getNudgeDismissedStatus passes
         * action=dismiss.
         */
        @GET("api/pages/dismiss-most-pp-toggle/{memberlogin}")
        fun dismissMostPpToggle(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<NudgeDismissedResponse>

        /**
         * Location based near-me search.
         */
        @GET("api/searches/near-me/{memberlogin}")
        fun getNearMeSearches(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        @FormUrlEncoded
        @Headers(
            "Content-Type:application/x-www-form-urlencoded",
            "Accept-Charset:utf-8"
        )
        /**
         * Shares its path with postSearch; the two differ in body form, one form fields and the
         * other a JSON body.
         */
        @POST("api/searches/{memberlogin}")
        fun postSearchCriteria(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>,
            @Field(value = "search_type") searchType: String,
            @Field(value = "app_criteria") criteria: String
        ): Call<ProfileListPage>

        /**
         * Inbox endpoint.
         */
        @GET("api/inbox/{memberlogin}")
        fun getInbox(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * Search endpoint taking a JSON body.
         */
        @POST("api/searches/{memberlogin}")
        fun postSearch(
            @Path(value = "memberlogin", encoded = true) memberid: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>,
            @Body body: JsonObject
        ): Call<ProfileListPage>

        /**
         * Inbox endpoint taking the refine fields as body.
         */
        @POST("api/inbox/{memberlogin}")
        fun postInbox(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>,
            @Body bodyFields: Map<String, String>
        ):  Call<ProfileListPage>

        /**
         * Individual profile data fetch endpoint.
         */
        @GET("https://api.app.example/proxy/android/v1/api/android/profiles")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        fun loadCompleteProfileDetailsGateway(
            @Query("member") memberlogin: String, @Query("profiles") profileid: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("decoratorName") decoratorName: String = "profile_page_android_v3"
        ): Call<GenericData<Map<String, Profile>>>

        /**
         * Individual profile data fetch endpoint.
         */
        @GET("https://api.app.example/proxy/android/v1/api/android/profiles")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        /**
         * profileid may hold several comma-joined ids. The response map is keyed by each id.
         */
        fun loadAstroProfileDetailsGateway(
            @Query("member") memberlogin: String,
            @Query("profiles") profileid: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("decoratorName") decoratorName: String = "astro_score_card"
        ): Call<GenericData<Map<String, AstroProfileData>>>

        /**
         * Absolute URL with no member parameter; the headers alone identify the caller.
         */
        @GET("https://api.app.example/proxy/android/v1/api/android/self-profile/v3")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun getSelfProfile(@HeaderMap headerMap: Map<String, String>):
                Call<GenericData<Map<String, Profile>>>

        @GET("https://api.app.example/proxy/android/v1/api/android/profiles")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        /**
         * The decorator default sits between headerMap and lat, so a caller that relies on it must
         * pass lat and lon by name.
         */
        fun loadCompleteProfileDetailsGatewayWithLocation(
            @Query("member") memberlogin: String,
            @Query("profiles") profileid: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("decoratorName") decoratorName: String = "profile_page_android_near_me",
            @Query("lat") lat:String,
            @Query("lon") lon:String


        ): Call<GenericData<Map<String, Profile>>>

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        /**
         * Returns Call<Void>, so any response body is discarded.
         */
        @POST("/api/batch/{memberlogin}")
        fun postBatchUpdate(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body countRequestModel: JsonObject
        ): Call<Void>

        /**
         * Used by getPreferenceProfiles for the preference matches list.
         */
        @GET("api/searches/my-matches/{memberlogin}")
        fun getMyMatches(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ) : Call<ProfileListPage>

        /**
         * Serves both the mymatches and accepted lists; the fieldset value selects which.
         */
        @GET("api/buddylist/{memberlogin}")
        fun getBuddyList(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ) : Call<ProfileListPage>

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        /**
         * Same batch path as postBatchUpdate, but the response is parsed as a
         * MultiProfileListPage.
         */
        @POST("/api/batch/{memberlogin}")
        fun postBatchMultiProfiles(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body countRequestModel: JsonObject
        ): Call<MultiProfileListPage>

        @GET("/api/contacts/{memberlogin}/contact-summary")
        fun getContactSummary(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ) : Call<ProfileListPage>

        /**
         * encoded=false, so Retrofit URL-encodes the map values, unlike most search endpoints
         * here.
         */
        @GET("/api/buddylist/call-availability/{memberlogin}")
       fun getCallAvailability(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>
        ) : Call<ProfileListPage>

        /**
         * Holds a single AdvanceSearch in the companion object, shared by every repository
         * instance in the process. It keeps its value until reassigned. fetchProfileListByType
         * reads it only for the first page of search_by_criteria when no criteria is passed.
         */
        companion object CriteriaHolder {
            private var lastCriteria: AdvanceSearch? = null
            var criteria: AdvanceSearch?
                get() = lastCriteria
                set(value) {
                    lastCriteria = value
                }
        }
    }

    /**
     * Returns the body as it is. A null response or body becomes Resource.success(null).
     */
    class ProfileListPageHandler(call: Call<ProfileListPage>) :
        NetworkHandlerCustom<ProfileListPage, ProfileListPage>(call) {
        override fun onSuccess(response: Response<ProfileListPage>?) {
            this.response = Resource.success(response?.body())
        }
    }

    /**
     * Copies the body, replacing search with one whose total is the paginator's totalCount. A
     * missing count gives total 0, and a null body gives success(null).
     */
    class PhoneBookListHandler(call: Call<ProfileListPage>) :
        NetworkHandler<ProfileListPage>(call) {
        override fun onSuccess(response: Response<ProfileListPage>?) {
            var searchModified = response?.body()?.copy(search = Search(total = response.body()?.paginator?.totalCount ?: 0))
            this.response = Resource.success(searchModified)
        }
    }

    /**
     * Same total rule as PhoneBookListHandler, for the meets-online list.
     */
    class MeetsOnlineListHandler(call: Call<ProfileListPage>) : NetworkHandler<ProfileListPage>(call) {
        override fun onSuccess(response: Response<ProfileListPage>?) {
            val searchModified = response?.body()?.copy(search = Search(total = response.body()?.paginator?.totalCount ?: 0))
            this.response = Resource.success(searchModified)
        }
    }

    /**
     * Picks one profile by profileId from a map keyed by id; a missing id yields success with
     * null.
     */
    class ProfileHandler(private val profileId: String, call: Call<GenericData<Map<String, Profile>>>) : NetworkHandlerCustom<GenericData<Map<String, Profile>>, Profile>(call) {
        override fun onSuccess(response: Response<GenericData<Map<String, Profile>>>?) {
            val profile = response?.body()?.data?.get(profileId)
            this.response = Resource.success(profile)
        }
    }

    /**
     * Same extraction as ProfileHandler; used by the getCompleteProfile overload that takes a
     * decorator.
     */
    class ProfileByDecoratorHandler(
        private val profileId: String,
        call: Call<GenericData<Map<String, Profile>>>
    ) : NetworkHandlerCustom<GenericData<Map<String, Profile>>, Profile>(call) {
        override fun onSuccess(response: Response<GenericData<Map<String, Profile>>>?) {
            val profile = response?.body()?.data?.get(profileId)
            this.response = Resource.success(profile)
        }
    }

    /**
     * Builds the pair from the member's entry and the viewed profile's entry. Either may be null
     * when its key is absent, and the result is still success.
     */
    class AstroProfileDetailsHandler(private val memberLogin: String, private val profileId: String,
            call: Call<GenericData<Map<String, AstroProfileData>>>) : NetworkHandlerCustom<GenericData<Map<String, AstroProfileData>>, AstroMemberProfileData>(call) {

            override fun onSuccess(response: Response<GenericData<Map<String, AstroProfileData>>>?) {
                val memberData: AstroProfileData? = response?.body()?.data?.get(memberLogin)
                val profileData = response?.body()?.data?.get(profileId)
                val astroProfile = AstroMemberProfileData(memberData, profileData)
                this.response = Resource.success(astroProfile)
        }
    }

    /**
     * Same pairing as AstroProfileDetailsHandler, used by getAstroProfile with the default astro
     * decorator.
     */
    class AstroMemberProfileHandler(private val memberLogin: String, private val profileId: String, call: Call<GenericData<Map<String, AstroProfileData>>>) : NetworkHandlerCustom<GenericData<Map<String, AstroProfileData>>, AstroMemberProfileData>(call) {
        override fun onSuccess(response: Response<GenericData<Map<String, AstroProfileData>>>?) {
            val memberData: AstroProfileData? = response?.body()?.data?.get(memberLogin)
            val profileData = response?.body()?.data?.get(profileId)
            val astroProfile = AstroMemberProfileData(memberData, profileData)
            this.response = Resource.success(astroProfile)
        }
    }
}
