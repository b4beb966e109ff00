package app.injection.member

/** The member's data as loaded (MemberRepository under the name the trackers and chat screens use). */
typealias MemberRepository2 = com.zalvara.android.repo.member.MemberRepository
