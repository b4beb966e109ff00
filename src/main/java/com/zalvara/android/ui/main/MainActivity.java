/*
 * Hosts the main screen but passes almost every lifecycle callback and IMainActivity call to a
 * MainScreen delegate. onCreate picks that delegate from the injected experiment bucket:
 * HomeActivityDelegate for bucket B, MainActivityDelegate for anything else. Injection must run
 * before that choice, and the delegate must exist before any forwarded call. The activity keeps a
 * few notification helpers itself: checking whether an intent came from a notification, cancelling
 * it, and sending selection and click events to tracking.
 */
package com.zalvara.android.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.feature.base.mvp.BaseActivity;
import com.zalvara.android.feature.main.IMainActivity;
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate;
import com.zalvara.android.feature.main.MainActivityDelegate;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioFreeTrialSuccessfulConfirmationBottomSheet;
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.home.main.HomeNavigator;
import app.home.main.MainScreen;

import app.di4.InjectorHolder;

import app.payment.launch.PaymentFlowLauncher;
import app.tracking10.NotificationSnowplowTracker;
import app.tracking10.NotificationTrackingEvent;

public class MainActivity extends BaseActivity implements IMainActivity {

    /**
     * Null until onCreate assigns it; every forwarding method dereferences it, so none of them may
     * run before onCreate.
     */
    private MainScreen delegate;
    @Inject
    ExperimentBucket experimentBucket;
    @Inject
    AppPreferenceHelper preferenceHelper;
    @Inject
    NotificationSnowplowTracker notificationSnowplowTracker;
    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * activity result API requires. The same launcher goes to whichever delegate is built, so
     * screens opened through it report back to handleFreeTrialResult.
     */
    private ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> handleFreeTrialResult(result));

    // Shows the free-trial confirmation sheet when the launched screen returns result code 123
    private void handleFreeTrialResult(ActivityResult result) {
        if (result.getResultCode() == 123) {
            getSupportFragmentManager().beginTransaction().add(new FenteRioFreeTrialSuccessfulConfirmationBottomSheet(),
                    FenteRioFreeTrialSuccessfulConfirmationBottomSheet.class.getSimpleName()).commit();
        }
    }

    private void injectDependencies() {
        InjectorHolder.getInjector().injectMainActivity(this);
    }

    @Override
    public void setSelectedTab(int tabId) {
        delegate.setSelectedTab(tabId);
    }

    @Override
    public void hideProgress() {
        delegate.hideProgress();
    }

    @Override
    public void setBottomNavVisible(boolean visible) {
        delegate.setBottomNavVisible(visible);
    }

    @Override
    public boolean handleIntentAction(Bundle bundle, String action) {
        return delegate.handleIntentAction(bundle, action);
    }

    @Override
    public HomeNavigator getHomeNavigator() {
        return delegate.getHomeNavigator();
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        delegate.setToolbarVisible(visible);
    }

    @Override
    public PowerOptimisationTrackingSnowplow getPowerOptimisationTracker() {
        return delegate.getPowerOptimisationTracker();
    }

    @Override
    public PaymentFlowLauncher getTracker() {
        return delegate.getTracker();
    }

    @Override
    public void refreshMainScreen() {
        delegate.refreshMainScreen();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        delegate.onActivityReenter(resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so default back handling happens only if the delegate
        // performs it.
        delegate.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();

        // Relies on injectDependencies having run on the line above; if experimentBucket were
        // still null, the comparison fails and MainActivityDelegate is chosen.
        if (experimentBucket == ExperimentBucket.B) {
            delegate = new HomeActivityDelegate(this, resultLauncher);
        } else {
            delegate = new MainActivityDelegate(this, resultLauncher);
        }

        delegate.onCreate(savedInstanceState);

        // setUp runs after the delegate's onCreate, so delegate setup can use whatever state
        // onCreate created.
        setUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        delegate.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    /** Whether intent comes from a notification: its ENTRY_SOURCE extra is 0. */
    public boolean isEntrySourceNotification(Intent intent) {
        // hasExtra is checked first, and the fallback -1 never equals 0. ENTRY_SOURCE=0 gives
        // true; ENTRY_SOURCE=2 or no extra at all gives false.
        return intent != null && intent.hasExtra("ENTRY_SOURCE") && intent.getIntExtra("ENTRY_SOURCE", -1) == 0;
    }

    /** Removes the notification that opened the screen; a negative id names none. */
    public void clearNotification(int notificationId) {
        // For example, id 5 cancels notification 5, while -1 leaves the tray untouched; id 0 is a
        // valid id and is cancelled.
        if (notificationId >= 0) {
            NotificationManagerCompat.from(this).cancel(notificationId);
        }
    }

    /**
     * Reports the member's notification choice (built by NotificationTrackerBuilder: type,
     * state, member) as a "notification_selection_type" event.
     */
    public void callNotiSelectionTypeApi(Map<String, String> params) {
        // Only entries with non-null values are copied, so {"type":"push","state":null} is sent as
        // {"type":"push"}; a null map still sends the event, with empty data.
        Map<String, Object> data = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
        }
        FirebaseTracking.INSTANCE.trackEvent2("notification_selection_type", data);
    }

    /**
     * A notification marked "track_notification" reports its click (type, event reference,
     * tracking id, style) to the notification tracker.
     */
    public void trackNotificationOnServer(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        // A null intent, missing extras, or a false or absent flag skips tracking entirely.
        if (extras == null || !extras.getBoolean("track_notification")) {
            return;
        }
        // The member login is null when the preference helper or its member info is absent;
        // "amplified" defaults to false, and the string extras are null when not present.
        NotificationTrackingEvent event = new NotificationTrackingEvent(
                preferenceHelper != null && preferenceHelper.getMemberInfo() != null
                        ? preferenceHelper.getMemberInfo().getMemberLogin() : null,
                "clicked",
                extras.getString("type"),
                extras.getString("evt_ref"),
                extras.getString("tid"),
                extras.getString("style"),
                extras.getBoolean("amplified", false));
        notificationSnowplowTracker.track(event);
    }

    public void onRetryClick(View v) {
        delegate.onRetryClick(v);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Discards everything super.onSaveInstanceState wrote, so a recreated activity receives no
        // saved view or fragment state in onCreate and the delegate starts fresh.
        outState.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void selectSubTab(AppConstants.SUBTAB tab) {
        delegate.selectSubTab(tab);
    }

    @Override
    public void setUp() {
        delegate.setUp();
    }
}
