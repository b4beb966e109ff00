/*
 * Implements ProfileDetailsRepository by delegating the profile, contact and section-listing reads
 * to a ProfileRepository. refreshProfile is the only method that adds logic: it picks between two
 * reload calls based on the decorator. Click tracking is forwarded to the TrackerManager.
 */
package com.zalvara.android.data.models

import androidx.lifecycle.LiveData

import app.profile.actions.ProfileDetailsRepository
import app.profile.actions.ProfileRepository
import app.tracking2.TrackerManager

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

class ProfileDetailLogic(val repo : ProfileRepository, val tracker : TrackerManager, val preferenceHelper: IPreferenceHelper) : ProfileDetailsRepository {
    override fun getProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        return repo.getProfileDetails(profileId)
    }

    override fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>> {
        return repo.getContactDetails(profileId)

    }

    override fun getProfileDetailsForSectionListing(profileId: String): LiveData<Resource<Profile>> {
        return repo.observeProfileResource(profileId)
    }

    /**
     * For example, PROFILE_PAGE_NEAR_ME converts the stored near-me latitude and longitude to
     * strings and calls updateProfileWithDecorator with them. Every other decorator goes to
     * reloadProfile, which takes no location.
     */
    override fun refreshProfile(profileId: String, decorator: DECORATOR) {
        // for near me we need to pass lat lon

        if(decorator==DECORATOR.PROFILE_PAGE_NEAR_ME){
            var lat = preferenceHelper.locationCaptureConfig.nearMeBasedLocation.latitude.toString()
            var lon = preferenceHelper.locationCaptureConfig.nearMeBasedLocation.longitude.toString()
            repo.updateProfileWithDecorator(profileId,decorator,lat,lon)
        }else
        repo.reloadProfile(profileId, decorator)
    }
    /**
     * Passes the map to the tracker unchanged. Keys and values are not checked here.
     */
    fun sendClickActionTracking(data: Map<String, Any>) {
        tracker.dispatch(data)
    }
}
