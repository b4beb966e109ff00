/*
 * Writes a PaymentFlowLauncher and an ExperimentBucket directly into fields of
 * FenteRioStoppageActivity, so those fields must be visible outside their package and assignable.
 * The two methods set separate fields and may run in either order.
 */
package app.live.stoppage;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.payment.launch.PaymentFlowLauncher;

import members.injection.a_2;

public final class FenteRioStoppageInjector implements a_2<FenteRioStoppageActivity> {
  public static void injectPresenter(FenteRioStoppageActivity instance,
      PaymentFlowLauncher presenter) {
    instance.paymentsFlowLauncher = presenter;
  }

  public static void injectExperimentBucket(FenteRioStoppageActivity instance,
      ExperimentBucket cameraOptionBucket) {
    instance.cameraOptionBucket = cameraOptionBucket;
  }
}
