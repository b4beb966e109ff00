/*
 * Sets the top margin of profile-card option rows and of the options button. The margin depends on
 * the profile type, on whether option-related views are visible and, in some cases, on the border
 * type. Each binder reads visibility from the view's binding, so it has to run after that
 * visibility is set, and then writes a dp value through setTopMarginDip. A "free" type and a null
 * type share the small margins (12 or 0 dp), while any other type gets 40 or 20 dp. The
 * detail-card binders only forward price, the mobile flag and the border type to their bindings.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2.StackProfileCardViewV2
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.utils.ZalvaraUtils

object CardOptionsBinder {

    @JvmStatic
    fun bindStackOptions(
        view: StackProfileCardView,
        profileType: String?,
    ) {
        // A non-null type goes through let. The return inside this inline lambda exits the whole
        // function, so the free branch never falls through to the 40/20 dp case.
        profileType?.let {
            if (it == "free") {
                if (view.binding.ivProfileOptions.visibility == View.VISIBLE) {
                    view.binding.linearLayoutOptions.setTopMarginDip(12)
                } else {
                    view.binding.linearLayoutOptions.setTopMarginDip(0)
                }
                return
            }
            // Any type other than "free" lands here: 40 dp when the options icon is visible, 20 dp
            // when it is not.
            if (view.binding.ivProfileOptions.visibility == View.VISIBLE) {
                view.binding.linearLayoutOptions.setTopMarginDip(40)
            } else {
                view.binding.linearLayoutOptions.setTopMarginDip(20)
            }
        } ?: run {
            // A null type is handled exactly like "free": 12 dp with the icon visible, otherwise
            // 0.
            if (view.binding.ivProfileOptions.visibility == View.VISIBLE) {
                view.binding.linearLayoutOptions.setTopMarginDip(12)
            } else {
                view.binding.linearLayoutOptions.setTopMarginDip(0)
            }
            return
        }
    }

    @JvmStatic
    fun bindStackOptionsV2(
        view: StackProfileCardViewV2,
        profileType: String?,
        borderType: BorderType?
    ) {
        // Any one of the three overlays counts. For example, a hidden options icon with a visible
        // album still gives the 12 or 18 dp margin.
        val isImageInfoAvailable =
            view.binding.ivProfileOptions.isVisible || view.binding.rlUserAlbum.isVisible || view.binding.astroChip.isVisible
        profileType?.let {
            if (it == "free") {
                // Border type matters only for the free type, where BOLD raises the margin from 12
                // to 18 dp. Non-free and null types ignore it.
                if (borderType == BorderType.BOLD) {
                    if (isImageInfoAvailable) {
                        view.binding.linearLayoutOptions.setTopMarginDip(18)
                    } else {
                        view.binding.linearLayoutOptions.setTopMarginDip(0)
                    }
                } else {
                    if (isImageInfoAvailable) {
                        view.binding.linearLayoutOptions.setTopMarginDip(12)
                    } else {
                        view.binding.linearLayoutOptions.setTopMarginDip(0)
                    }
                }
                return
            }
            if (isImageInfoAvailable) {
                view.binding.linearLayoutOptions.setTopMarginDip(40)
            } else {
                view.binding.linearLayoutOptions.setTopMarginDip(20)
            }
        } ?: run {
            if (isImageInfoAvailable) {
                view.binding.linearLayoutOptions.setTopMarginDip(12)
            } else {
                view.binding.linearLayoutOptions.setTopMarginDip(0)
            }
            return
        }
    }

    /**
     * Same margin rules as bindStackOptions, keyed on the ibOptions button instead of
     * ivProfileOptions.
     */
    @JvmStatic
    fun bindProfileOptions(
        view: ProfileCardView2,
        profileType: String?,
    ) {
        profileType?.let {
            if (it == "free") {
                if (view.binding.ibOptions.visibility == View.VISIBLE) {
                    view.binding.linearLayoutOptions.setTopMarginDip(12)
                } else {
                    view.binding.linearLayoutOptions.setTopMarginDip(0)
                }
                return
            }
            if (view.binding.ibOptions.visibility == View.VISIBLE) {
                view.binding.linearLayoutOptions.setTopMarginDip(40)
            } else {
                view.binding.linearLayoutOptions.setTopMarginDip(20)
            }
        } ?: run {
            if (view.binding.ibOptions.visibility == View.VISIBLE) {
                view.binding.linearLayoutOptions.setTopMarginDip(12)
            } else {
                view.binding.linearLayoutOptions.setTopMarginDip(0)
            }
            return
        }
    }

    /**
     * Only a non-null, non-free type without a BOLD border gets 10 dp. The free, null and BOLD
     * cases all use 16 dp.
     */
    @JvmStatic
    fun bindOptionsButton(view: ImageButton, profileType: String?, borderType: BorderType?) {
        profileType?.let {
            if (profileType == "free") {
                view.setTopMarginDip(16)
            } else {
                if (borderType == BorderType.BOLD) {
                    view.setTopMarginDip(16)
                } else {
                    view.setTopMarginDip(10)
                }
            }
        } ?: run {
            view.setTopMarginDip(16)
        }
    }

    /**
     * Hands the three values to the binding's setters; no margin logic runs here.
     */
    @JvmStatic
    fun bindDetailsDrCard2(
        view: ProfileDetailsDrCardView2,
        price: String?,
        showInMobile: Boolean,
        mtoriginaltype: BorderType?
    ) {
        view.binding.setPrice(price)
        view.binding.setShowInMobile(showInMobile)
        view.binding.setBorderType(mtoriginaltype)
    }

    @JvmStatic
    fun bindDetailsDrCard3(
        view: ProfileDetailsDrCardView3,
        price: String?,
        showInMobile: Boolean,
        mtoriginaltype: BorderType?
    ) {
        view.binding.setPrice(price)
        view.binding.setShowInMobile(showInMobile)
        view.binding.setBorderType(mtoriginaltype)
    }

    @JvmStatic
    fun bindDetailsCard2(
        view: ProfileDetailsCardView2,
        price: String?,
        showInMobile: Boolean
    ) {
        view.binding.setPrice(price)
        view.binding.setShowInMobile(showInMobile)
    }

    /**
     * The view's layoutParams must already be MarginLayoutParams, otherwise the cast throws. The
     * dp value goes through convertDip2Pixels with the view's context, and the result is written
     * into the existing params object in place.
     */
    private fun View.setTopMarginDip(margin: Int) {
        (this.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ZalvaraUtils.convertDip2Pixels(this.context, margin)
    }
}
