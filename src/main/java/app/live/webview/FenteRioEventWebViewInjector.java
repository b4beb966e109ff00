package app.live.webview;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity;

import app.fenterio.tracking.SnowPlowCtaTracker;

import members.injection.a_2;

/**
 * Writes dependencies straight into the activity's fields, so both fields must stay public and
 * non-final on FenteRioEventWebViewActivity.
 */
public final class FenteRioEventWebViewInjector implements a_2<FenteRioEventWebViewActivity> {
  public static void injectPreferenceHelper(FenteRioEventWebViewActivity instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectSessionTracker(FenteRioEventWebViewActivity instance,
      SnowPlowCtaTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }
}
