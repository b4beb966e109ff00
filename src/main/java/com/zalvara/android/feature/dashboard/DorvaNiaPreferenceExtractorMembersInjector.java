/*
 * Offers a static setter that assigns the given repository to a DorvaNiaPreferenceExtractor's
 * package-private responseHolder field.
 */
package com.zalvara.android.feature.dashboard;

import member.MemberRepository2;

import members.injection.MembersInjector;

public final class DorvaNiaPreferenceExtractorMembersInjector implements MembersInjector<DorvaNiaPreferenceExtractor> {
  public static void injectResponseHolder(DorvaNiaPreferenceExtractor instance,
      MemberRepository2 responseHolder) {
    instance.responseHolder = responseHolder;
  }
}
