/*
 * Static setters, one per injected field of PaymentPresenter, that assign the field directly. This
 * only compiles because those fields are package-visible, so making any of them private would
 * break the matching setter. The provider fields hold sources for the executors, the submit API,
 * the AlleZa visibility API and the downtime layer.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import com.zalvara.android.feature.payment.pp2_modes.api.SubmitCartApi;
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.api.DownTimeAPILayer;

import app.di6.AppExecutors;

import payments.api.AlleZaVisibilityApi;

import javax.inject.Provider;

import members.injection.a_2;

public final class PaymentPresenter_MembersInjector implements a_2<PaymentPresenter> {
  private Provider<AppExecutors> executorsProvider;

  private Provider<SubmitCartApi> submitCartApiProvider;  private Provider<AlleZaVisibilityApi> alleZaVisibilityTrackingApiProvider;

  private Provider<DownTimeAPILayer> downTimeAPILayerProvider;

  public static void injectExecutors(PaymentPresenter instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectSubmitCartApi(PaymentPresenter instance, SubmitCartApi submitCartApi) {
    instance.submitCartApi = submitCartApi;
  }

    /**
     * Sets the field that sendAlleZaVisibility reads when onAlleZaShown runs.
     */
    public static void injectAlleZaVisibilityTrackingApi(PaymentPresenter instance, AlleZaVisibilityApi alleZaVisibilityTrackingApi) {
        instance.alleZaVisibilityTrackingApi = alleZaVisibilityTrackingApi;
    }

  public static void injectDownTimeAPILayer(PaymentPresenter instance, DownTimeAPILayer downTimeAPILayer) {
    instance.downTimeAPILayer = downTimeAPILayer;
  }


}
