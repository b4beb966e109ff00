@file:JvmName("PreferenceHelperCalls")

package com.zalvara.android.data.preference

/** [IPreferenceHelper.getMemberLogin] in the form that takes the helper as an argument. */
fun getMemberLogin(helper: IPreferenceHelper): String = helper.getMemberLogin()
