/*
 * Maps partner preference data to display resources: each preference key to an icon drawable, each
 * section type to a title, and each section type to a colored background. applySectionBackground
 * swaps a given icon and a section-colored background into two layers of an image view's existing
 * layered drawable.
 */
package talronix

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.yadavshaadi.android.R

object TalroNixMapper {

    /**
     * Keys not listed fall back to the check icon. STATE and ETHNICITY share the location icon, so
     * the two cannot be told apart by icon alone.
     */
    fun getIconResource(ppUiObject: PpUiObject): Int {
        return when (ppUiObject.key) {
            PpUIObjectKey.AGE -> R.drawable.ic_profile_dob_v2
            PpUIObjectKey.OCCUPATION -> R.drawable.ic_partner_prefs_occupation
            PpUIObjectKey.HEIGHT -> R.drawable.ic_partner_pref_height_range
            PpUIObjectKey.MARITAL_STATUS -> R.drawable.ic_partner_pref_marital_status
            PpUIObjectKey.CHILDREN -> R.drawable.ic_partner_pref_children
            PpUIObjectKey.EDUCATION -> R.drawable.ic_profile_degree_v2
            PpUIObjectKey.STATE -> R.drawable.ic_profile_location_v2
            PpUIObjectKey.COUNTRY -> R.drawable.ic_partner_pref_country_living_in
            PpUIObjectKey.DISTRICT -> R.drawable.ic_partner_pref_city_district
            PpUIObjectKey.COMMUNITY -> R.drawable.ic_profile_book_v2
            PpUIObjectKey.GOTRA -> R.drawable.ic_profile_gothra_v2
            PpUIObjectKey.MANGLIK -> R.drawable.ic_profile_rashi_v2
            PpUIObjectKey.DIET -> R.drawable.ic_profile_food_v2
            PpUIObjectKey.DISABILITY -> R.drawable.ic_partner_pref_disability
            PpUIObjectKey.RESIDENCY_STATUS -> R.drawable.ic_partner_pref_residency_status
            PpUIObjectKey.WORKING_WITH -> R.drawable.ic_profile_company_v2
            PpUIObjectKey.INCOME -> R.drawable.ic_profile_annual_income_v2
            PpUIObjectKey.INDUSTRY -> R.drawable.ic_profile_bag_v2
            PpUIObjectKey.RELATIONSHIP -> R.drawable.ic_profile_marital_status_v2
            PpUIObjectKey.GREW_UP_IN -> R.drawable.ic_profile_grew_up_in_v2
            PpUIObjectKey.MOTHER_TONGUE -> R.drawable.ic_profile_mother_tongue_v2
            PpUIObjectKey.CASTE -> R.drawable.ic_profile_community_v2
            PpUIObjectKey.ETHNICITY -> R.drawable.ic_profile_location_v2
            else -> R.drawable.ic_zalvara_check_white_24dp
        }
    }
    /**
     * The when has no else branch, so adding a value to ObjectDataType stops this from compiling
     * until a title is chosen. HEADER and MORE_PREFERENCES get an empty title.
     */
    fun getSectionTitle(objectDataType: ObjectDataType): String {
        return when (objectDataType) {
            ObjectDataType.HEADER -> ""
            ObjectDataType.BASIC_DETAILS -> "Basic Details"
            ObjectDataType.COMMUNITY -> "Community"
            ObjectDataType.LOCATION -> "Location"
            ObjectDataType.EDUCATION -> "Education & Career"
            ObjectDataType.OTHERS -> "Other Details"
            ObjectDataType.MORE_PREFERENCES -> ""
        }
       }

    /**
     * The image view's drawable must be a LayerDrawable, or the cast throws ClassCastException.
     * HEADER, MORE_PREFERENCES and null leave the drawable untouched, so the view keeps whatever
     * icon and background it had before.
     */
    fun applySectionBackground(imageView: ImageView, iconResId: Int, objectDataType: ObjectDataType?) {
        val layerDrawable: LayerDrawable = imageView.drawable as LayerDrawable
        val context: Context = imageView.context
        when(objectDataType){
            ObjectDataType.BASIC_DETAILS -> setLayerDrawables(context,layerDrawable,iconResId,R.drawable.profile_details_background_green)
            ObjectDataType.COMMUNITY -> setLayerDrawables(context,layerDrawable,iconResId,R.drawable.profile_details_background_orange)
            ObjectDataType.LOCATION -> setLayerDrawables(context,layerDrawable,iconResId,R.drawable.profile_details_background_purple)
            ObjectDataType.EDUCATION -> setLayerDrawables(context,layerDrawable,iconResId,R.drawable.profile_details_background_yellow)
            ObjectDataType.OTHERS ->setLayerDrawables(context,layerDrawable,iconResId,R.drawable.profile_details_background_indigo)
            else -> return
        }
    }

    /**
     * Replaces the layers with ids item_drawable_details and item_drawable_details_background in
     * place. If the drawable has no layer with one of those ids, that call changes nothing.
     */
    private fun setLayerDrawables(context: Context, layerDrawable: LayerDrawable, iconResId: Int, firstDrawable:Int) {
        layerDrawable.setDrawableByLayerId(R.id.item_drawable_details,
            ContextCompat.getDrawable(context, iconResId)
        )
        layerDrawable.setDrawableByLayerId(R.id.item_drawable_details_background,
            ContextCompat.getDrawable(context, firstDrawable)
        )
    }
}
