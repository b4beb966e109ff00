package memberrepo

/** The one MemberRepository, under the name these callers import. */
typealias MemberRepository = com.zalvara.android.repo.member.MemberRepository
