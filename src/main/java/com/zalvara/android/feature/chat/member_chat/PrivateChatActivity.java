/*
 * Hosts a one-to-one chat screen in a single container, which holds either the chat window
 * fragment or an upgrade-stoppage fragment depending on ChatUpgradeStoppageUseCase. onCreate must
 * inject the two fields before the stoppage check reads them. On the chat path it keeps the launch
 * extras so that back navigation can return them to the caller, with a result code chosen from the
 * "source" extra. Activity results go to every attached fragment, and a new intent replaces the
 * chat fragment in place.
 */
package com.zalvara.android.feature.chat.member_chat;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.chat.data.account.AccountManager;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3;
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment;
import com.zalvara.android.feature.matches.BaseFragment;
import com.zalvara.android.feature.matches.revamp.BaseActivity;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.UserManager;
import com.zalvara.android.utils.constants.AppConstants;
import com.yadavshaadi.android.R;

import usecase.ChatUpgradeStoppageUseCase;
import app.di4.InjectorHolder;
import app.rating.AppRatingLauncher;
import app.tracking8.EventContext;

import java.util.List;

import javax.inject.Inject;

public class PrivateChatActivity extends BaseActivity {

    /**
     * Created in onCreate before the logged-out redirect, so it is non-null once onCreate has run;
     * onPause still checks for null.
     */
    private Handler handler;

    /**
     * Set only on the non-stoppage path of onCreate and not updated by onNewIntent, so back
     * navigation returns the extras of the launching intent.
     */
    private Bundle savedExtras;
    /**
     * Holds the "source" extra, or -1 when that extra is absent; onBackPressed compares it with
     * QUICK_RESPONSE's ordinal.
     */
    private int parentSource;
    @Inject
    ChatUpgradeStoppageUseCase chatStoppageChecker;

    @Inject
    AppRatingLauncher backPressHandler;

    /**
     * Does its work only when ZalvaraUtils reports a network connection; otherwise a run does
     * nothing. onPause removes any pending posts of it from handler.
     */
    Runnable memberLoginLogger = new Runnable() {

        @Override
        public void run() {

            if (ZalvaraUtils.checkInternetAvailable(PrivateChatActivity.this)) {
                PreferenceUtil
                        .getInstance(PrivateChatActivity.this.getApplicationContext())
                        .getPreference("logger_memberlogin");
                PreferenceUtil
                        .getInstance(PrivateChatActivity.this.getApplicationContext())
                        .getPreference("abc");
                AccountManager.getInstance().addAccount();
            }
        }
    };


    private void showChatFragment(Bundle bundle) {
        Fragment fragment = new ChatWindowFragmentV3();
        BaseFragment.addPrinoVan(bundle, getPrinoVan());
        fragment.setArguments(bundle);

        // replace() removes whatever fragment is already in chat_container, so repeated calls
        // leave one chat window; the "current_fragment" tag lets it be looked up by tag.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.chat_container, fragment, "current_fragment")
                .commit();
    }

    private void showChatUpgradeStoppage() {
        ChatUpgradeStoppageFragment fragment = ChatUpgradeStoppageFragment.Companion.newInstance(true);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.chat_container, fragment)
                .commit();
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return ProfileTypeConstants.chat;
    }

    @Override
    public SCREEN getScreenID() { return SCREEN.CHAT; }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands each result to every attached fragment and skips null entries, instead of calling
        // the superclass method.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment f : fragmentList) {
                if (f != null)
                    f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: a required stoppage closes the screen at once, then backPressHandler's
        // bottom sheet gets a chance to consume the press, and only when it declines is a result
        // built and the screen finished.
        if (chatStoppageChecker.isStoppageRequired())
            finish();
        else if (backPressHandler.tryShowBottomSheet(getSupportFragmentManager(),
                new EventContext("", "chat", "", "", "", "", null, null))) {
            // the bottom sheet handled the back press
        } else {
            Intent intent = new Intent();
            intent.putExtras(savedExtras);

            // Result 255 is used when the launch source was QUICK_RESPONSE and 192 otherwise; for
            // example, a launch with no "source" extra gives parentSource -1 and so 192.
            if (parentSource == AppConstants.PARENT_SOURCE.QUICK_RESPONSE.ordinal()) {
                setResult(255, intent);
                finish();
            } else {
                setResult(192, intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before chatStoppageChecker is used below and before either
        // injected field is used in onBackPressed.
        InjectorHolder.getInjector().injectPrivateChatActivity(this);
        handler = new Handler();

        // When the user is logged out, the method returns before any layout is set or any fragment
        // is added.
        if (UserManager.redirectToSplashScreenIfLoggedOut(this))
            return;

        setStatusBarColorForLollyPop();
        setContentView(R.layout.chats_base_list_);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);

        // Only one of the two fragments is shown; on the stoppage path savedExtras and
        // parentSource keep their defaults.
        if (chatStoppageChecker.isStoppageRequired())
            showChatUpgradeStoppage();
        else {
            savedExtras = getIntent().getExtras();
            parentSource = savedExtras.getInt("source", -1);
            showChatFragment(savedExtras);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the chat fragment using the new intent's extras; the fields set in onCreate
        // stay as they were.
        showChatFragment(intent.getExtras());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The six listed menu ids are left to the base class. Any other id calls the keyboard
        // helper with a fresh View, then runs the same back-press logic and returns true to mark
        // the item handled.
        switch (item.getItemId()) {
            case R.id.movetoprofiledetails:
            case R.id.menu_view_contact:
            case R.id.menu_chat:
            case R.id.menu_video_call:
            case R.id.block_user:
            case R.id.menu_video_call_online:
                return super.onOptionsItemSelected(item);
            default: {
                ZalvaraUtils.digitalKeyBoardHandler(new View(this), true);
                onBackPressed();
                return true;
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Removes pending posts of memberLoginLogger so none runs while the screen is paused.
        if (handler != null)
            handler.removeCallbacks(memberLoginLogger);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with id 3 on every resume.
        notificationManager.cancel(3);
    }
}
