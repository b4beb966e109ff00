package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

/** Marks the batch builder's scope in the count request DSL. */
@DslMarker
annotation class BatchCountRequestBuilderDsl

/** Marks one batch entry's scope in the count request DSL. */
@DslMarker
annotation class CountRequestModelBuilderDsl

/** Marks a query model's scope in the count request DSL. */
@DslMarker
annotation class QueryModelBuilderDsl
