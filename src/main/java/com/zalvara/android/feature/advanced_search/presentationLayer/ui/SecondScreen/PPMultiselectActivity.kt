/*
 * Shows one search field's options as a checkable list and returns the ticked ones to the form.
 * onCreate reads the extras and chooses single or multiple choice. The lookup then runs on the
 * network executor, and show is posted to the main executor to fill the list and tick the
 * preselected rows. options and the adapter are built from the same list in the same order, so
 * picked can map checked positions straight back to rows. Until show has run, options is empty, so
 * pressing Done earlier returns an empty checklist.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui.SecondScreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.advancedsearch.repository.SearchLookupRepository
import app.di4.InjectorHolder
import app.di6.AppExecutors
import app.search3.SearchFieldKeys
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.Caste_
import com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions.District
import java.io.Serializable
import javax.inject.Inject

/**
 * The search form's picker: the options of one search field (which one, the "optionClicked" id
 * the form sends), the ones in "selectedList" ticked. Done returns the picks under "checklist"
 * with the same "optionClicked": values as strings, except castes (id 3, as Caste_ with their
 * religion) and cities (id 8, as District with their state). States, cities, castes and
 * occupations are offered within the "parentList" the form sends (countries, states, religions,
 * profession areas). Income bounds, currency and horoscope take a single pick.
 */
class PPMultiselectActivity : AppCompatActivity() {

    /**
     * Filled by the inject call in onCreate. It must not be read before that call.
     */
    @Inject
    lateinit var repository: SearchLookupRepository

    @Inject
    lateinit var executors: AppExecutors

    private lateinit var listView: ListView
    /**
     * Stays 0 when the extra is absent. loadOptions then falls to its else branch and shows an
     * empty list.
     */
    private var optionClicked = 0
    private var options: List<QueryResponseModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        optionClicked = intent.getIntExtra("optionClicked", 0)
        listView = ListView(this)
        // show reads this mode back to choose the row layout, so the two always agree.
        listView.choiceMode = if (optionClicked in SINGLE_CHOICE) ListView.CHOICE_MODE_SINGLE else ListView.CHOICE_MODE_MULTIPLE
        setContentView(listView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Null when the form sends no parents. The caste and city filters then keep every row.
        val parents = intent.getStringArrayListExtra("parentList")
        val selected = selectedValues(intent.getSerializableExtra("selectedList"))
        val currency = intent.getStringExtra("selected_currency")
        // The lookups block their thread, so they run on the network executor. Only the view work
        // in show is posted back to the main executor.
        executors.networkExecutor.execute {
            val loaded = loadOptions(parents, currency)
            executors.mainExecutor.execute { show(loaded, selected) }
        }
    }

    /**
     * Turns the form's earlier picks into plain values for matching. Castes match by caste name
     * and districts by value. Anything else, a null name, or an extra that is not a List is
     * dropped, so [Caste_("r", null), "x"] gives {"x"}.
     */
    private fun selectedValues(extra: Serializable?): Set<String> =
        (extra as? List<*>).orEmpty().mapNotNull {
            when (it) {
                is String -> it
                is Caste_ -> it.caste
                is District -> it.value
                else -> null
            }
        }.toSet()

