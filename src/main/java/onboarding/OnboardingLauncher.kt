/*
 * Opens the onboarding screen only when the local matches table holds at least one row whose
 * MATCHES_TYPE is 8, and otherwise runs the caller's fallback. The launch intent carries the
 * stoppage flag and the trigger type's enum name as extras.
 */
package onboarding

import android.content.Context
import android.content.Intent
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.on_boarding.OnBoardingActivity

class OnboardingLauncher {
    companion object {

        private fun
            hasMatches(): Boolean  {
            return try {
                MatchesTableModelDao(DatabaseManager.getInstance().db, MatchesTableModelDao::class.java).getDataCount(
                    AbstractDao.ColumnPair("MATCHES_TYPE", "8")
                ) > 0
            }
            catch(e: Exception) {
                // Any exception from the count is printed and treated as no matches, so launch
                // falls back to onNoData rather than throwing.
                e.printStackTrace()
                false
            }
        }

        fun launch(context: Context, onNoData: () -> Unit, isStoppage: Boolean, triggerType: OnboardingRepo.TriggerType) {
            if (hasMatches()) {
                val intent = Intent(context, OnBoardingActivity::class.java)
                intent.putExtra("IS_STOPPAGE", isStoppage)
                intent.putExtra(OnBoardingActivity.TRIGGER_TYPE_EXTRA, triggerType.name)
                context.startActivity(intent)
            } else {
                onNoData.invoke()
            }
        }
    }
}
