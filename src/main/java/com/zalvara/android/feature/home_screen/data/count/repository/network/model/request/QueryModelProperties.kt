package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

/**
 * A count query type the batch builder can build a request for: every type that carries at least
 * one of the request properties below.
 */
interface QueryModelBuilderSet

/** The query may say whether viewed or unviewed profiles are counted. */
interface QueryModelWithViewedProperty : QueryModelBuilderSet

/** The query sends its type string as type. */
interface QueryModelWithTypeProperty : QueryModelBuilderSet

/** The query asks for result options (count, mini profile, criteria). */
interface QueryModelWithResultOptionsProperty : QueryModelBuilderSet

/** The query may set a sort. */
interface QueryModelWithSortProperty : QueryModelBuilderSet

/** The query may set the preferred selection. */
interface QueryModelWithPreferredSelectionProperty : QueryModelBuilderSet

/** The query may set a mode. */
interface QueryModelWithModeProperty : QueryModelBuilderSet

/** The query lists the field sets it wants counted. */
interface QueryModelWithFieldSetListProperty : QueryModelBuilderSet
