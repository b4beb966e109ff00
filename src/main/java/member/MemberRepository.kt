/*
 * Exposes the shared member repository under this package's own name.
 */
package member

typealias MemberRepository = com.zalvara.android.repo.member.MemberRepository
