package com.zalvara.android.feature.on_boarding.model;

/** The interests sent from the onboarding screen, one entry per profile. */
public class OnBoardingSentInterestRequestBodyModel {
}
