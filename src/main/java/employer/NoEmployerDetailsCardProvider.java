/*
 * Decides whether to show the card asking a working member for an employer's name, and builds that
 * card. isSupported makes the decision, load turns the profile's employer into the card's data,
 * and getType gives the card's key.
 */
package employer;

import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.utils.Utils;

import app.storage.api.KeyValueStore;
import app.storage.api.StoreLoader;

/**
 * Supplies the employer card for a working member when neither the profile nor the screening
 * record has an employer's name.
 */
public class NoEmployerDetailsCardProvider implements StoreLoader<KeyValueStore> {

    @Override
    public boolean isSupported(IPreferenceHelper preferenceHelper) {
        Profession profession = preferenceHelper.getMemberInfo().getProfession();
        // The literal is compared first, so a null workingWith counts as working rather than
        // throwing.
        if (profession == null || "Non Working".equals(profession.getWorkingWith())) {
            return false;
        }
        boolean employerFilled = !Utils.checkIfEmpty(profession.getEmployer());
        ScreeningPreferenceEntry screening = preferenceHelper.getScreeningInfo();
        // A missing screening record counts as no employer there.
        boolean screeningEmployerFilled = screening != null && !Utils.checkIfEmpty(screening.getEmployer());
        return !employerFilled && !screeningEmployerFilled;
    }

    @Override
    public KeyValueStore load(IPreferenceHelper preferenceHelper) {
        Profession profession = preferenceHelper.getMemberInfo().getProfession();
        // A profile without a profession gives the card a null employer.
        return new NoEmployerDetailsCardData(profession == null ? null : profession.getEmployer());
    }

    @Override
    public String getType() {
        return "profile_employer_details";
    }
}
