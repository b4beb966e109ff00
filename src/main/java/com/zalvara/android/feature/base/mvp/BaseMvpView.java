package com.zalvara.android.feature.base.mvp;

import androidx.annotation.StringRes;

/**
 * What a presenter may ask of any screen: show or hide its loading state and show a message.
 */
public interface BaseMvpView {

    void showLoading();

    void hideLoading();

    void showMessage(@StringRes int resId);
}
