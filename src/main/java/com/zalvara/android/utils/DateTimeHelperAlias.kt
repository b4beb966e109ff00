package com.zalvara.android.utils

/** The one DateTimeHelper, under the name these callers import. */
typealias DateTimeHelper = datetime.DateTimeHelper
