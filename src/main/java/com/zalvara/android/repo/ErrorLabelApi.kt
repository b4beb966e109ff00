/*
 * Holds a Retrofit instance and a log tag set to the class's simple name.
 */
package com.zalvara.android.repo

import retrofit2.Retrofit

class ErrorLabelApi(private val retrofit: Retrofit) {

    private val TAG = ErrorLabelApi::class.java.simpleName

}
