/*
 * Hosts AcceptedRequestFragment in a screen with an Up button and a toolbar titled for accepted
 * requests. onCreate inflates the layout and places a new fragment in the container. It then sets
 * up the action bar, which needs setSupportActionBar before getSupportActionBar can be used.
 * Activity results are handed straight to the fragment; this is how results reach it from screens
 * the fragment starts through getActivity().
 */
package com.zalvara.android.feature.inbox.request.accepted_request;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.feature.base.mvp.BaseActivity;
import com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment;
import com.zalvara.android.utils.ZalvaraUtils;
import com.yadavshaadi.android.R;

public class AcceptedRequestActivity extends BaseActivity {

    /**
     * Kept so onActivityResult can forward results; null only until onCreate has run initFragment.
     */
    AcceptedRequestFragment acceptedRequestFragment;

    @Override
    public void setUp() {

    }

    private void initFragment() {
        acceptedRequestFragment = new AcceptedRequestFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add keeps this one fragment in the container; every onCreate creates
        // a new instance.
        transaction.replace( R.id.AcceptedRequestActivity_fragment, acceptedRequestFragment);
        transaction.commit();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(acceptedRequestFragment!=null){
            acceptedRequestFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accept_request);

        initFragment();

        Toolbar toolbar = (Toolbar) findViewById(R.id.accepted_requst_toolbar);
        setSupportActionBar(toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.accepted_requst_appbar);
        getSupportActionBar().setTitle(R.string.inbox_header_accepted_request);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // When isPhoneVerLolipop() is true, the app bar is pushed down by the status bar height so
        // the toolbar sits below it.
        if (ZalvaraUtils.isPhoneVerLolipop())
            appBarLayout.setPadding(0, ZalvaraUtils.getStatusBarHeight(), 0, 0);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
