/*
 * Shows a fifteen-minute wait screen while a UPI payment is completed, and keeps asking the
 * presenter to call the orders API until the presenter reports an outcome. onCreate starts three
 * clocks together. A CountDownTimer drives the mm:ss text and closes the screen at zero. A
 * progress thread fills a 900-step bar once per second. A retry thread posts an orders call to the
 * main thread every ten seconds through the shared Handler. The presenter answers through the view
 * methods: stopCallingApi halts the work of both threads, and showThankYouPage or showPP2 leave
 * the screen, while onDestroy cancels the timer and interrupts both threads.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.payment.utils.PaymentContants;
import com.zalvara.payments.tracking.PPEventType;
import com.yadavshaadi.android.R;

import java.util.Locale;

import javax.inject.Inject;

import app.di4.InjectorHolder;
import order.launcher.OrderLauncher;
import app.family.di.PaymentScreen;
import app.family.di.PaymentTrackingEvent;
import app.family.di.TrackingEventDispatcher;

public class UpiCompletePaymentActivity extends BaseActivity implements IUpiWaitingContract.IView {

    private static final String TAG = "UpiCompletePaymentActivity";

    UpiCompletePresenter upiCompletePresenter;
    @Inject OrderLauncher thankYouPageLauncher;

    Handler handler;

    PreferenceUtil preferenceUtil;

    @Inject TrackingEventDispatcher funnelTracker;
    String layerColor = "";
    private CountDownTimer countDownTimer;

    ProgressBar pbHorizontal;
    /**
     * Current progress value, running from 1 to 900; any value above 900 ends the progress
     * thread's loop.
     */
    int status;
    boolean isStopApi = false;
    /**
     * Seconds of polling elapsed, raised in steps of 10 on the main thread each time a retry tick
     * is posted.
     */
    int checkFirstTime = 0;

    TextView tvTimer;
    Thread threadProgress, threadRetry;
    /**
     * Total wait in milliseconds. The first tick still computes 900 whole seconds and reads 15:00
     * even after a few milliseconds have passed since start.
     */
    long stopPageTimer =  900200L;
    /**
     * Counts retry-loop passes; the loop stops after pass 90, and onBackPressed sets it to 91 so
     * the loop ends at its next check.
     */
    private int apiCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the launcher and tracker fields are set before onResume and the
        // presenter callbacks use them.
        InjectorHolder.getInjector().inject(this);
        setContentView(R.layout.activity_upi_complete_payment);
        pbHorizontal = findViewById(R.id.pb_horizontal);
        pbHorizontal.setMax(900);
        tvTimer = findViewById(R.id.tv_timer);
        // Created on the main thread in onCreate, so Runnables posted from the worker threads run
        // on the main thread, where the views and the presenter are touched.
        handler = new Handler();
        preferenceUtil = PreferenceUtil.getInstance(this);
        // The presenter must exist before apiCallingHandler starts, because the Runnable posted by
        // the retry thread calls it.
        upiCompletePresenter = new UpiCompletePresenter(preferenceUtil, this);
        init();
        loadProgressBar();
        showProgress();
        apiCallingHandler();
    }

    private void apiCallingHandler() {
        threadRetry = new Thread(new Runnable() {
            public void run() {
                // Ninety passes of ten seconds cover the 900 seconds of the page timer. Once
                // isStopApi is set, a pass skips the sleep and the post and only counts up, so the
                // loop then runs out quickly.
                while (apiCount <= 90 && !threadRetry.isInterrupted()) {
                    if (!isStopApi) {
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            // Interrupted from onDestroy: keep the flag and stop polling
                            Thread.currentThread().interrupt();
                            return;
                        }
                        handler.post(new Runnable(){
                            public void run(){
                                // The orders api is called from the second tick on
                                checkFirstTime = checkFirstTime + 10;
                                if(checkFirstTime >= 20) {
                                    // Reads the order id from the launching intent's extras on
                                    // every call.
                                    upiCompletePresenter.callOrdersApi(getIntent().getExtras().getString("order_id"));
                                }
                            }
                        });
                    }
                    apiCount++;
                }
            }
        });
        threadRetry.start();
    }

    private void init() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.layout_action_bar_upi_complete);
        // Without extras, or without the layer-colour key, layerColor stays the empty string it
        // was declared with, and that value is what the thank-you launcher receives.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if (bundle.containsKey(PaymentContants.INSTANCE.getLayerColorKey())) {
                layerColor = bundle.getString(PaymentContants.INSTANCE.getLayerColorKey());
            }
        }
    }

    private void loadProgressBar() {
        countDownTimer = new CountDownTimer(stopPageTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 899200 ms left gives 899 s, which is minutes 14 and seconds 59, shown
                // as 14:59.
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                tvTimer.setText(String.format(getString(R.string.complete_upi_payment), time));
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFinish() {
                // At zero the screen shows 00:00, a toast, and closes itself without waiting for
                // the presenter.
                tvTimer.setText(String.format(getString(R.string.complete_upi_payment), "00:00"));
                Toast.makeText(UpiCompletePaymentActivity.this, R.string.txt_visit_upi_try_new_payment_mode, Toast.LENGTH_SHORT).show();
                finish();
            }

        }.start();
    }

    private void showProgress() {
        status = 1;

        threadProgress = new Thread(new Runnable() {
            public void run() {

                // About 900 one-second steps match the bar's max of 900; stopCallingApi sets
                // status to 901 to end the loop early.
                while (status <= 900) {
                    if (!threadProgress.isInterrupted()) {
                        status++;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            // Interrupted from onDestroy: keep the flag and stop updating
                            Thread.currentThread().interrupt();
                            return;
                        }
                        handler.post(new Runnable() {
                            @SuppressLint("LongLogTag")
                            public void run() {
                                // The bar is updated only from this posted Runnable on the main
                                // thread, never from the worker thread itself.
                                pbHorizontal.setProgress(status);
                            }
                        });
                    } else {
                        break;
                    }
                }
            }
        });
        threadProgress.start();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pushing apiCount past 90 makes the retry loop exit at its next condition check.
        apiCount = 91;
        finish();
        Toast.makeText(this, R.string.txt_visit_upi_to_complete_payment, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stopCallingApi() {
        // Called through the view contract. The flag stops the retry loop's posts, and status 901
        // ends the progress loop, but the countdown timer keeps running.
        isStopApi = true;
        status = 901;
    }

    @Override
    public void showThankYouPage(String orderId) {
        // layerColor is the value init took from the extras, or the empty string.
        thankYouPageLauncher.openLayer(this, orderId, layerColor);
        finish();
    }

    @Override
    public void showPP2() {
        Toast.makeText(this, R.string.transaction_cancelled, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void trackOnFireBase(String eventName) {

    }

    @Override
    public boolean isApiCallingStop() {
        // Lets the contract's other side read whether polling has been stopped.
        return isStopApi;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from showing a toast and calling finish after the
        // activity is gone. The interrupts wake the sleeping threads, whose catch blocks then
        // return.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (threadRetry != null)
            threadRetry.interrupt();
        if (threadProgress != null)
            threadProgress.interrupt();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume bracket the visible time with End and Start events for the UPI
        // gateway screen, so each resume after a pause opens a new span.
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.ScreenTimeTrackingEvent(new
                PaymentScreen.PaymentGateway("UPI"), PPEventType.EventEnd));
    }

    @Override
    protected void onResume() {
        super.onResume();
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.ScreenTimeTrackingEvent(new
                PaymentScreen.PaymentGateway("UPI"), PPEventType.EventStart));
    }
}
