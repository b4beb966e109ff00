/*
 * Runs the second payment page. It reads order data from the launching intent and asks the
 * presenter to generate, fetch or load a cart. When the presenter reports loaded payment modes,
 * the modes, the cart and a gateway taken from the activity graph go to a PaymentModeDelegate,
 * which builds the mode views. UPI payments start from an installed-apps panel or a VPA
 * confirmation sheet and then launch a gateway intent; after that, a static Timer polls the order
 * confirmation API every five seconds, up to a retry limit, until the stop flag is set. Gateway
 * success and failure callbacks go to the card delegate or the net-banking delegate, chosen by the
 * static juspayRequestedBy value. Leaving the page while an extra cart discount is still unapplied
 * shows a discount dialog first.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.payment.PaymentData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.custom.CustomDimProgressTextDialog;
import com.zalvara.android.feature.payment.pp2_modes.di.ComponentKt;
import com.zalvara.android.feature.payment.pp2_modes.di.PP2DependencyGraph;
import com.zalvara.payments.data.api.model.DownTimeMOP;
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayEventListener;
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayResponseCallback;
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway;
import com.zalvara.android.feature.payment.pp2_modes.net_banking.NetBankingDelegate;
import com.zalvara.android.feature.payment.pp2_modes.otp.OtpTimer;
import com.zalvara.android.feature.payment.pp2_modes.upi.BottomSheetUPIAppsInterface;
import com.zalvara.android.feature.payment.pp2_modes.upi.IUpiWaitingContract;
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePresenter;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsView;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.StartPaymentWithApp;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.StartPaymentWithVpa;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.UPIPaymentActions;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.VpaAutoRenewConfirmationDialog;
import com.zalvara.android.feature.payment.utils.PaymentContants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;
import com.zalvara.payments.tracking.PPEventType;
import com.evvitix.helpers.performance_tracking.PerformanceTracker;
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker;
import com.yadavshaadi.android.R;

import app.profile.card.ActionStateListener;
import eventbus.EventHub;
import eventbus.Subscriber;
import app.family.di.OrganicTrackingData;
import app.family.di.PaymentFunnelTracker;
import app.family.di.PaymentLoadTimeTracker;
import app.family.di.PaymentScreen;
import app.family.di.PaymentTrackingEvent;
import app.family.di.TrackingEventDispatcher;
import app.di4.InjectorHolder;
import app.payment.launch.PaymentFlowLauncher;
import paymentmodes.PaymentModesPresenter;
import paymentmodes.PaymentModesView;
import app.tracking8.EventContext;
import app.utils.TypefaceSpan;
import payment.thankyou.tracking.ThankYouIntentFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter view, the UPI sheet, UPI waiting, gateway event and action-state
 * contracts, so presenters, sheets and the gateway all call back into this one instance.
 */
public class PaymentModesActivity extends BaseActivity implements PaymentModesView,BottomSheetUPIAppsInterface, IUpiWaitingContract.IView, JusPayEventListener,PaymentDependencies, ActionStateListener<UPIPaymentActions> {

    /**
     * When this extra holds an error code, handleIntentExtras shows its mapped message as a toast
     * and also passes the code to loadCart on the cart-id path.
     */
    public static final String INTENT_EXTRA_ERRCODE="errcode";
    /**
     * Used only as the last fallback in handleIntentExtras, when neither order summary, product
     * code nor response order id is present.
     */
    public static final String INTENT_EXTRA_CART_ID="cartid";
    /**
     * When present without a product code, this extra still makes handleIntentExtras call
     * generateCart with the getExtras map.
     */
    public static final String INTENT_EXTRA_RESPONSE_ORDER_ID="responseOrderid";


    private Intent intent;

    /**
     * Volatile because the polling task reads it on the Timer thread, while stopCallingApi,
     * sendUpiIntent and onActionStateReceived write it on the UI thread. Once it is true, the next
     * poll tick cancels its timer.
     */
    volatile boolean isStopApi = false;

    /**
     * Stays null until onPaymentModesLoaded takes it from the graph, which is why onBackPressed
     * and onDestroy check for null first.
     */
    private JuspayGateway jusPayGateway;
    private boolean isMastroAllowed;
    private PaymentProcessorFactory paymentProcessorFactory;
    private String paymentSource;
    private String productCode;
    /**
     * An empty string means no override. getTotalAmountText then falls back to the order summary
     * or the intent. onAlleZaApplied sets it to the discounted total.
     */
    private String totalAmount="";
    private String cartid = "";
    private String layerColor = "";
    /**
     * Written by sendUpiIntent and read by onActivityResult, so polling after the gateway returns
     * confirms the same order that was sent.
     */
    private String order_id = "";
    private String refundTooltip = "";

    /**
     * Injected, then replaced in initViews by PreferenceUtil.getInstance before either presenter
     * is built.
     */
    @Inject
    PreferenceUtil preferenceUtil;
    /**
     * Built in init; the polling task calls its confirmation API with the order id.
     */
    UpiCompletePresenter upiCompletePresenter;
    PaymentModesPresenter iListener;
    /**
     * Built at the end of onCreate. onPaymentModesLoaded reads the gateway, the processor factory
     * and the flow tracker from it.
     */
    PP2DependencyGraph graph;
    @Inject
    TrackingEventDispatcher funnelTracker;

    private PaymentFunnelTracker organicTracker;

    @Inject
    ExperimentBucket juspayUpiExperiment;

    @Inject
    ExperimentBucket juspayAutoOtpExperiment;

    @Inject
    ExperimentBucket pp2PerformanceExperiment;

