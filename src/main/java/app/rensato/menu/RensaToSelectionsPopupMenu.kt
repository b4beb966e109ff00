/*
 * Shows a popup of checkable sub-values for one RensaToOptionUI. On construction it gets
 * activity-scoped view models, observes the selection view model and asks it to select the option.
 * Each load or warning state rebuilds the menu from copied sub-values. Clicks and dialog answers
 * update the selection. A coroutine then passes the fetched selected option to the screen view
 * model and calls onDataChanged. Dismissal stops the private lifecycle owner and drops its
 * observers.
 */
package app.rensato.menu

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import dialog.showDialog
import app.lifecycle.ObservableLifecycleOwner
import app.rensato.selections.BaseRensaToViewModel
import app.rensato.selections.ContactFilterViewModel
import app.rensato.selections.ContactFiltersViewModel
import app.rensato.selections.RensaToSelectionsViewModel
import app.rensato.selections.PartnerPreferencesViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.yadavshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class RensaToSelectionsPopupMenu(
    private val activity: FragmentActivity,
    private val rensatoItem: RensaToOptionUI,
    private val screenType: String?,
    anchorView: View,
    gravity: Int,
    private val onDataChanged: () -> Unit
) : PopupMenu(anchorView.context, anchorView, gravity) {

    // Lazy init lifecycle observer owner
    private val lifecycle: ObservableLifecycleOwner by lazy { ObservableLifecycleOwner() }

    /**
     * This is set true in show(), so populateMenu shows the popup only on the first state. Later
     * states just rebuild the items.
     */
    private var isDismissed = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This mirrors the menu's order, so a clicked item's position in it is the sub-value index
     * sent to updateSubValueSelection.
     */
    private val menuItems = mutableListOf<MenuItem>()

    // Baseclass instance for local use
    private lateinit var baseRensaToViewModel: BaseRensaToViewModel

    // Keys and subvalues for match-pool pref selections
    private lateinit var baseRensaToSelectionsViewModel: ContactFilterViewModel

    /**
     * This block comes after the property declarations above, so menuItems and the lazy lifecycle
     * exist before initialize runs.
     */
    init {
        initialize()
    }

    private fun populateMenu(subValues: List<ContactFilterSubValueModel>) {

        for (index in subValues.indices) {
            // Every item uses id 1 and takes its order from its index. menu.getItem(index) works
            // because the menu was cleared and is refilled in order. A non-exclusive checkable
            // group makes each item an independent checkbox.
            menu.add(Menu.NONE, 1, index, subValues[index].display_value)
            menu.setGroupCheckable(Menu.NONE, true, false)
            menu.getItem(index).isChecked = subValues[index].selected
            menuItems.add(menu.getItem(index))
        }

        if (!isDismissed) {
            show()
        }
    }

    private fun showWarningDialog(index: Int, keyName: String, selectedState: Boolean) {
        // YES selects index 0 as "Doesn't Matter". NO sets the warning flag and then applies the
        // change the state asked about. Both answers then forward the result through
        // onOptionSelected.
        activity.showDialog(R.style.MyDialog, {
            // Set the title
            setTitle("Are you sure?")

            // Set the message
            setMessage(R.string.dialog_alert_message_selection_will_reduce_open_to_all)

            // Add the "YES" button
            setPositiveButton("YES") { _, _ ->
                // Handle the "YES" action
                baseRensaToSelectionsViewModel.updateSubValueSelection(
                    0,
                    "Doesn't Matter",
                    true
                )
                onOptionSelected()
            }

            // Add the "NO" button
            setNegativeButton("NO") { _, _ ->
                // Handle the "NO" action
                baseRensaToSelectionsViewModel.selectedOption?.flags?.showWarning = true
                baseRensaToSelectionsViewModel.updateSubValueSelection(
                    index,
                    keyName,
                    selectedState
                )
                onOptionSelected()
            }

        })


    }

    private fun initialize() {
        // The owner is resumed before observeOptions registers with it. It is stopped again in
        // onMenuDismissed.
        lifecycle.dispatchResume()
        // Injection must come before the ViewModelProvider calls below, which read the lateinit
        // viewModelFactory.
        InjectorHolder.getInjector().inject(this) // Injects viewModelFactory
        // Only the exact value "PARTNERPREFERENCES" picks PartnerPreferencesViewModel. Null or any
        // other screenType picks ContactFiltersViewModel. Both are scoped to the activity.
        baseRensaToViewModel = if (screenType == "PARTNERPREFERENCES") {
            ViewModelProvider(activity, viewModelFactory).get(
                PartnerPreferencesViewModel::class.java
            )
        } else {
            ViewModelProvider(activity, viewModelFactory).get(
                ContactFiltersViewModel::class.java
            )
        }

        // The field's type is ContactFilterViewModel, but it is always given a
        // RensaToSelectionsViewModel.
        baseRensaToSelectionsViewModel =
            ViewModelProvider(activity, viewModelFactory).get(
                RensaToSelectionsViewModel::class.java
            )

        // This tag is set to "PARTNERPREFERENCES" whatever screenType is.
        baseRensaToSelectionsViewModel.filterTag = "PARTNERPREFERENCES"

        // Observation starts before selectOption, so the state that call produces reaches
        // populateMenu.
        observeOptions()

        // The flag is false only for the keys "country_of_birth" and "country", and true for every
        // other key.
        baseRensaToSelectionsViewModel.selectOption(
            rensatoItem,
            (rensatoItem.key != "country_of_birth" && rensatoItem.key != "country")
        )

        bindListeners()
    }

    private fun bindListeners() {
        setOnMenuItemClickListener { item ->
            onMenuItemSelected(item)
        }

        setOnDismissListener { menu ->
            onMenuDismissed(menu)
        }
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        val itemPosition = menuItems.indexOf(item)
        // The check mark is not toggled here. The requested state is the inverse of the current
        // one, so an unchecked item is sent as true.
        val finalSelectedState = item.isChecked.not()
        baseRensaToSelectionsViewModel.updateSubValueSelection(
            itemPosition,
            item.title.toString(),
            finalSelectedState
        )
        onOptionSelected()
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        item.actionView = View(activity)
        // Returning false reports the click as not consumed by this listener.
        return false
    }

    private fun onMenuDismissed(menu: PopupMenu) {
        // After this the menu gets no more states, so a dismissed instance does not rebuild or
        // reshow itself.
        lifecycle.dispatchStop()
        baseRensaToSelectionsViewModel.state.removeObservers(lifecycle)
    }

    private fun onOptionSelected() {
        // The work runs in the activity's lifecycleScope, so it can finish after the popup is
        // gone. A null option skips forwarding, but onDataChanged still runs.
        activity.lifecycleScope.launch {
            val selectedOption = baseRensaToSelectionsViewModel.fetchSelectedOption()
            if (selectedOption != null) {
                baseRensaToViewModel.onOptionSelected(selectedOption)
            }
            onDataChanged()
        }
    }

    private fun observeOptions() {

        baseRensaToSelectionsViewModel.state.observe(lifecycle) { state ->
            when (state) {
                is ContactFilterViewModel.ContactFilterState.LoadState -> {
                    // Both lists are emptied so that indices restart at 0 and menuItems stays
                    // aligned with the menu.
                    menuItems.clear()
                    menu.clear()
                    populateMenu(state.subValues.map { it.copy() })
                }

                is ContactFilterViewModel.ContactFilterState.ShowWarningState -> {
                    menuItems.clear()
                    menu.clear()
                    populateMenu(state.subValues.map { it.copy() })
                    // The dialog opens after the rebuilt menu, and the state's index, key and
                    // selection feed its NO branch.
                    showWarningDialog(state.listIndex, state.keyName, state.isSelected)
                }

                else -> {}
            }
        }
    }

    override fun show() {
        // The flag is set after super.show(), and populateMenu reads it to avoid showing the popup
        // again.
        super.show()
        isDismissed = true
    }
}
