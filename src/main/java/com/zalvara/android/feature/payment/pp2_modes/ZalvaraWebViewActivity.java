/*
 * Hosts a payment page in a WebView and maps its redirects back into the app. onCreate reads the
 * intent extras, shows a progress dialog and loads the URL, posting postData as the body when it
 * is non-empty. MyBrowser shows the dialog while a page loads, closes the screen on an SSL error,
 * and treats two marker URLs as results. The cancel marker tracks a failed order and finishes; the
 * thankyou marker tracks success, opens the thank-you layer with the order id and finishes.
 * source, productCode, cartId and selectedMode are used only as labels in this tracking.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.custom.CustomProgressDialog;
import com.zalvara.android.feature.custom.scrolview.ObservableWebView;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;
import com.yadavshaadi.android.R;

import org.apache.http.util.EncodingUtils;

import app.di4.InjectorHolder;

import javax.inject.Inject;

import order.launcher.OrderLauncher;

public class ZalvaraWebViewActivity extends BaseActivity {

	private static final String TAG = "myprofile";
	private ObservableWebView webview;
	private CustomProgressDialog progressDialog;
	private String webURL;
	private String valueURL;
	private String paymentSource;
	private String productCode;
	private String cartId;
	/**
	 * Both default to empty, so a missing extra means a GET load and no mode-specific Firebase
	 * event. selectedMode never becomes null, because readIntentExtras assigns only non-null
	 * extras, and a switch on a null String would throw.
	 */
	private String postdata = "";
	private String selectedMode = "";
	@Inject ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking;
	@Inject OrderLauncher thankYouPageLauncher;

	private final WebChromeClient mClient = new WebChromeClient() {

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
								 JsResult result) {



			return super.onJsAlert(view, url, message, result);


		}
	};

	private class MyBrowser extends WebViewClient {

		@Override
		public void onLoadResource(WebView view, String url) {
			new StringBuilder().append("URL ").append(url);
			super.onLoadResource(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if(progressDialog.isShowing()){
				progressDialog.dismiss();
			}

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressDialog.show();
		}

		@Override
		public void onReceivedError(WebView webView, int i, String s, String s1) {
			super.onReceivedError(webView, i, s, s1);
			webview.setVisibility(View.GONE);
		}

		@Override
		public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {

			String message = "Certificate error.";
			switch (error.getPrimaryError()) {
				case SslError.SSL_UNTRUSTED:
					message = "Certificate is untrusted.";
					break;
				case SslError.SSL_EXPIRED:
					message = "Certificate has expired.";
					break;
				case SslError.SSL_IDMISMATCH:
					message = "Certificate ID is mismatched.";
					break;
				case SslError.SSL_DATE_INVALID:
					message = "Certificate has invalid date.";
					break;
				case SslError.SSL_NOTYETVALID:
					message = "Certificate is not yet valid.";
					break;
			}
			super.onReceivedSslError(view, handler, error);
			Toast.makeText(ZalvaraWebViewActivity.this, message, Toast.LENGTH_SHORT).show();
			ZalvaraWebViewActivity.this.finish();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			new StringBuilder().append("Loading url ").append(url);
			Uri outputUri = Uri.parse(url);

			// Matching uses contains, so the marker may appear anywhere in the URL. For example, a
			// cancel URL with error=Declined toasts "Declined" and closes the screen.
			if(url.contains("http://native_app_fake_url/cancel")) {

				trackPaymentCancel(paymentSource,productCode,cartId);
				if(progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				String errorMsg = outputUri.getQueryParameter("error");
				if (errorMsg != null) {
					try {
						Toast.makeText(ZalvaraWebViewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				webview.clearHistory();
				ZalvaraWebViewActivity.this.finish();
			}else if(url.contains("http://native_app_fake_url/thankyou")){

				// getQueryParameter returns null when orderid is absent, and that null is then
				// tracked and passed to openLayer.
				String orderId = outputUri.getQueryParameter("orderid");
				trackPaymentSuccess(paymentSource,productCode,cartId,orderId);
				thankYouPageLauncher.openLayer(ZalvaraWebViewActivity.this, orderId, null);
				ZalvaraWebViewActivity.this.finish();
				webview.clearHistory();

			} else {
				// Any other URL loads in this same WebView. The dialog is dismissed here, and
				// onPageStarted shows it again for the new load.
				view.loadUrl(url);

				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}

			return true;

		}

	}
	/**
	 * Must run after setContentView, since it may hide blankView.
	 */
	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.getString("url") != null) {
			webURL = extras.getString("url");
		}
		if (extras != null && extras.getString("atitle") != null) {
			extras.getString("atitle");

		}
		if (extras != null && extras.getString("astitle") != null) {
			extras.getString("astitle");

		}
		if (extras != null && extras.getString("postData")!= null) {
			postdata = extras.getString("postData");
		}
		if (extras != null && extras.getString("selectedMode")!= null) {
			selectedMode = extras.getString("selectedMode");
		}

		// blankView is hidden when caller_origin is horoscope or stoppage in any case, or when
		// isFromEditPrfl is true, but only if the caller_origin key exists at all.
		if(extras != null && extras.containsKey("caller_origin")){
			if("horoscope".equalsIgnoreCase(extras.getString("caller_origin")) ||
					"stoppage".equalsIgnoreCase(extras.getString("caller_origin")) || extras.getBoolean("isFromEditPrfl")){
				findViewById(R.id.blankView).setVisibility(View.GONE);
			}
		}
	}

	private void trackPaymentCancel(String source, String productCode, String cartId) {
		// All tracking is skipped when source is null. A cancel records an order placed with an
		// empty order id and then a failure.
		if (source != null) {
			improvedPaymentFunnelTracking.trackOrderPlacedWithId(source, productCode, cartId, "", selectedMode);
			improvedPaymentFunnelTracking.trackOrderFailedWithReason(source, productCode, cartId, selectedMode);

			// selectedMode is matched exactly, so "credit card" sends no Firebase event.
			switch (selectedMode){
				case "Credit Card":
					FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.CC_PAYMENT.cc_checkout_payment_cancel.name());
					break;
				case "Debit Card":
					FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.DC_PAYMENT.dc_checkout_payment_cancel.name());
					break;
				case "PayPal":
					FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.PAYPAL.paypal_payment_calcel.name());
					break;
			}

		}
	}

	private void trackPaymentSuccess(String source, String productCode, String cartId, String orderId) {
		// Records the order placed and activated with the real order id, then a mode-specific
		// Firebase success event under the same exact matching as the cancel case.
		if (source != null) {
			improvedPaymentFunnelTracking.trackOrderPlacedWithId(source, productCode, cartId, orderId, selectedMode);
			improvedPaymentFunnelTracking.sendOrderActivated(source, productCode, cartId, orderId, selectedMode);

			switch (selectedMode){
				case "Credit Card":
					FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.CC_PAYMENT.cc_checkout_payment_success.name());
					break;
				case "Debit Card":
					FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.DC_PAYMENT.dc_checkout_payment_success.name());
					break;
				case "PayPal":
					FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.PAYPAL.paypal_payment_success.name());
					break;
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InjectorHolder.getInjector().inject(this);
		setContentView(R.layout.activity_zalvara_web_view);

		// getStringExtra returns null for a missing extra, and a null source turns off all payment
		// tracking.
		paymentSource = getIntent().getStringExtra("source");
		productCode = getIntent().getStringExtra("productCode");
		cartId = getIntent().getStringExtra("cartId");

		readIntentExtras();
		// The dialog must exist before any load starts, because MyBrowser's callbacks use it
		// without a null check.
		progressDialog = new CustomProgressDialog(this,R.drawable.green_bg);
		progressDialog.show();
		webview = (ObservableWebView) findViewById(R.id.webviewZalvara);
		webview.getSettings().setLoadWithOverviewMode(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setBuiltInZoomControls(true);
		webview.setWebViewClient(new ZalvaraWebViewActivity.MyBrowser());
		webview.getSettings().setBuiltInZoomControls(true);
		webview.setWebChromeClient(mClient);
		webview.setVerticalScrollBarEnabled(true);
		webview.setScrollContainer(true);
		webview.setHorizontalScrollBarEnabled(true);

		// A non-empty postData is sent as the body of a POST to webURL; otherwise webURL is loaded
		// normally.
		if (postdata != null && !postdata.isEmpty()) {
			webview.getSettings().setLoadWithOverviewMode(true);
			webview.getSettings().setUseWideViewPort(true);
			webview.postUrl(webURL, EncodingUtils.getBytes(postdata, "BASE64"));
		} else {
			webview.loadUrl(webURL);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismissing the dialog keeps it from outliving the activity, and destroying the WebView
		// releases it.
		if(progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		if(webview != null){
			webview.destroy();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
