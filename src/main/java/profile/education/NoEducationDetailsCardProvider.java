/*
 * Decides whether the missing-education card should appear, and builds its data from stored member
 * info. isSupported returns true only when the member's education text contains none of the three
 * excluded phrases and both the profile and screening college fields are empty according to
 * Utils.checkIfEmpty. load wraps the profile's college1 in a NoEducationDetailsCardData, and
 * getType names the card type.
 */
package profile.education;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData;
import com.zalvara.android.utils.Utils;

import app.storage.api.KeyValueStore;
import app.storage.api.StoreLoader;

public class NoEducationDetailsCardProvider implements StoreLoader<KeyValueStore> {

    private final String[] excludedEducations = {"High school", "Less than high school", "Trade school"};
    @Override
    public boolean isSupported(IPreferenceHelper preferenceHelper) {
        boolean shouldShow = true;
        // The test is a case-sensitive substring match, so "High school diploma" hides the card
        // while "high school" does not. The loop keeps running after a match.
        for (String ex: excludedEducations) {
            if (preferenceHelper.getMemberInfo().getEducationDetails().getEducation().contains(ex)) {
                shouldShow = false;
            }
        }
        boolean collegeNameFilled = !Utils.checkIfEmpty(preferenceHelper.getMemberInfo().getEducationDetails().getCollege1());
        boolean screeningCollegeFilled = !Utils.checkIfEmpty(preferenceHelper.getScreeningInfo().getCollege1());
        new StringBuilder().append("shouldShow: ").append(shouldShow).append(collegeNameFilled).append(screeningCollegeFilled);
        return shouldShow && !collegeNameFilled && !screeningCollegeFilled;
    }

    @Override
    public KeyValueStore load(IPreferenceHelper preferenceHelper) {
        final MemberPreferenceEntry entry = preferenceHelper.getMemberInfo();
        return new NoEducationDetailsCardData(entry.getEducationDetails().getCollege1());
    }

    @Override
    public String getType() {
        return "profile_education_details";
    }
}
