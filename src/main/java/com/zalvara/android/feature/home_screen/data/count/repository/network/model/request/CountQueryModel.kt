/*
 * Builds the query part of one count request. Setters are extension functions whose receiver is a
 * capability interface, so each compiles only where batchCountType implements that interface.
 * applyCountType supplies that typed receiver. The receiver acts only as a gate: every setter
 * writes into this query's private fields. Those fields reach the payload only through their
 * serialized names, and any that are never set stay null.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.home_screen.data.count.repository.network.QueryModelType

@QueryModelBuilderDsl
class CountQueryModel<BatchCountRequestType : QueryModelType>(
    @Transient
    val batchCountType: BatchCountRequestType
) {
    companion object {
        const val FIELDSET_CONNECT_ACCEPTED_TOTAL = "connect_accepted_total"
        const val FIELDSET_CONNECT_ACCEPTED_NEW = "connect_accepted_new"
        const val FIELDSET_CONNECT_PENDING_TOTAL = "connect_pending_total"
        const val FIELDSET_CONNECT_PENDING_NEW = "connect_pending_new"
        const val FIELDSET_CONNECT_FILTERED_TOTAL = "connect_filtered_total"
        const val FIELDSET_PHOTO_PENDING_TOTAL = "photo_pending_total"
        const val FIELDSET_PHOTO_PENDING_NEW = "photo_pending_new"
        const val SHORTLISTED_MODE = "count"
        const val RECENTLY_JOINED_PREFERRED_SELECTION = "setting"
        const val RECENTLY_JOINED_SORT = "recorddate"
    }

    /**
     * Source-only marker saying addFieldSets expects FIELDSET_ constants. Nothing checks this at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class IFieldSet

    @SerializedName("fieldset")
    private var fieldSetString: String? = null

    @SerializedName("fieldsetList")
    private var fieldsetList: List<String>? = null

    @SerializedName("result_options")
    private var result_options: FieldSetList? = null

    @SerializedName("preferred_selection")
    private var preferred_selection: String? = null

    @SerializedName("mode")
    private var mode: String? = null

    @SerializedName("viewed")
    private var viewed: String? = null

    @SerializedName("sort")
    private var sort: String? = null

    @SerializedName("type")
    private var type: String? = null
    /**
     * type is set only for batch types implementing QueryModelWithTypeProperty; for every other
     * type it stays null.
     */
    init {
        if (batchCountType is QueryModelWithTypeProperty) {
            setType(batchCountType)
        }
    }

    @QueryModelBuilderDsl
    private fun setType(property: QueryModelWithTypeProperty) {
        // Reads type from batchCountType rather than from the parameter. At its only call site in
        // init, both are the same object.
        this.type = batchCountType.type
    }

    private fun stringifyArray(list: List<String>): String {
        return TextUtils.join(",", list)
    }

    /**
     * Stores the names in two forms. fieldset gets them comma-joined, for example
     * connect_pending_total and connect_pending_new become
     * "connect_pending_total,connect_pending_new". fieldsetList gets them as a list. Each call
     * replaces the earlier values.
     */
    @QueryModelBuilderDsl
    fun QueryModelWithFieldSetListProperty.addFieldSets(
            @IFieldSet vararg fieldSetList: String
    ) {

        val list = mutableListOf<String>()
        for (fieldSet in fieldSetList) {
            list.add(fieldSet)
        }

        this@CountQueryModel.fieldSetString = stringifyArray(list)
        this@CountQueryModel.fieldsetList = list

    }

    /**
     * Passes the typed batchCountType to the block, giving it the receiver that the
     * capability-gated setters need.
     */
    fun applyCountType(block: (type: BatchCountRequestType) -> Unit) {
        block(this.batchCountType)
    }

    @QueryModelBuilderDsl
    fun QueryModelWithModeProperty.setMode(mode: String) {
        this@CountQueryModel.mode = mode
    }

    @QueryModelBuilderDsl
    fun QueryModelWithPreferredSelectionProperty.setPreferredSelection(preferredSelection: String) {
        this@CountQueryModel.preferred_selection = preferredSelection
    }

    /**
     * Maps each ResultOptionsFieldSets to its value and wraps the list in a FieldSetList. As a
     * result, result_options serializes as an object holding a fieldset array.
     */
    @QueryModelBuilderDsl
    fun QueryModelWithResultOptionsProperty.setResultOptions(vararg resultOptions: ResultOptionsFieldSets) {
        val resultOptionsList = resultOptions.map {
            it.value
        }

        this@CountQueryModel.result_options = FieldSetList(resultOptionsList)

    }

    @QueryModelBuilderDsl
    fun QueryModelWithSortProperty.setSort(sort: String) {
        this@CountQueryModel.sort = sort
    }

    @QueryModelBuilderDsl
    fun QueryModelWithViewedProperty.setViewed(isViewed: Boolean) {
        // The flag is sent as the string Y or N, not as a boolean.
        this@CountQueryModel.viewed = if (isViewed) "Y" else "N"
    }


}
