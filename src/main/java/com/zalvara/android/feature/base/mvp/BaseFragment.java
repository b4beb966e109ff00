package com.zalvara.android.feature.base.mvp;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the MVP fragments. Loading state and messages are shown by the host activity when it is
 * a {@link BaseMvpView}.
 */
public abstract class BaseFragment extends Fragment implements BaseMvpView {

    /** Binds the fragment's views; subclasses call it once the view is created. */
    public abstract void setUp(View view);

    @Override
    public void showLoading() {
        BaseMvpView host = host();
        if (host != null) {
            host.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        BaseMvpView host = host();
        if (host != null) {
            host.hideLoading();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        BaseMvpView host = host();
        if (host != null) {
            host.showMessage(resId);
        }
    }

    private BaseMvpView host() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseMvpView ? (BaseMvpView) activity : null;
    }
}
