/*
 * Gets the view model the way the income fragment does, by injecting the fragment and asking its
 * viewModelProvider, so the wiring under test is the app's own. The test drives it with events:
 * first Start with the income and country objects, waiting for LoadState.Loaded, then Cancel,
 * waiting for an effect. Both reads poll because the view model answers asynchronously through its
 * state and event holders.
 */
package app.norsalio.rangeselection

import app.di4.InjectorHolder
import backend.BackendServer
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/**
 * The income screen's view model as the app wires it (the income fragment's provider): started with the
 * member's income preference and her partner's countries, it lists the income choices and hands back the
 * income preference.
 */
@RunWith(RobolectricTestRunner::class)
class IxbeNorIncomeSelectionViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun startsOnTheIncomePreference() {
        // The fragment is only constructed and injected, never attached; it serves as the holder
        // of the provider.
        val viewModel = IxbeNorIncomeSelectionFragment().also { InjectorHolder.getInjector().inject(it) }.viewModelProvider.get()
        val income = PpUiObject(PpUIObjectKey.INCOME, "Annual Income", "Open to all", UIType.INCOME(false, "INR"))
        val countries = PpUiObject(PpUIObjectKey.COUNTRY, "Country", "India", UIType.TEXT, selections = listOf("India"))

        viewModel.add(PpEvent.Start(loadedData = income, dependantCountryData = countries))
        waitUntil { viewModel.getState().value is LoadState.Loaded }
        val rows = (viewModel.getState().value as LoadState.Loaded).loadedData
        // This input gives exactly two rows: "Open to all", which is selected and matches the
        // value passed in, and "Specify an Income range", which is not selected.
        assertEquals(listOf("Open to all" to true, "Specify an Income range" to false), rows.map { it.displayValue to it.selected })

        viewModel.add(PpEvent.Cancel)
        waitUntil { viewModel.getEvents().value != null }
        // Cancel hands back the data keyed INCOME, not the COUNTRY object passed as its
        // dependency.
        assertEquals(PpUIObjectKey.INCOME, (viewModel.getEvents().value as PreferenceEffect.NavigateToPreviousScreen).latestData.key)
    }
}
