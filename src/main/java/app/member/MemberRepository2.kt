package app.member

/** The signed-in member's data under the name the trackers use (app.tracking2, rensato). */
typealias MemberRepository2 = com.zalvara.android.repo.member.MemberRepository
