/*
 * Supplies the employment-details card for the complete-profile flow. isSupported decides from the
 * stored member's profession whether the card applies, and load builds the card data from that
 * same profession.
 */
package app.employment.ui;

import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;
import com.zalvara.android.utils.Utils;

import app.storage.api.KeyValueStore;
import app.storage.api.StoreLoader;

public class EmploymentCardSource implements StoreLoader<KeyValueStore> {
    @Override
    public KeyValueStore load(IPreferenceHelper preferences) {
        return new NoEmploymentDetailsCardData(preferences.getMemberInfo().getProfession());
    }

    @Override
    public boolean isSupported(IPreferenceHelper preferences) {
        Profession profession = preferences.getMemberInfo().getProfession();
        new StringBuilder().append("shouldShow: ").append(profession.getWorkingWith()).append("/").append(profession.getOccupation());
        // True only when the working-with value is not exactly "Non Working" and
        // Utils.checkIfEmpty returns true for the occupation and working-with pair; a null
        // working-with value passes the first test.
        return !"Non Working".equals(profession.getWorkingWith()) && Utils.checkIfEmpty(profession.getOccupation(), profession.getWorkingWith());
    }

    @Override
    public String getType() {
        // Fixed type key for this card source.
        return "profile_employment_details";
    }
}
