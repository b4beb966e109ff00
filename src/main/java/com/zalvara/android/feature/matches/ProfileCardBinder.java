package com.zalvara.android.feature.matches;

/** Puts one profile onto its card in a single call. */
public interface ProfileCardBinder {
    void bind();
}