    @Inject
    PaymentLoadTimeTracker pp2LoadTimeTracking;
    @Inject
    app.family.di.AlleZaTracking lightningDealsTracking;
    @Inject
    PaymentFlowLauncher paymentsFlowLauncher;
    @Inject
    tracking.GstCartTracker gstCartTracker;
    @Inject
    ThankYouIntentFactory thankYouPageLauncher;
    @Inject
    ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking;

    /**
     * Set when a UPI payment is launched. Whichever of handleOrderPlaced or onActivityResult sees
     * it first clears it, so only one of them starts polling per payment.
     */
    private boolean isPaymentInitiated=false;
    /**
     * Read by the polling thread: while it is true, the next tick ends polling with a cancelled
     * toast. The give-up path resets it to false.
     */
    private volatile boolean isUPIIntentUserCancelled=false;
    /**
     * Counts confirmation calls, starting at 1. With RETRY_LIMIT 24 and a 5000 ms period, calls go
     * out at 0 s, 5 s, and so on up to 115 s (24 calls). At 120 s the count is 25, so polling
     * stops and the count returns to 1.
     */
    private volatile int apiCount=1;
    /**
     * Static, so it is shared across instances of this activity. startConfirmationPolling cancels
     * whatever timer it holds before installing a new one, and onDestroy cancels it too.
     */
    private static Timer timerTaskConfirmation;
    /**
     * Parcelable from the intent. Whenever it is present, its values take precedence over the
     * plain intent extras in the getters below.
     */
    private OrderSummaryDetails orderSummaryDetails;
    /**
     * Holds the most recently shown UPI sheet, either the installed apps or the VPA confirmation.
     * Later steps dismiss it once a payment proceeds.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    private CustomDimProgressTextDialog progressDialogTextDim;
    /**
     * Public and static. Only the Card value routes gateway results to paymentModeDelegate; any
     * other value routes them to the net-banking delegate.
     */
    public static PaymentContants.JuspayRequestedBy juspayRequestedBy = PaymentContants.JuspayRequestedBy.NotSelected;
    TextView lightningDiscountText;
    TextView lightningDiscountAmountText;
    ConstraintLayout lightningConstraintLayout;

    /**
     * Null until onPaymentModesLoaded. Every discount helper checks it, and while it is null
     * isAlleZaPending stays false.
     */
    private CartDetails cartDetail;
    WebView wv_upi_intent;
    /**
     * Started before super.onCreate and stopped when payment modes finish loading, so the trace
     * spans the whole page load.
     */
    private final PerformanceTracker firebasePerformanceTrack = new FirebasePerformanceTracker(
            "payment_page_2_old"
    );
    /**
     * Once true, isAlleZaPending returns false, so the discount dialog is no longer shown on back
     * or up.
     */
    private boolean isAlleZaApplied=false;

    PaymentModeDelegate paymentModeDelegate;

    NestedScrollView scrollView;

    ProgressBar progressBar;

    LinearLayout llRootView;

    /**
     * Highest value of apiCount that still makes a call; see the worked timing on apiCount.
     */
    Integer RETRY_LIMIT = 24;

