/*
 * Shows one of two stoppage fragments in a single container, depending on a toggle state from
 * ElnoLiaViewModel. onCreate sets the layout, injects the factory, gets the view model and then
 * observes the toggle. Each emission may swap the fragment.
 */
package com.zalvara.android.feature.main.veltavel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.yadavshaadi.android.R
import app.veltavel.di.ElnoLiaViewModel
import app.veltavel.di.ToggleOffState
import app.veltavel.di.ToggleOnState
import app.veltavel.di.ToggleState
import app.di4.InjectorHolder
import javax.inject.Inject

class ElnoLiaRegStoppageActivity : AppCompatActivity() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var elnoLiaViewModel: ElnoLiaViewModel

    /**
     * Off shows ElnoLiaStoppageFrag and on shows ElnoLiaRegStoppageFrag. A null or other state
     * leaves the container as it is. Each matching emission replaces whatever fragment is there.
     */
    private fun showStoppageFragment(toggleState: ToggleState?) {
        if (toggleState == ToggleOffState) {
            supportFragmentManager.beginTransaction().replace(
                R.id.pay_to_stay_container,
                ElnoLiaStoppageFrag()
            ).commit()
        } else if (toggleState == ToggleOnState) {
            supportFragmentManager.beginTransaction().replace(
                R.id.pay_to_stay_container,
                ElnoLiaRegStoppageFrag()
            ).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay_to_stay_container)
        // Injection must come before the ViewModelProvider call on the next line, because that
        // call needs viewModelFactory.
        InjectorHolder.getInjector().injectElnoLiaRegStoppageActivity(this)
        // This view model is scoped to the activity. The fragments it shows each ask for their own
        // instance, scoped to themselves.
        elnoLiaViewModel = ViewModelProvider(this, viewModelFactory)[ElnoLiaViewModel::class.java]
        // Observed with the activity as owner, so fragment swaps happen only while the activity is
        // at least started.
        elnoLiaViewModel.observeToggleState().observe(
            this, {
                showStoppageFragment(it)
            }
        )
    }
}
