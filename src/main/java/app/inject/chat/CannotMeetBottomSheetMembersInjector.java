/*
 * Sets the experiment bucket on a CannotMeetBottomSheet by writing straight to its field from
 * another package, so that field has to be public; a null bucket is stored unchecked.
 */
package app.inject.chat;

import com.zalvara.android.feature.chat.CannotMeetBottomSheet;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import members.injection.a_2;

public final class CannotMeetBottomSheetMembersInjector implements a_2<CannotMeetBottomSheet> {
  public static void injectExperimentBucket(CannotMeetBottomSheet cannotMeetBottomSheet,
      ExperimentBucket experimentBucket) {
    cannotMeetBottomSheet.experimentBucket = experimentBucket;
  }
}