    /**
     * Order summary first, then the productcode extra, then an empty string, so callers never
     * receive null from this fallback chain.
     */
    private String getProductCode(){
        if (orderSummaryDetails != null) {
            return orderSummaryDetails.getMembershipProductCode();
        }
        if (productCode != null) {
            return productCode;
        }
        return "";
    }
    /**
     * Returns true only when the UPI apps panel was attached and has now been removed. Back and up
     * handling treat true as consumed. The transition listener resets the action bar title once
     * the slide ends.
     */
    private boolean hideInstalledUpiApps() {
        FrameLayout frameLayout = findViewById(R.id.installed_upi_apps);
        FrameLayout rootView = findViewById(R.id.main_container);
        Slide slideTransition = new Slide(Gravity.END);
        slideTransition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                setActionBarTitle("Payment Options");
            }
        });
        if (frameLayout != null) {
            // The delayed transition must begin before removeView so that the removal is animated
            // as a slide to the end edge.
            TransitionManager.beginDelayedTransition(rootView, slideTransition);
            rootView.removeView(frameLayout);
            return true;
        }
        return false;
    }

    @Override
    public void trackOnFireBase(String eventName) {
        FirebaseTracking.INSTANCE.trackEvent(eventName);
    }

    /**
     * Injecting dependencies for DI
     */
    private void injectDependencies() {
        InjectorHolder.getInjector().inject(this);
    }

    /**
     * Initializing views
     * Setting Progress Dialog for processing payment
     * set Preferenceutil
     */

    private void initViews() {
        llRootView=this.findViewById(R.id.ll_rootview);
        scrollView=this.findViewById(R.id.scroll_p2);
        progressBar=this.findViewById(R.id.progress_payment);
        this.wv_upi_intent = (WebView) this.findViewById(R.id.wv_upi_intent);
        lightningConstraintLayout = findViewById(R.id.lightning_constraint_layout);
        lightningDiscountAmountText = findViewById(R.id.lightning_discount_amount_text);
        lightningDiscountText = findViewById(R.id.lightning_discount_text);

        /**
         * Setting Progress Dialog for processing payment
        */
        progressDialogTextDim = new CustomDimProgressTextDialog(this, getString(R.string.process_payment));
        progressDialogTextDim.setCancelable(false);

        preferenceUtil = PreferenceUtil.getInstance(this);

        if (getIntent().hasExtra("layer_color")) {
            layerColor = getIntent().getStringExtra("layer_color");
        }
        // Read before the getters below are used, because getPaymentSource, getProductCode and
        // isBoosterSelected all prefer this object over plain extras.
        orderSummaryDetails = getIntent().getExtras().getParcelable("orderSummaryDetails");
        // An explicit refundTooltip extra wins over the order summary's tooltip; with neither
        // present, the field stays empty.
        if (getIntent().hasExtra("refundTooltip")) {
            refundTooltip = getIntent().getStringExtra("refundTooltip");
        } else if (orderSummaryDetails != null) {
            refundTooltip = orderSummaryDetails.getRefundToolTip();
        }
        paymentSource = getIntent().getExtras().getString("source");
        productCode = getIntent().getExtras().getString("productcode");
        // Built only after source and product code are known, since the presenter receives their
        // resolved values at construction.
        iListener = new PaymentPresenter(preferenceUtil, this, getPaymentSource(), getProductCode(),improvedPaymentFunnelTracking);
        paymentModeDelegate = new PaymentModeDelegate(this, getPaymentSource(), layerColor,refundTooltip,isBoosterSelected(), improvedPaymentFunnelTracking);

        // The delegate places its payment-mode views inside llRootView, which showRootView later
        // makes visible.
        paymentModeDelegate.addLayout(llRootView);

        applyLayerColor();

        // Must run last, because it calls iListener to start cart loading, and that needs the
        // presenter and the delegate in place.
        handleIntentExtras();
    }

    /**
     * Closing the discount dialog leaves the payment page entirely after tracking the close.
     */
    private void onAlleZaClosed(View view) {
        trackAlleZaEvent("lightning_deal_closed");
        finish();
    }

    /**
     * Example: an unformatted total of 1000 and an extra discount of 200 give the text currency
     * prefix plus "800". The delegate and setTotalAmount both receive it, so later reads of
     * getTotalAmountText show the reduced amount. The delegate is also flagged as applied.
     */
    private void onAlleZaApplied(Dialog dialog, View view) {
        isAlleZaApplied = true;
        lightningConstraintLayout.setVisibility(View.VISIBLE);
        // Without cart text, the layout's own discount label stays as it is.
        if (this.cartDetail != null && this.cartDetail.getExtra_discount_text() != null) {
            lightningDiscountText.setText(this.cartDetail.getExtra_discount_text());
        }
        lightningDiscountAmountText.setText(getFormattedDiscountAmount());

        String discountedAmount = getFormattedDiscountedAmount();
        paymentModeDelegate.updateTotalAmount(discountedAmount);
        setTotalAmount(discountedAmount);
        this.paymentModeDelegate.setAlleZaApplied(true);
        trackAlleZaEvent("lightning_deal_applied");
        dialog.dismiss();
    }

    private void scrollToView(NestedScrollView scrollViewParent, View view, final int offsetPx) {
        // Get deepChild Offset
        Point childOffset = new Point();
        computeOffset(scrollViewParent, view.getParent(), view, childOffset);

        int desiredScrollY = childOffset.y - offsetPx;

        ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", desiredScrollY);
        animator.setDuration(500);
        animator.start();
    }

    private void applyStatusBarColor(int color) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    /**
     * True only after the cart has loaded with a nonzero extra discount that has not yet been
     * applied.
     */
    private boolean isAlleZaPending() {
        return cartDetail != null && cartDetail.getExtra_discount_amount() != 0 && !isAlleZaApplied;
    }

    /**
     * This may only be called while isAlleZaPending() is true, because cartDetail is read
     * below without a null check.
     */
    private void showAlleZaDialog() {
        // Back on this dialog tracks a close and finishes the activity, matching the close icon's
        // behaviour.
        Dialog dialog = new Dialog(this) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                trackAlleZaEvent("lightning_deal_closed");
                finish();
            }
        };
        dialog.setContentView(R.layout.lightning_deals_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        dialog.getWindow().setLayout(-1,-2);
        // Non-cancelable, so touching outside does nothing; the dialog ends through the close
        // icon, the apply button or the back override.
        dialog.setCancelable(false);


        ImageView closeImageView = dialog.findViewById(R.id.close_image_view);
        TextView extraDiscountTextView = dialog.findViewById(R.id.extra_discount_text_view);
        LinearLayout applyNowLinearLayout = dialog.findViewById(R.id.apply_now_linear_layout);
        TextView applyNowButtonTextView = dialog.findViewById(R.id.apply_now_button_text_view);

        closeImageView.setOnClickListener(v -> {
            dialog.dismiss();
            onAlleZaClosed(v);
        });
        extraDiscountTextView.setText(buildDiscountSpannable());
        applyNowButtonTextView.setText(this.cartDetail.getExtra_discount_button_text());
        applyNowLinearLayout.setOnClickListener(v -> onAlleZaApplied(dialog, v));

        // The transparent window background lets the layout's own shape and corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        iListener.onAlleZaShown();
        trackAlleZaEvent("lightning_deal_opened");
    }

    /**
     * Addon codes are joined with a trailing separator; for example, addons A and B give "A, B, ".
     * Any value that is missing is sent as an empty string. The discounted amount field carries
     * the extra discount itself, not the reduced total.
     */
    private void trackAlleZaEvent(String eventName){
        StringBuilder builder = new StringBuilder();
        String discountCode = "";

        if(this.orderSummaryDetails != null){
            for(OrderSummaryDetails.SelectedAddons model : this.orderSummaryDetails.getSelectedAddons()){
                builder.append(model.getAddonProductCode()).append(", ");
            }
            discountCode = this.orderSummaryDetails.getDiscountCode();
        }
        String orderId = "";
        String discountedAmount = "";
        String currency = "";
        String country = "";
        if(this.cartDetail != null){
            orderId = this.cartDetail.getId() != null ? this.cartDetail.getId() : "";
            discountedAmount = String.valueOf(this.cartDetail.getExtra_discount_amount());
            currency = this.cartDetail.getCurrency() != null ? this.cartDetail.getCurrency() : "";
            country = this.cartDetail.getCountry() != null ? this.cartDetail.getCountry() : "";
        }
        lightningDealsTracking.trackAlleZaEvent(eventName,
                getProductCode(),
                orderId,
                String.valueOf(getUnformattedTotalAmount()),
                discountCode,
                discountedAmount,
                currency,
                country,
                builder.toString());
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparsable string. The catch then
     * leaves the default action bar and status bar colours in place.
     */
    private void applyLayerColor() {
        try {
            if (getIntent().hasExtra("layer_color")) {

                int layerColor = Color.parseColor(getIntent().getStringExtra("layer_color"));
                ColorDrawable colorDrawable = new ColorDrawable(layerColor);

                if(getSupportActionBar()!=null)
                    getSupportActionBar().setBackgroundDrawable(colorDrawable);

                applyStatusBarColor(layerColor);

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setStatusBarColorForLollyPop() {
        // Uses the gateway SDK's colorPrimaryDark resource for the status bar.
        setStatusBarColorForLollyPop(getResources().getColor(in.juspay.hypersdk.R.color.colorPrimaryDark));
    }

    @Override
    protected void setStatusBarColorForLollyPop(int color) {
        // setStatusBarColor takes effect only while the window draws system bar backgrounds and is
        // not translucent, hence the two flag changes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(color);
    }

    /**
     * Builds the cart-generation parameters from intent extras. The discount code is sent under
     * both discount_code and offer_code, booleans are sent as "true" or "false" strings, and
     * profile_booster is added only when the booster is applicable. Absent string extras become
     * null values.
     */
    private Map<String, Object> getExtras() {

        Map<String, Object> tempExtras = new HashMap<>();
        tempExtras.put("product_code", getIntent().getExtras().getString("productcode"));
        tempExtras.put("discount_code", getIntent().getExtras().getString("discountcode"));
        tempExtras.put("offer_code", getIntent().getExtras().getString("discountcode"));
        tempExtras.put("zalvara_care", String.valueOf(getIntent().getExtras().getBoolean("isZalvaraCareSelected")));

        if (isBoosterApplicable()) {
            tempExtras.put("profile_booster", String.valueOf(isBoosterSelected()));
        }
        tempExtras.put("responseorderid", getIntent().getExtras().getString("responseOrderid"));

        return tempExtras;
    }

    private void init() {
        // Opens the page load-time event; onPaymentModesLoaded closes it.
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.LoadTimeTrackingEvent(
                PaymentScreen.PP2Page.INSTANCE, PPEventType.EventStart
        ));
        // Built after initViews has replaced preferenceUtil, so the presenter gets that instance.
        upiCompletePresenter = new UpiCompletePresenter(preferenceUtil, this);
    }

    /**
     * The task runs on the Timer's own thread, first immediately and then every 5000 ms. The
     * captured local timer lets the task cancel itself even after the static field points to a
     * newer timer. UI work goes through runOnUiThread.
     */
    private void startConfirmationPolling(final String orderId){
        if (timerTaskConfirmation != null) {
            timerTaskConfirmation.cancel();
        }
        final Timer timer = new Timer();
        timerTaskConfirmation = timer;

        // polls the confirmation api immediately and then every 5000ms
        timerTaskConfirmation.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                if (!isStopApi) {

                    // Calls continue while the count is within RETRY_LIMIT and the user has not
                    // cancelled; otherwise this tick gives up.
                    if (apiCount <= RETRY_LIMIT && !isUPIIntentUserCancelled) {
                        new StringBuilder().append("Confirmation api: ").append(apiCount);
                        upiCompletePresenter.callUPIOrdersConfirmationApi(orderId);
                        apiCount++;
                    } else {
                        // The give-up path resets the count and the cancel flag, so the next
                        // polling run starts fresh.
                        timer.cancel();
                        apiCount = 1;
                        isUPIIntentUserCancelled = false;
                        PaymentModesActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                Toast.makeText(PaymentModesActivity.this, R.string.transaction_cancelled, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else {
                    // A stop request from stopCallingApi ends polling silently, without a toast.
                    timer.cancel();
                }
            }

        }, 0, 5000);
    }


    /**
     * Branch order: with an order summary, fetch the submitted cart or generate one from its
     * tracking params. Otherwise a submitted PTP cart is fetched. Otherwise a product code or
     * response order id generates a cart from getExtras. Otherwise a cart id loads the cart. If
     * none applies, or there are no extras at all, cart generation is reported as failed.
     */
    private void handleIntentExtras(){

        Bundle ext=getIntent().getExtras();

        if(ext!=null) {

            // A returned error code is surfaced as a long toast before cart loading continues.
            if(ext.getString(INTENT_EXTRA_ERRCODE)!=null)
                for (int i = 0; i < 2; i++)
                    Toast.makeText(this, getPaymentErrorMessage(ext.getString(INTENT_EXTRA_ERRCODE)), Toast.LENGTH_LONG).show();

            if(ext.getString(INTENT_EXTRA_CART_ID)!=null)
                cartid = ext.getString(INTENT_EXTRA_CART_ID);

            // Bundle.getBoolean returns false for a missing key, so both flags default to false.
            boolean isPtp= ext.getBoolean("is_ptp");
            boolean isCartSubmitted = ext.getBoolean("is_cart_submitted");
            if (orderSummaryDetails!=null) {
                if (orderSummaryDetails.isCartSubmitted())
                    iListener.fetchSubmittedCart(orderSummaryDetails.isZalvaraCaresSelected());
                else
                    iListener.generateCart(PaymentModesActivity_extKt.toTrackingParams(this, orderSummaryDetails), isPtp);
            } else if (isPtp && isCartSubmitted) {
                iListener.fetchSubmittedCart(false);
            } else {
                // The return skips the cart-id fallback once a cart is being generated.
                if(ext.getString("productcode")!=null) {
                    iListener.generateCart(getExtras(), isPtp);
                    return;
                }
                if(ext.getString(INTENT_EXTRA_RESPONSE_ORDER_ID)!=null) {
                    iListener.generateCart(getExtras(), isPtp);
                    return;
                }
                // cartid starts as an empty string, so without the cart id extra this branch
                // reports failure.
                if (cartid != null && !cartid.isEmpty())
                    iListener.loadCart(cartid, ext.getString(INTENT_EXTRA_ERRCODE));
                else onCartGenerationFailed(getString(R.string.txt_failed_gen_cart));
            }
        }
        else {
            onCartGenerationFailed(getString(R.string.txt_failed_gen_cart));
        }
    }

    /**
     * Computes the sum offset of a given view with respect to its ancestor. The argument view
     * passed has to be a direct or indirect child of the argument ancestor
     *
     * @param ancestor to which the view's offset needs to be computed
     * @param parent   view to which this view belongs directly
     * @param child    whose offset needs to be computed
     * @param result   Point object to which finally the offset values are assigned
     */
    private void computeOffset(ViewGroup ancestor, ViewParent parent, View child, Point result) {
        // Each parent up to the ancestor must be a ViewGroup. If the view is not under the
        // ancestor, the walk reaches a non-ViewGroup parent and the cast throws.
        ViewGroup parentView = (ViewGroup) parent;
        result.x += child.getLeft();
        result.y += child.getTop();
        // The child's offset is added before this check, so the direct child of the ancestor still
        // counts. Example: a view at top 40 inside a row at top 300 gives y = 340.
        if (parentView.equals(ancestor)) {
            return;
        }

        computeOffset(ancestor, parentView.getParent(), parentView, result);
    }
    /**
     * "Extra\n" is six characters, so the span starts at the newline (index 5) and ends before
     * "OFF". For amount "X200" the string is "Extra\nX200 OFF" (length 14), and the span covers
     * indices 5 to 10: the newline, "X200" and the following space.
     */
    private CharSequence buildDiscountSpannable() {
        String discountString = "Extra\n"+getFormattedDiscountAmount()+" OFF";
        Spannable spannable = new SpannableStringBuilder(discountString);
        Typeface boldFontFamily = ResourcesCompat.getFont(this, R.font.inter_black_weight_900);
        spannable.setSpan(new TypefaceSpan(boldFontFamily), 5, discountString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(1.5f), 5, discountString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Returns an empty string until a cart with a currency is loaded; the amount is written as an
     * integer after the formatted currency prefix.
     */
    private String getFormattedDiscountAmount(){
        String discountAmount = "";

        if(this.cartDetail != null && this.cartDetail.getCurrency() != null){
            String currency = ZalvaraUtils.getFormattedCurrency(this.cartDetail.getCurrency());
            discountAmount = currency + this.cartDetail.getExtra_discount_amount();
        }

        return discountAmount;
    }
    /**
     * Without a cart currency, returns the current total text unchanged. Otherwise it subtracts
     * the integer extra discount from getUnformattedTotalAmount.
     */
    private String getFormattedDiscountedAmount(){
        String discountedAmount = getTotalAmountText();

        if(this.cartDetail != null && this.cartDetail.getCurrency() != null){
            int newTotalAmount = getUnformattedTotalAmount() - this.cartDetail.getExtra_discount_amount();
            String currency = ZalvaraUtils.getFormattedCurrency(this.cartDetail.getCurrency());
            discountedAmount = currency + newTotalAmount;
        }

        return discountedAmount;
    }

    /**
     * Expects a non-null code; handleIntentExtras checks for null before calling. Codes 1 to 10
     * have their own messages, while other numbers and the empty string get the generic decline. A
     * non-numeric code throws NumberFormatException, which is recorded. Only "stoppayment", in any
     * case, then gets the in-process message.
     */
    public String getPaymentErrorMessage(String erroCode){
        if(!erroCode.equalsIgnoreCase("")){
            try {
                switch(Integer.parseInt(erroCode)){
                    case 1:
                        return "The transaction has been declined by the bank. Kindly note your card has not been charged. Please try again using another card.";
                    case 2:
                        return "Please enter valid cvv number.";
                    case 3:
                        return "The transaction through Net Banking has been declined.";
                    case 4:
                        return "The transaction through PayPal has been declined.";
                    case 5:
                        return "The transaction has been declined because we were unable to process your payment. Please try again.";
                    case 6:
                        return "The transaction has been declined possibly because you are using an expired card. Please try making the payment again using another card.";
                    case 7:
                        return "The transaction has been declined because of insufficient funds.Please try making the payment again using another card.";
                    case 8:
                        return "The transaction has been declined possibly because of an Invalid Card Number. Please try again.";
                    case 9:
                        return "The transaction has been declined possibly because of an invalid 3D Secure password. Kindly note your card has not been charged. Please try again.";
                    case 10:
                        return "The transaction has been declined because of technical difficulties at the Bank's end.  Kindly note your card has not been charged. Please try again.";
                    default:
                        break;
                }
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                if(erroCode.equalsIgnoreCase("stoppayment"))
                    return "Your last payment is in process kindly contact CRM if your order is not activated or Retry after some time.";
            }
        }
        return "You transaction was declined. Please try again later.";
    }

    /**
     * Returns the literal string "null" when neither the order summary nor the source extra is
     * available.
     */
    public String getPaymentSource(){
        if (orderSummaryDetails!=null) {
            return orderSummaryDetails.getPaymentSource();
        } else if(paymentSource != null) {
            return paymentSource;
        }
        return "null";
    }

    public boolean isBoosterSelected() {
        if (orderSummaryDetails!=null) {
            return orderSummaryDetails.isProfileBoosterSelected();
       } else {
            return getIntent().getExtras().getBoolean("isBoosterSelected");
        }
    }

    public boolean isZalvaraCareSelected() {
        return getIntent().getExtras().getBoolean("isZalvaraCareSelected");
    }

    public String getBoosterAmount() {
        return getIntent().getStringExtra("boosterAmount");
    }

    public String getZalvaraCareAmount() {
        return getIntent().getStringExtra("zalvaraCareAmount");
    }

    /**
     * Order of precedence: the override set by setTotalAmount, then the order summary's formatted
     * total, then the totalAmount extra, defaulting to "".
     */
    public String getTotalAmountText() {
        if (!totalAmount.isEmpty()) {
            return totalAmount;
        }
        if (orderSummaryDetails!=null) {
            return orderSummaryDetails.getFormattedTotalAmount();
        } else {
            return getIntent().getExtras().getString("totalAmount", "");
        }
    }
    /**
     * The cart fallback parses price and discounted amount as doubles and truncates the
     * difference: "1199.0" minus "200.5" is 998.5, which becomes 998. A null or non-numeric string
     * throws. Returns 0 when no source applies.
     */
    public int getUnformattedTotalAmount() {
        if (orderSummaryDetails!=null) {
            return orderSummaryDetails.getTotalAmount();
        } else if (getIntent().hasExtra("unformatted_total_amount")){
            return getIntent().getIntExtra("unformatted_total_amount",0);
        }
        else if (this.cartDetail != null){
            int total = (int)(Double.parseDouble(this.cartDetail.getPrice()) - Double.parseDouble(this.cartDetail.getDiscounted_amount()));
            return total;
        }
        return 0;
    }

    public void dismissProgressDialog(){
        progressDialogTextDim.dismiss();
    }

    /**
     * The sheet receives the UPI apps queried from the device. It is kept in
     * bottomSheetDialogFragment so sendUpiIntent and handleOrderPlaced can dismiss it.
     */
    public void showInstalledUpiApps(String upiIntent, String type) {
        bottomSheetDialogFragment = InstalledUpiAppsSheet.Companion.getInstance(type, upiIntent, PpActivity_extKt.queryUpiApps(this));
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(bottomSheetDialogFragment, "Upi Installed Apps");
        fragmentTransaction.commit();
    }

    @Override
    public void updateMastroAllowed(boolean isAllowed) {
        setMastroAllowed(isAllowed);
    }

    @Override
    public void cardSupportsMandate(boolean supportsMandate) {
        paymentModeDelegate.setCardSupportsMandate(supportsMandate);
    }

    public boolean isNetBankingEnabled() {
        // Only a stored value of "A", in any case, disables net banking; a missing preference
        // leaves it enabled.
        return !"A".equalsIgnoreCase(preferenceUtil.getPreference("juspay_netbanking"));
    }

    public boolean isMastroAllowed() {
        return isMastroAllowed;
    }

    @Override
    public boolean onActionStateReceived(UPIPaymentActions action) {
             // Any action that is not StartPaymentWithApp is cast to StartPaymentWithVpa, so
             // another UPIPaymentActions subtype would throw ClassCastException. The app path
             // resets the three flags so that the later return from the UPI app starts polling.
             if (action instanceof StartPaymentWithApp) {
                 String appPackage = ((StartPaymentWithApp) action).getAppPackage();
                 boolean isAutoRenwal = ((StartPaymentWithApp) action).getAutoRenew();
                 this.isPaymentInitiated = true;
                 this.isUPIIntentUserCancelled = false;
                 this.isStopApi = false;
                 paymentModeDelegate.upiDelegate.placeOrderWithUpiIntent(appPackage, isAutoRenwal);
                 hideInstalledUpiApps();
             } else {
                 String vpaAddress = ((StartPaymentWithVpa) action).getVpaAddress();
                 boolean isAutoRenwal = ((StartPaymentWithVpa) action).getAutoRenew();
                 paymentModeDelegate.upiDelegate.initiateVpaPayment(vpaAddress, isAutoRenwal);
             }
             return true;
    }

    /**
     * The isPaymentInitiated guard means polling starts at most once per payment, even if
     * onActivityResult also fires.
     */
    public void handleOrderPlaced(String orderId) {
        if(isPaymentInitiated) {
            isPaymentInitiated = false;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
            progressDialogTextDim.show();
            startConfirmationPolling(orderId);
        }
     }

    @Override
    public ExperimentBucket getPrimaryBucket() {
        return juspayAutoOtpExperiment;
    }
    @Override
    public ExperimentBucket getSecondaryBucket() {
        return pp2PerformanceExperiment;
    }
    public void setMastroAllowed(boolean isMastroAllowed) {
        this.isMastroAllowed = isMastroAllowed;
    }

    @Override
    public boolean isApiCallingStop() {
        return isStopApi;
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle("Payment Options");
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public void paymentIsAwaited(String data) {
        // A response without "upiTxn" is handled as a failure through paymentFailed. A UPI
        // transaction only brings the action bar back while the result is awaited.
        if (!data.contains("upiTxn"))
            this.paymentFailed(data);
        else{
            getSupportActionBar().show();
        }

        // Pending tracking needs the cart's product code and id, so it is skipped before the cart
        // loads.
        if (cartDetail != null) {
            improvedPaymentFunnelTracking.trackOrderPending(getPaymentSource(), cartDetail.getProduct_code(), cartDetail.getId());
        }
    }

    public void showInstalledUpiAppsView(List<UpiAppDetails> apps, FenvoVoDetails autoRenew) {
        FrameLayout rootView = findViewById(R.id.main_container);
        Slide slideTransition = new Slide(Gravity.END);
        slideTransition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                getSupportActionBar().setTitle("Pay With UPI App");
            }
        });

        // The transition begins before addView so the panel slides in from the end edge.
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.main_container),slideTransition);
        InstalledUpiAppsView installedUpiAppsView = new InstalledUpiAppsView(apps, autoRenew, this, this, null);
        // hideInstalledUpiApps finds the panel by this id; without it, back and up could not
        // remove it.
        installedUpiAppsView.setId(R.id.installed_upi_apps);
        rootView.addView(installedUpiAppsView);
    }

    public void showVpaAutoRenewConfirmation(String vpaAddress, String autoRenewText, boolean isEnabled) {
        VpaAutoRenewConfirmationDialog vpaAutoRenewConfirmationDialog = new VpaAutoRenewConfirmationDialog();
        // This activity listens for the sheet's action, so the chosen action arrives in
        // onActionStateReceived.
        vpaAutoRenewConfirmationDialog.setParentActionListener(this);
        Bundle args = new Bundle();
        // Reads getTotalAmountText, so the sheet shows the discounted total once the extra
        // discount is applied.
        args.putString("total_amount", getTotalAmountText());
        args.putString("auto_renew_text", autoRenewText);
        args.putString("vpa_address", vpaAddress);
        args.putBoolean("is_enabled", isEnabled);
        vpaAutoRenewConfirmationDialog.setArguments(args);
        bottomSheetDialogFragment = vpaAutoRenewConfirmationDialog;
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(vpaAutoRenewConfirmationDialog, "Upi Vpa confirmation");
        fragmentTransaction.commit();
    }

    @Override
    public void showRootView() {
        llRootView.setVisibility(View.VISIBLE);
    }

    public void scrollVerticallyToPosition(View view) {
        // Scrolls so the view sits 75 px below the top of the scroll view.
        scrollToView(scrollView,view,75);
    }


    public boolean isBoosterApplicable() {
        return getIntent().getExtras().getBoolean("isBoosterApplicable");
    }

    @Override
    public void stopCallingApi(){
        isStopApi = true;
        dismissProgressDialog();
    }

    @Override
    public void sendUpiIntent(PaymentResponse data, String app, boolean canShowLoader) {
        // Stored for onActivityResult, which polls confirmation for this order when the gateway
        // returns.
        order_id = data.getData().getOrderId();

        jusPayGateway.initiateUpiIntent(data, app);
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.ScreenTimeTrackingEvent(new PaymentScreen.PaymentGateway("UPI"), PPEventType.EventStart));
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
        showProgressDialog();
        // The flags are reset after the intent launches so the next return or order callback
        // starts a fresh polling run.
        isPaymentInitiated = true;
        isUPIIntentUserCancelled = false;
        isStopApi = false;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closes the gateway screen-time event on every return, whatever the request code.
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.ScreenTimeTrackingEvent(
                new PaymentScreen.PaymentGateway("GenericGateway"), PPEventType.GatewayEndEvent
        ));

        // -1 is Activity.RESULT_OK; only that result for request code 111, with the
        // paymentMethodsCollapsed marker, collapses the mode list.
        if(requestCode == 111 && resultCode==-1 && data.getStringExtra("backTo").equals("paymentMethodsCollapsed")){
            paymentModeDelegate.collapsePaymentMethods();
        }

        // UPI related
            if (isPaymentInitiated && juspayUpiExperiment != ExperimentBucket.B) {
                isPaymentInitiated = false;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                progressDialogTextDim.show();
                startConfirmationPolling(order_id);
            }

        if(requestCode==10&&!juspayRequestedBy.equals(PaymentContants.JuspayRequestedBy.Card)){
            NetBankingDelegate netBankingDelegate = paymentModeDelegate.netBankingDelegate;
        }
    }

    @Override
    public void showPP2() {
        Toast.makeText(this, R.string.transaction_cancelled, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentError(String errorMessage) {
        paymentModeDelegate.showErrorMessage(errorMessage);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Handlers are asked in order: the gateway, then the UPI delegate, then the installed-apps
        // panel. The first that returns true consumes the press and the rest are skipped. Only
        // when none does is the discount dialog or the default back used.
        if( !(( null != this.jusPayGateway && this.jusPayGateway.onBackPressed()) || (null != this.paymentModeDelegate.upiDelegate && this.paymentModeDelegate.upiDelegate.onBackPress()) || hideInstalledUpiApps())) {
            if (isAlleZaPending()) {
                showAlleZaDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate so the trace includes all of creation.
        firebasePerformanceTrack.startTracking();
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_payment_new);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Injection must precede initViews and init, which use the injected trackers and
        // experiment buckets.
        injectDependencies();
        pp2LoadTimeTracking.trackEvent(PPEventType.EventStart);
        initViews();
        init();
        showProgressBar();
        // The graph is built last; it is read only when payment modes load.
        graph = ComponentKt.createActivityGraph(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(jusPayGateway!=null)
        jusPayGateway.clear();
        if(paymentModeDelegate.upiDelegate != null) {
            paymentModeDelegate.upiDelegate.clearResources();
        }
        // Cancels whatever timer the static field holds at destruction.
        if(timerTaskConfirmation!=null)
            timerTaskConfirmation.cancel();
    }

    @Subscriber
    public void onEvent(PaymentData paymentData) {
        // Delivered only between onStart and onStop, while this activity is registered with the
        // event hub.
        paymentModeDelegate.updatePrice(paymentData.getStrTotalAmount(), null, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up first closes the installed-apps panel if it is open. It then either shows the
                // pending discount dialog (returning false) or finishes the page.
                if (!hideInstalledUpiApps()) {
                    if (isAlleZaPending()) {
                        showAlleZaDialog();
                        return false;
                    }
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the load-time event opened in onCreate each time the page resumes.
        pp2LoadTimeTracking.trackEvent(PPEventType.EventEnd);

        // Screen time is paired: started here on resume and ended in onPause.
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PP2Page.INSTANCE, PPEventType.EventStart
        ));
    }

    @Override
    protected void onPause() {
        super.onPause();
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PP2Page.INSTANCE, PPEventType.EventEnd
        ));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Register as a subscriber
        EventHub.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //unregister your subscriber
        EventHub.getDefault().unregister(this);
    }

    @Override
    public void otpEligible(boolean isEligible) {
        // Shows the auto-read OTP eligibility result in an alert dialog.
        new AlertDialog.Builder(this).setMessage("Auto read otp eligible: " + isEligible)
                .setTitle("Auto Otp Status (For debugging)").create().show();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public OrderSummaryDetails getOrderSummaryDetails() {
        return orderSummaryDetails;
    }

    public void showProgressDialog() {
        // The isShowing check keeps repeated calls from showing the dialog again.
        if(!progressDialogTextDim.isShowing()) {
            progressDialogTextDim.show();
        }
    }

    @Override
    public void onCartGenerationFailed(String errMsg) {
        // The click context marks this launch as coming from a cart-generation failure; this
        // activity itself is not finished here.
        EventContext clickContext = new EventContext(
                "payment_new_activity",
                "failed_to_generate_cart",
                "","","",
                "failed_to_generate_cart",null,null);

        paymentsFlowLauncher.launchPaymentFlow(
                this,
                "payment_new_activity",
                PaymentUtils.Companion.getPaymentReferralModel(clickContext),
                null,
                null,
                true,
                false,
                false,
                -1
        );
    }

    @Override
    public void onDownTimeModesLoaded(List<DownTimeMOP> modes) {
        paymentModeDelegate.setDownTimeModes(modes);
    }


    /**
     * Storing the cart here is what allows isAlleZaPending to become true. This callback
     * also closes the load-time and performance traces opened in onCreate and init.
     */
    @Override
    public void onPaymentModesLoaded(
            ModeOfPayment[] modesOfPayment, CartDetails mCartDetails, GstCartState gstCartState
    ) {
        // The gateway is created only now, from the graph, and registers this activity as its
        // event listener, so paymentSuccess, paymentFailed and paymentIsAwaited arrive here.
        jusPayGateway = graph.getJuspayGateway().getValue();
        paymentProcessorFactory = graph.getPaymentProcessorFactory();
        organicTracker = graph.getPaymentFlowTracker();
        jusPayGateway.setJusPayEventListener(this);
        this.cartDetail = mCartDetails;
        paymentModeDelegate.setPaymentModes(modesOfPayment, mCartDetails, getTotalAmountText(), jusPayGateway, paymentProcessorFactory);
        // Built with the scroll view and GST cart state; no reference to it is kept here.
        new GstCartHandler(
                this, scrollView, gstCartState, gstCartTracker
        );
        organicTracker.trackPp2Page(new OrganicTrackingData(
                getPaymentSource(), mCartDetails.getCurrency(), mCartDetails.getId(), ""
        ));
        improvedPaymentFunnelTracking.trackCartDetailsWithId(getPaymentSource(), mCartDetails.getProduct_code(), mCartDetails.getId());
        funnelTracker.dispatchEvent(new PaymentTrackingEvent.LoadTimeTrackingEvent(
                PaymentScreen.PP2Page.INSTANCE, PPEventType.EventEnd
        ));
        firebasePerformanceTrack.stopTracking();
    }

    @Override
    public void paymentSuccess(String response) {
        getSupportActionBar().show();
        JusPayResponseCallback callBackHandler;
        // Card payments report to paymentModeDelegate; any other requester reports to the
        // net-banking delegate.
        if (juspayRequestedBy.equals(PaymentContants.JuspayRequestedBy.Card)) {
            callBackHandler = this.paymentModeDelegate;
        } else {
            callBackHandler = paymentModeDelegate.netBankingDelegate;
            // With net banking disabled and no UPI transaction, the handler first receives the
            // full response. It then receives the otherInfo object below as well, so it is called
            // twice.
            if (!isNetBankingEnabled()) {
                if (!(response.contains("upiTxn"))) {
                    try {
                        callBackHandler.onSuccess(new JSONObject(response).toString());
                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                }
            }
        }
        try {
            // Missing JSON or a missing otherInfo object throws JSONException; it is recorded and
            // no success call is made on this step.
            callBackHandler.onSuccess(new JSONObject(response).getJSONObject("otherInfo").toString());
        } catch (JSONException jsonException) {
            FirebaseCrashlytics.getInstance().recordException(jsonException);
            jsonException.printStackTrace();
        }
    }

    @Override
    public void paymentFailed(String response) {
        getSupportActionBar().show();
        JusPayResponseCallback callBackHandler;
        if (juspayRequestedBy.equals(PaymentContants.JuspayRequestedBy.Card)) {
            callBackHandler = paymentModeDelegate;
        } else {
            callBackHandler = paymentModeDelegate.netBankingDelegate;
        }
        try {
            // The handler receives only the payload object. Malformed JSON or a missing payload is
            // recorded and the handler is not called.
            callBackHandler.onError(new JSONObject(response).getJSONObject("payload").toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void paymentInitialized(String data) {

    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.txt_error_loading_page, Toast.LENGTH_SHORT).show();
        // An error loading the page shows a toast and closes it.
        finish();
    }

    @Override
    public void showThankYouPage(String upiTxn) {
        new StringBuilder().append("Launch Thank you page ").append(upiTxn);
        // The thank-you layer opens for this UPI transaction, and finishing means back does not
        // return to the payment page.
        thankYouPageLauncher.openLayer(this, upiTxn, null);
        finish();
    }

    @Subscriber
    public void onEvent(OtpTimer otpTimer) {
        // Only a non-null timer event updates the OTP countdown shown by the delegate.
        if(otpTimer != null) {
            paymentModeDelegate.updateOtpTimer(otpTimer.getTime());
        }
    }
}
