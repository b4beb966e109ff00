/*
 * Shows one selection screen picked by an ordinal extra and titles it for that screen. The city
 * screen is a text field with a Done button. The other screens show a single-choice list of
 * string-array options that the search field filters as the user types. The incoming current value
 * pre-checks the matching option, ignoring case. Tapping an option or Done calls finishWith, which
 * returns the value and closes the screen.
 */
package com.zalvara.android.feature.astro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.yadavshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity

/**
 * One selection step of the horoscope form, chosen by the "FRAGMENT_NAME" extra (a [FragmentsList]
 * ordinal): country, language of the chart, or chart format from a filterable list; the city of
 * birth typed in. The choice comes back with RESULT_OK under "DATA" (empty when cleared). The
 * current value arrives under "selected_country", "selected_language", "selected_format" or
 * "selected_city".
 */
class AstroViewsSelectionActivity : BaseActivity() {

    /**
     * Callers pass only the ordinal, so reordering these constants changes which screen a given
     * number opens.
     */
    enum class FragmentsList {
        AstroCountryFragment,
        AstroLanguageFragment,
        AstroCityFragment,
        AstroFormatFragment
    }

    private lateinit var screen: FragmentsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_astro_views_selection)
        val ordinal = intent.getIntExtra("FRAGMENT_NAME", FragmentsList.AstroCountryFragment.ordinal)
        // A missing or out-of-range ordinal falls back to the country screen; for example, 7 gives
        // AstroCountryFragment.
        screen = FragmentsList.values().getOrElse(ordinal) { FragmentsList.AstroCountryFragment }

        val title = findViewById<TextView>(R.id.astro_selection_title)
        val search = findViewById<EditText>(R.id.astro_selection_search)
        val list = findViewById<ListView>(R.id.astro_selection_list)
        val done = findViewById<Button>(R.id.astro_selection_done)

        when (screen) {
            FragmentsList.AstroCountryFragment -> title.setText(R.string.astro_selection_country)
            FragmentsList.AstroLanguageFragment -> title.setText(R.string.astro_selection_language)
            FragmentsList.AstroFormatFragment -> title.setText(R.string.astro_selection_format)
            FragmentsList.AstroCityFragment -> title.setText(R.string.astro_selection_city)
        }

        if (screen == FragmentsList.AstroCityFragment) {
            // The city is typed: Done returns the text as it stands.
            list.visibility = android.view.View.GONE
            search.setText(intent.getStringExtra("selected_city").orEmpty())
            done.setOnClickListener { finishWith(search.text.toString().trim()) }
            // Returning here keeps the city screen out of all the list setup below.
            return
        }

        // The list screens finish on an item tap, so they hide Done.
        done.visibility = android.view.View.GONE
        val options = resources.getStringArray(
            when (screen) {
                FragmentsList.AstroCountryFragment -> R.array.astro_countries
                FragmentsList.AstroLanguageFragment -> R.array.astro_languages
                else -> R.array.astro_formats
            }
        ).toList()
        // The adapter gets its own mutable copy because filtering clears and refills it, while
        // options keeps the full list.
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, options.toMutableList())
        list.adapter = adapter
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        val current = when (screen) {
            FragmentsList.AstroCountryFragment -> intent.getStringExtra("selected_country")
            FragmentsList.AstroLanguageFragment -> intent.getStringExtra("selected_language")
            else -> intent.getStringExtra("selected_format")
        }
        // Matches against the full, unfiltered list, so the index is the row's. A null or
        // unmatched current value checks nothing.
        options.indexOfFirst { it.equals(current, ignoreCase = true) }.takeIf { it >= 0 }?.let { list.setItemChecked(it, true) }
        // Reads the item from the adapter rather than options, because the position counts the
        // filtered rows.
        list.setOnItemClickListener { _, _, position, _ -> adapter.getItem(position)?.let { finishWith(it) } }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Options containing the typed text, in their first order.
                val query = s?.toString().orEmpty().trim()
                adapter.clear()
                // An empty query restores every option. The query "in" keeps any option containing
                // "in" in any case.
                adapter.addAll(options.filter { query.isEmpty() || it.contains(query, ignoreCase = true) })
            }
        })
    }

    /**
     * On the city screen the value is empty when the field was cleared. On a list screen it is the
     * tapped option's text.
     */
    private fun finishWith(value: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("DATA", value))
        finish()
    }
}
