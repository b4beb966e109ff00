/*
 * Hosts one stoppage screen, chosen from an integer in the launching intent's extras, inside the
 * chat_container view. onCreate injects dependencies, installs the toolbar as a hidden action bar,
 * then calls showStoppageLayer. That method maps the integer to a PROMO_LAYER and either puts a
 * fragment in the container or, for the CSAT web layers, fetches a CSAT model over the network.
 * The network response then picks a web page, the free CSAT fragment or the upgrade CSAT fragment.
 * A progress dialog covers the request, and back is blocked while the upgrade fragment is first in
 * the manager.
 */
package com.zalvara.android.feature.stoppage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.RequestCsatStopPageModel;
import com.zalvara.android.data.network.models.StopPageData;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.custom.CustomProgressDialog;
import com.zalvara.android.feature.main.veltavel.ElnoLiaStoppageFrag;
import com.zalvara.android.feature.shared.ZalvaraWebviewManager;
import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.yadavshaadi.android.R;

import java.util.HashMap;

import app.di4.InjectorHolder;
import app.stoppage.StoppageFragmentFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StopPageActivity extends BaseActivity {

    /**
     * Set only when a fragment is shown; onBackPressed treats null as no stoppage fragment yet.
     */
    FragmentManager fragmentManager;
    Toolbar toolbar;
    private CustomProgressDialog progressDialog;
    /**
     * Filled by the injector call in onCreate and used only for PHOTO_UPLOAD_STOPPAGE.
     */
    @Inject
    StoppageFragmentFactory photoUploadFactory;

    static {
        // Runs once when the class loads, so vector drawables from resources are enabled before
        // any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void showWebFragment(String url) {
        if (null != url) {
            Bundle bundle = new Bundle();
            if (url.contains("?")) {
                bundle.putString("url", url + "&" + buildUrlParams());
            } else {
                bundle.putString("url", url + "?" + buildUrlParams());
            }
            bundle.putString("caller_origin", "stoppage");
            Fragment zalvaraWebviewManager = new ZalvaraWebviewManager();
            zalvaraWebviewManager.setArguments(bundle);
            fragmentManager = getSupportFragmentManager();
            // commitAllowingStateLoss lets the replace run even when it comes from a network
            // callback after the activity's state has been saved, at the cost of the transaction
            // possibly being lost on restore.
            fragmentManager.beginTransaction().replace(
                    R.id.chat_container,
                    zalvaraWebviewManager)
                    .commitAllowingStateLoss();
        }
    }

    private String buildUrlParams() {
        HashMap<String, String> defaultParams = new HashMap<>();
        // The returned map replaces the empty one, so the params are whatever
        // addCsatStoppageUrlParams returns for this context with the false flag.
        defaultParams = ZalvaraUtils.addCsatStoppageUrlParams(getApplicationContext(), defaultParams, false);
        return Utility.getMapToStringUrl(defaultParams);
    }

    private void configureActionBar() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
    }

    /**
     * With no connection it shows a toast and returns without finishing, so the activity stays
     * open with an empty container. Otherwise it shows the blocking progress dialog and requests
     * the model from the landing url in stopPageData.
     */
    private void loadCsatStoppage(final StopPageData stopPageData, final Bundle stoppageBundle) {
        RetroFitRestClient.RetroApiInterface retroApiInterface = RetroFitRestClient.getClient();
        if (!Utility.checkInternetAvailable(StopPageActivity.this)) {
            Toast.makeText(this, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
            return;
        }
        showProgress(StopPageActivity.this);
        Call<RequestCsatStopPageModel> call = retroApiInterface.loadRequestCsatStoppage(stopPageData.getLanding_url());
        call.enqueue(new Callback<RequestCsatStopPageModel>() {
            @Override
            public void onResponse(Call<RequestCsatStopPageModel> call, Response<RequestCsatStopPageModel> response) {
                // The response may arrive after the activity began closing; fragments and the
                // dialog are then left alone.
                if (isFinishing()) return;
                dismissProgress();
                RequestCsatStopPageModel requestCsatStopPageModel = response.body();
                // Requires a body, non-null data and a status string equal to "200" ignoring case;
                // anything else closes the activity.
                if (null != requestCsatStopPageModel && null != requestCsatStopPageModel.getData() && requestCsatStopPageModel.getStatus().equalsIgnoreCase("200")) {
                    // Precedence: NPS url, then web url, then an empty type finishes. A type of
                    // "free" shows the free fragment with the CSAT action bar, and any other type
                    // shows the upgrade fragment. Both fragments get the intent's bundle with the
                    // model added under "csat_data".
                    if (requestCsatStopPageModel.getData().getNPS_url() != null) {
                        openWebPage(requestCsatStopPageModel.getData().getNPS_url());
                    } else if (requestCsatStopPageModel.getData().getWeb_url() != null) {
                        openWebPage(requestCsatStopPageModel.getData().getWeb_url());
                    } else if (TextUtils.isEmpty(requestCsatStopPageModel.getData().getType())) {
                        finish();
                    } else if ("free".equalsIgnoreCase(requestCsatStopPageModel.getData().getType())) {
                        configureCsatActionBar();
                        stoppageBundle.putSerializable("csat_data", requestCsatStopPageModel);
                        showFragment(CustomerSatifactionFreeFragment.newInstance(), stoppageBundle);
                    } else {
                        stoppageBundle.putSerializable("csat_data", requestCsatStopPageModel);
                        showFragment(new CsatUpgradeStoppageFragment(), stoppageBundle);
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<RequestCsatStopPageModel> call, Throwable t) {
                if (isFinishing())
                    return;
                dismissProgress();
                // A failed request also closes the stoppage, after removing the dialog.
                finish();
            }
        });

    }

    /**
     * Arguments must be set before the transaction attaches the fragment. The fragment replaces
     * anything in chat_container and gets the tag "current_fragment".
     */
    private void showFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.chat_container,
                fragment,
                "current_fragment")
                .commitAllowingStateLoss();
    }

    /**
     * Shown only on the free CSAT path, undoing the hide done in onCreate and adding the CSAT
     * logo.
     */
    private void configureCsatActionBar() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setLogo(R.drawable.zalvara_logo_csat);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showStoppageLayer(Bundle intentBundle) {

        // The integer is a PROMO_LAYER ordinal. The -111 default and any out-of-range value return
        // silently, leaving the screen empty. For example, 0 selects values()[0], so reordering
        // the enum changes which screen each caller gets.
        int typeOfStoppage = intentBundle.getInt("type_of_stoppage", -111);
        if (typeOfStoppage < 0 || typeOfStoppage >= AppConstants.PROMO_LAYER.values().length) {
            return;
        }
        AppConstants.PROMO_LAYER layer = AppConstants.PROMO_LAYER.values()[typeOfStoppage];
        ZalvaraUtils.gaTracker(this, layer.toString());

        switch (layer) {
            case PREMIUM_PROPOSITION_STOPPAGE:
                FirebaseTracking.INSTANCE.trackEvent("premium_preposition");
                showFragment(new PremiumStopPageFrag(), intentBundle);
                setStatusBarColor(ContextCompat.getColor(this, R.color.stop_page_color));
                break;
            case PREMIUM_PROPOSITION_WEBVIEW_STOPPAGE:
            case CSAT_WEB:
                // The JSON is read from the activity's own intent extras, not from intentBundle.
                // When called from onCreate both come from the same intent.
                StopPageData stopPageData = new Gson().fromJson(getIntent().getExtras().getString("promotional_stop_page"), StopPageData.class);
                loadCsatStoppage(stopPageData, intentBundle);
                break;
            case THANKYOU:
                showFragment(new ThankyouStoppageFragment(), intentBundle);
                break;
            case PAY_TO_STAY_STOPPAGE:
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.PAY_TO_STAY.payment_pay_to_stay_stop.name());
                showFragment(new ElnoLiaStoppageFrag(), intentBundle);
                break;
            case PHOTO_UPLOAD_STOPPAGE:
                // This fragment comes from the injected factory and gets an empty Bundle instead
                // of the intent extras.
                showFragment(photoUploadFactory.createFragment(), new Bundle());
                break;
            // Any other layer shows nothing and leaves the activity open.
            default:
        }
    }

    public void openWebPage(String url) {
        // toolbar is set in setupToolbar, so this needs onCreate to have run.
        toolbar.setVisibility(View.GONE);
        showWebFragment(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the fragment currently in chat_container, and only when the factory
        // recognises it as a stoppage fragment.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.chat_container);
        if (currentFragment != null && StoppageFragmentFactory.Companion.isStoppageFragment(currentFragment)) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the CSAT upgrade stoppage is shown
        if (null == fragmentManager ||
                fragmentManager.getFragments().size() <= 0 ||
                !(fragmentManager.getFragments().get(0) instanceof CsatUpgradeStoppageFragment)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before showStoppageLayer so photoUploadFactory is ready for the photo
        // upload case.
        InjectorHolder.getInjector().inject(this);
        setContentView(R.layout.layout_stoppage);
        // The toolbar must become the support action bar before configureActionBar can hide it.
        setupToolbar();
        configureActionBar();
        if (getIntent() != null && getIntent().getExtras() != null) {
            showStoppageLayer(getIntent().getExtras());
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status bar, and
        // setFitsSystemWindows on the decor view pads content back inside it.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setStatusBarColor(color);
        window.getDecorView().setFitsSystemWindows(true);

    }

    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * One dialog is created and reused on later calls. It is non-cancelable, so only
     * dismissProgress closes it.
     */
    public void showProgress(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(activity, R.drawable.bg_progress);
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
