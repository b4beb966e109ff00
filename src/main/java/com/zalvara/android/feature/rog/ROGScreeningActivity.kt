/*
 * Hosts the profile screening fragment: on first creation it copies the isFromSelfie flag from the
 * launching intent into a new argument bundle, then adds ROGProfileScreeningFragment with a slide
 * animation under the tag "current_fragment".
 */
package com.zalvara.android.feature.rog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.rog.multiple_profile.ROGProfileScreeningFragment
import com.yadavshaadi.android.R

class ROGScreeningActivity : BaseActivity() {
    override fun setUp() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rogphoto_screening)
        // On recreation the fragment manager restores the fragment already added, so returning
        // here keeps a second copy from being stacked on top.
        if (savedInstanceState != null) return
        // A missing extra defaults to false.
        val isFromSelfie:Boolean = intent.getBooleanExtra("isFromSelfie", false)
        val bundle = Bundle()
        bundle.putBoolean("isFromSelfie", isFromSelfie)
        val fragment: Fragment = ROGProfileScreeningFragment()
        fragment.arguments = bundle
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right_default, R.anim.slide_out_left_default)
        transaction.add(com.cometchat.pro.R.id.container, fragment, "current_fragment").commit()
    }
}