    private fun loadOptions(parents: List<String>?, currency: String?): List<QueryResponseModel> =
        when (optionClicked) {
            1 -> repository.getDBData(SearchFieldKeys.maritalStatusKey)
            10 -> repository.getDBData(SearchFieldKeys.childrenKey)
            2 -> repository.getDBData(SearchFieldKeys.religionKey)
            // A caste row's category holds its religion; finishWithPicks returns it as the
            // Caste_'s religion. Castes are kept only for the religions the form passed.
            3 -> repository.getDataFromCasteTable().filter { parents.isNullOrEmpty() || it.category in parents }
            32 -> repository.getDBData(SearchFieldKeys.manglikKey)
            4 -> repository.getDBData(SearchFieldKeys.motherTongueKey)
            // Both ids list countries.
            6, 9 -> repository.getDBData(SearchFieldKeys.countryKey)
            7 -> repository.getState(parents)
            // Cities are filtered by the state held in their category, the same way castes are
            // filtered by religion.
            8 -> repository.getDataFromCityTable().filter { parents.isNullOrEmpty() || it.category in parents }
            24 -> repository.getDBData(SearchFieldKeys.photographKey)
            11 -> repository.getDBData(SearchFieldKeys.educationKey)
            25 -> repository.getDBData(SearchFieldKeys.educationAreaKey)
            12 -> repository.getDBData(SearchFieldKeys.workingWithKey)
            13 -> repository.getDBData(SearchFieldKeys.industryKey)
            14 -> repository.getOccupation(parents)
            33 -> repository.getDBData(SearchFieldKeys.residencyStatusKey)
            15 -> repository.getDBData(SearchFieldKeys.dietKey)
            26 -> repository.getDBData(SearchFieldKeys.smokeKey)
            27 -> repository.getDBData(SearchFieldKeys.drinkKey)
            28 -> repository.getDBData(SearchFieldKeys.bodyTypeKey)
            29 -> repository.getDBData(SearchFieldKeys.complexionKey)
            31 -> repository.getDataFromRelationshipTable(null)
            30 -> repository.getDBData(SearchFieldKeys.astroProfileKey)
            // The range lookups take the "selected_currency" extra, which may be null.
            22 -> repository.getFromIncome(currency)
            21 -> repository.getToIncome(currency)
            23 -> repository.getDataFromCurrencyTable()
            else -> emptyList()
        }

    private fun show(loaded: List<QueryResponseModel>, selected: Set<String>) {
        options = loaded
        val layout = if (listView.choiceMode == ListView.CHOICE_MODE_SINGLE) android.R.layout.simple_list_item_single_choice
        else android.R.layout.simple_list_item_multiple_choice
        // Each row shows display_value, falling back to value and then to an empty label.
        listView.adapter = ArrayAdapter(this, layout, loaded.map { it.display_value ?: it.value ?: "" })
        // A row is ticked when either its value or its label was picked before. The set {"x"}
        // ticks a row whose value is "x" even when its label differs.
        loaded.forEachIndexed { index, option ->
            if (option.value in selected || option.display_value in selected) listView.setItemChecked(index, true)
        }
    }

    /**
     * checkedItemPositions covers both choice modes. A position never ticked reads false, so only
     * ticked rows pass.
     */
    private fun picked(): List<QueryResponseModel> {
        val checked = listView.checkedItemPositions
        return options.filterIndexed { index, _ -> checked.get(index) }
    }

    private fun finishWithPicks() {
        val data = Intent().putExtra("optionClicked", optionClicked)
        val picks = picked()
        when (optionClicked) {
            // Each pick becomes Caste_(religion = category, caste = value), matching how
            // loadOptions filtered castes by category.
            3 -> data.putExtra("checklist", ArrayList(picks.map { Caste_(it.category, it.value) }))
            // Districts carry their state from category, so the form keeps the state each city
            // came from.
            8 -> data.putExtra("checklist", ArrayList(picks.map { pick ->
                District().apply { value = pick.value; state = pick.category }
            }) as Serializable)
            else -> data.putStringArrayListExtra("checklist", ArrayList(picks.mapNotNull { it.value }))
        }
        // optionClicked goes back with the picks so the form can tell which field they belong to.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The single Done action, always shown in the action bar.
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, android.R.string.ok)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            MENU_DONE -> {
                finishWithPicks()
                true
            }
            // Up cancels the picker: no intent data goes back, and the form's earlier picks stand.
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private companion object {
        const val MENU_DONE = 1
        /**
         * These ids match loadOptions' to-income (21), from-income (22), currency (23) and astro
         * profile (30) branches.
         */
        val SINGLE_CHOICE = setOf(21, 22, 23, 30)
    }
}
