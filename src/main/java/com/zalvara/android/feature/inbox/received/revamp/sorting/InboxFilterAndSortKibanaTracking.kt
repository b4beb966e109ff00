/*
 * Sends one cross-platform tracking event for each filter-and-sort choice under the
 * inbox_filter_and_sort project. The event name is the screen context, and the trigger point joins
 * the sort and filter names.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class InboxFilterAndSortKibanaTracking @javax.inject.Inject constructor(private val crossPlatformProjectTracking: CrossPlatformProjectTracking) {

		fun trackFilterAndSort(contextOf: ContextOf, sort: Sort, filter: InboxReceivedRefineSortingViewModel.Filter) {

			val project = CrossPlatformProjectTracking.ProjectNames.inbox_filter_and_sort
			// The enum constant name is used, so the event is "Listing" or "Stack".
			val action = contextOf.name
			// A sort constant A with a filter constant B gives the label "A_B".
			val label = "${sort.name}_${filter.name}"
			// The bucket is always ExperimentBucket.O.
			val payload = CrossPlatformProjectTracking.TrackPayload(
					projectName = project,
					eventName = action,
					triggerPoint = label,
					bucket = ExperimentBucket.O
			)

			crossPlatformProjectTracking.track(payload)
		}

		/**
		 * The constant names become tracked event names, so renaming a constant changes the
		 * recorded data.
		 */
		enum class ContextOf {
			Listing, Stack
		}

}
