/*
 * Shows a tooltip listing a profile's verification proofs next to a tapped view. Both a
 * top-aligned and a bottom-aligned balloon are filled with the same entries. One of them is then
 * shown, based on the on-screen vertical position of a second view compared with the app bar
 * height, and dismissal is handed to BalloonUtils.
 */
package com.zalvara.android.feature.inbox.stack

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

class VerificationPopHelper {
    /**
     * Writes entry i into the i-th of four fixed TextViews and makes it visible. An index above 3
     * changes nothing, and slots with no entry keep the visibility the layout gives them.
     */
    private fun handleToolTipUi(
        customTopallon: Balloon,
        i: Int,
        verifications: List<String>
    ) {
        val balloonView = customTopallon.getContentView()
        val verification1 = balloonView.findViewById<TextView>(R.id.tv_verification1)
        val verification2 = balloonView.findViewById<TextView>(R.id.tv_verification2)
        val verification3 = balloonView.findViewById<TextView>(R.id.tv_verification3)
        val verification4 = balloonView.findViewById<TextView>(R.id.tv_verification4)
        when (i) {
            0 -> {
                verification1.text = verifications[i]
                verification1.visibility = View.VISIBLE
            }
            1 -> {
                verification2.text = verifications[i]
                verification2.visibility = View.VISIBLE
            }
            2 -> {
                verification3.text = verifications[i]
                verification3.visibility = View.VISIBLE
            }
            3 -> {
                verification4.text = verifications[i]
                verification4.visibility = View.VISIBLE
            }
        }
    }

    fun showVerificationProofsPopup(
        context: Context,
        proofs: List<String>,
        viewNotToOverlap: View,
        viewClicked: View
    ) {
        val customTopallon = BalloonUtils.getCustomListBalloonForVerificationTop(context)
        val customBottomBallon = BalloonUtils.getCustomListBalloonForVerificationBottom(context)
        // Both balloons are filled identically so that either can be shown. At most four proofs
        // appear, and any beyond the fourth are dropped by handleToolTipUi.
        for (i in 0 until proofs.size) {
            handleToolTipUi(customTopallon, i,proofs)
            handleToolTipUi(customBottomBallon, i,proofs)
        }
        // Index 0 is the X position and index 1 is the Y position of viewNotToOverlap on screen.
        val coordinates: IntArray = BalloonUtils.getViewLocationCoordinates(viewNotToOverlap)
        Utils.showLog("ProfileCardView2 X " + coordinates[0] + " Y " + coordinates[1])
        // Show tooltip according to available space
        if (coordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            customBottomBallon.showAlignBottom(viewClicked)
            BalloonUtils.handleToolTipDismiss(context, customBottomBallon)
        } else {
            customTopallon.showAlignTop(viewClicked)
            BalloonUtils.handleToolTipDismiss(context, customTopallon)
        }
    }
}
