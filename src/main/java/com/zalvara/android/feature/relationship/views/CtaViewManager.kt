package com.zalvara.android.feature.relationship.views

import android.view.ViewGroup

/**
 * Interface provides the core operations needed for binding a CTA view
 */
interface CtaViewManager {
    /**
     * Receives the CTA root, which each CTA view passes in from setupWithManager.
     */
    fun onAttachView(viewGroup: ViewGroup);
}
