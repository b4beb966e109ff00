/*
 * Material tab strip whose tabs each show an inflated custom_tab_home layout inside a
 * CustomTabHomeViewHolder, with members injected when the view is constructed.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R
import app.matches.list.CustomTabHomeViewHolder
import app.di4.InjectorHolder

class MatchesCustomTabLayout : TabLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The other two constructors delegate here, so injection runs however the view is built.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject()
    }

    private fun inject() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Never calls super, so every new tab gets a freshly inflated view rather than a pooled one.
     */
    override fun createTabFromPool(): TabLayout.Tab {
        val customView = View.inflate(context, R.layout.custom_tab_home, null)
        return CustomTabHomeViewHolder(customView)
    }
}
