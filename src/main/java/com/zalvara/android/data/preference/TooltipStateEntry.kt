/*
 * Holds the display state of six tooltips, each a shown flag plus a count, and stores the whole
 * object as one JSON string through Gson. New objects come from getInstance, which starts every
 * entry as not shown with count 0, or from deserialize. The init block copies the constructor
 * arguments into mutable properties so that callers can replace entries before serializing.
 */
package com.zalvara.android.data.preference

import com.google.gson.Gson

class TooltipStateEntry private constructor(
    inbox_expring_soon: TooltipStateEntry.TooltipEntry = TooltipEntry(false, 0),
    inbox_matching_pref: TooltipStateEntry.TooltipEntry = TooltipEntry(false, 0),
    inbox_unread: TooltipStateEntry.TooltipEntry = TooltipEntry(false, 0),
    inbox_filtered_out: TooltipStateEntry.TooltipEntry = TooltipEntry(false, 0),
    refine_filter_coachmark : TooltipStateEntry.TooltipEntry = TooltipEntry(false, 0),
    received_tab_filter_dot : TooltipStateEntry.TooltipEntry = TooltipEntry(false, 0)
) {

    var inbox_expring_soon: TooltipEntry;
    var inbox_matching_pref: TooltipEntry;
    var inbox_unread: TooltipEntry
    var inbox_filtered_out: TooltipEntry
    var refine_filter_coachmark: TooltipEntry
    var received_tab_filter_dot: TooltipEntry

    init {
        this.inbox_expring_soon = inbox_expring_soon
        this.inbox_matching_pref = inbox_matching_pref
        this.inbox_unread = inbox_unread
        this.inbox_filtered_out = inbox_filtered_out
        this.refine_filter_coachmark=refine_filter_coachmark
        this.received_tab_filter_dot=received_tab_filter_dot
    }

    /**
     * shown defaults to false, but count has no default, so every entry must be given a count.
     */
    data class TooltipEntry(
        val shown: Boolean = false,
        val count: Int
    )

    /**
     * Gson writes each property under its own name, so renaming one changes its JSON key and
     * previously saved strings no longer fill it.
     */
    fun serialize() = Gson().toJson(this)

    companion object {
        fun deserialize(json: String): TooltipStateEntry = Gson().fromJson(json, TooltipStateEntry::class.java)
        fun getInstance() = TooltipStateEntry()
    }

}
