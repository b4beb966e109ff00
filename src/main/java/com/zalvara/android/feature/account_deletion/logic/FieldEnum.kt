/*
 * Three constants with no data or behaviour, naming two text fields and a toast.
 */
package com.zalvara.android.feature.account_deletion.logic

enum class FieldEnum {

    TXT_PARTNER_ID,
    TXT_SUMMARY,
    TOAST
}
