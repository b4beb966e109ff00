/*
 * Injects dependencies into UserDataExtractor objects. injectMembers fetches a repository from the
 * stored provider on each call and assigns it straight to the package-private memberRepo field
 * through injectMemberRepo. create wraps a provider without fetching from it.
 */
package com.zalvara.android.data.preference.cache_user_data;

import member.MemberRepository2;

import javax.inject.Provider;

import members.injection.a_2;

public final class UserDataExtractor_MembersInjector implements a_2<UserDataExtractor> {
    private final Provider<MemberRepository2> memberRepoProvider;

    public UserDataExtractor_MembersInjector(Provider<MemberRepository2> memberRepoProvider) {
        this.memberRepoProvider = memberRepoProvider;
    }

    @Override
    public void injectMembers(UserDataExtractor instance) {
        injectMemberRepo(instance, memberRepoProvider.get());
    }

    public static a_2<UserDataExtractor> create(
            Provider<MemberRepository2> memberRepoProvider) {
        return new UserDataExtractor_MembersInjector(memberRepoProvider);
    }

    public static void injectMemberRepo(UserDataExtractor instance, MemberRepository2 memberRepo) {
        // Assigns the field directly with no null check, so a null from the provider is stored as
        // it is.
        instance.memberRepo = memberRepo;
    }
}
