/*
 * Assigns the given PaymentFlowLauncher straight into the fragment's paymentsFlowLauncher field.
 * The static method overwrites whatever that field held and does no null check.
 */
package evrinor;

import app.payment.launch.PaymentFlowLauncher;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioEvriNorBottomSheetFragment;

import members.injection.a_2;

public final class LiveEvriNorMembersInjector implements a_2<FenteRioEvriNorBottomSheetFragment> {
  public static void injectDependency(
      FenteRioEvriNorBottomSheetFragment instance, PaymentFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }
}
