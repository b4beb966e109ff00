/*
 * Builds its whole view in code, a scroll view around one vertical column of text rows, and fills
 * it from an injected call log API. Injection in onCreate sets the API before onViewCreated uses
 * it, and the column exists from onCreateView on, so rows can be added from then. The event's name
 * is added at once and the member rows follow when the fetch returns.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network.FenteRioCallLogApi
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The members the user met at one live event: the event's name, then one row per member the call
 * log returns. The event comes in the arguments under "FenteRioEventCallLogData"; without it the
 * screen shows nothing.
 */
class FenteRioCallLogFragment : Fragment() {

    @Inject
    lateinit var callLogApi: FenteRioCallLogApi

    /**
     * Set in onCreateView; addRow before that would throw, because the field is not yet
     * initialized.
     */
    private lateinit var rows: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads callLogApi inside the launched coroutine.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(requireContext()).apply { addView(rows) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument returns before any row is added, so the view stays empty.
        val event = arguments?.getParcelable<FenteRioEventCallLogData>("FenteRioEventCallLogData") ?: return
        addRow(event.eventName)
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is tied to the view's lifecycle, so it stops if the view is destroyed.
            // When getOrNull gives null, no member rows are added and only the event's name shows.
            callLogApi.fetch(event.eventId).getOrNull()?.forEach { profile ->
                addRow(profile.basic.displayName)
            }
        }
    }

    private fun addRow(text: String?) {
        // A null text gives an empty row rather than skipping it.
        rows.addView(TextView(requireContext()).apply { this.text = text })
    }
}
