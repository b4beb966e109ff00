package member

/** The signed-in member's data under the name the trackers use. */
typealias MemberRepository2 = com.zalvara.android.repo.member.MemberRepository
