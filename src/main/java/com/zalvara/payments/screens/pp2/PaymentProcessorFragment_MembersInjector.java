/*
 * Sets seven fields of a PaymentProcessorFragment, one static method per field, each assigning its
 * argument directly.
 */
package com.zalvara.payments.screens.pp2;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;

import app.family.di.AlleZaTracking;

import injection.MemberInjector;

import payment.processor.PaymentSdkInitializer;

import paymentflow.PaymentFlowLauncher;

/**
 * No method checks for null or calls into the fragment, so the order of calls has no effect on the
 * result.
 */
public final class PaymentProcessorFragment_MembersInjector implements MemberInjector<PaymentProcessorFragment> {
  public static void injectHost(PaymentProcessorFragment instance,
      PaymentSdkInitializer host) {
    instance.paymentProcessorInitializer = host;
  }

  /**
   * Stores the AlleZaTracking argument in the fragment's lightningDealsTracking field.
   */
  public static void injectNavigator(PaymentProcessorFragment instance,
      AlleZaTracking navigator) {
    instance.lightningDealsTracking = navigator;
  }

  public static void injectTracking(PaymentProcessorFragment instance,
      ImprovedPaymentFunnelTracking tracking) {
    instance.improvedPaymentFunnelTracking = tracking;
  }

  public static void injectDependency(PaymentProcessorFragment instance,
      PaymentFlowLauncher dependency) {
    instance.pp2FlowIntentProvider = dependency;
  }

  /**
   * injectBucket and injectExperimentBucket both take an ExperimentBucket. Only the method called
   * decides which field receives the value, so swapping the two calls swaps the experiments.
   */
  public static void injectBucket(PaymentProcessorFragment instance,
      ExperimentBucket gPayPhonePeBesideUpi) {
    instance.gPayPhonePeBesideUpi = gPayPhonePeBesideUpi;
  }

  /**
   * Writes upiIntentHeadingChangedExperiment; injectBucket writes gPayPhonePeBesideUpi.
   */
  public static void injectExperimentBucket(PaymentProcessorFragment instance,
      ExperimentBucket upiIntentHeadingChangedExperiment) {
    instance.upiIntentHeadingChangedExperiment = upiIntentHeadingChangedExperiment;
  }

  public static void injectViewModelFactory(PaymentProcessorFragment instance,
      PaymentProcessViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
