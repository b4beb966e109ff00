package app.member

import com.zalvara.android.repo.member.MemberRepository
import com.zalvara.android.repo.member.data.MemberData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in member's data as a flow: emits it once it is loaded, nothing before. */
fun MemberRepository.observeMember(): Flow<MemberData> = flow {
    data?.let { emit(it) }
}
