/*
 * Models member-scoped API paths; each implementation builds its relative url by inserting the
 * member login into the path as is.
 */
package member.endpoints

interface MemberEndpoint {
    val url: String

    data class Search(val memberLogin: String) : MemberEndpoint {
        override val url = "/searches/$memberLogin"
    }

    data class Recommendations(val memberLogin: String) : MemberEndpoint {
        override val url = "/recommendations/$memberLogin"
    }

    data class Inbox(val memberLogin: String) : MemberEndpoint {
        /**
         * Unlike the others, this path addresses a request count under a profile.
         */
        override val url = "/profiles/$memberLogin/requests/count"
    }

    data class NearMe(val memberLogin: String) : MemberEndpoint {
        override val url = "/searches/near-me/$memberLogin"
    }
}
