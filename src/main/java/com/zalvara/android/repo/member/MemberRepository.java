package com.zalvara.android.repo.member;

import androidx.annotation.Nullable;
import com.zalvara.android.repo.member.data.MemberData;

/**
 * The signed-in member's own data as the app keeps it: null until it has been loaded.
 */
public interface MemberRepository {
    @Nullable
    MemberData getData();
}
