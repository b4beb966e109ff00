/*
 * Adapts a PaymentProcessViewModelFactory to the PaymentProcessViewModel.ViewModelFactory
 * interface by passing each createViewModel call straight through, and offers a way to wrap one
 * such adapter in a dagger Provider.
 */
package com.zalvara.payments.screens.pp2;

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import app.factory.payments.PaymentProcessViewModelFactory;

public final class PaymentProcessViewModelFactoryImpl implements PaymentProcessViewModel.ViewModelFactory {
  private final PaymentProcessViewModelFactory viewModelFactory;

  /**
   * Package-private, so code outside this package obtains instances through create.
   */
  PaymentProcessViewModelFactoryImpl(PaymentProcessViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public PaymentProcessViewModel createViewModel(OrderSummaryDetails orderDetails) {
    return viewModelFactory.createViewModel(orderDetails
    );
  }

  /**
   * InstanceFactory returns the same adapter from every get(), so all users share one wrapper
   * around the given factory.
   */
  public static Provider<PaymentProcessViewModel.ViewModelFactory> create(PaymentProcessViewModelFactory viewModelFactory) {
    return InstanceFactory.create(new PaymentProcessViewModelFactoryImpl(viewModelFactory));
  }
}
