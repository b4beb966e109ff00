/*
 * Picks which connect bottom sheet to build from the draft state read from the injected data
 * source and wires its send callback to forward a Message2 to the caller's IConnectCallback. After
 * each send it clears or saves drafts on the networkIO dispatcher inside the caller's scope. Only
 * the SecondConnectMessage path adds a dismiss handler, which shows a confirmation sheet one
 * second later. The returned sheet is not shown here.
 */
package app.premium.connect

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.relationship.IConnectCallback
import com.zalvara.android.feature.relationship.connect.ConnectBottomSheet2
import com.zalvara.android.feature.relationship.connect.ConnectBottomSheet3
import com.zalvara.android.feature.relationship.connect.ConnectBottomSheetRedesigned
import com.zalvara.android.feature.relationship.connect.MessageConfirmationBottomSheet
import com.zalvara.android.utils.AppCoroutineDispatchers
import relationship.RelationshipRepository.Message as Message2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumConnectViewManager @javax.inject.Inject constructor(
    private val premiumConnectViewModel: EditDraftDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {

    /**
     * The sheet is returned without being added to any fragment manager, so the caller must show
     * it. All follow-up work is launched in coroutineScope, so cancelling that scope also drops
     * any pending draft clears or saves.
     */
    suspend fun getAppropriateBottomSheet(
        activity: AppCompatActivity,
        callback: IConnectCallback,
        coroutineScope: CoroutineScope
    ): BottomSheetDialogFragment? {
        val editDraftData =
            premiumConnectViewModel.getDraftState("")
        // Each branch relies on a smart cast to read the state's data and pass it to the sheet's
        // newInstance.
        val dialog = when (editDraftData) {
            is NoEditConnectMessage -> null
            is RedesignedState -> ConnectBottomSheetRedesigned.newInstance(editDraftData.data)
                .apply {
                    // The caller's callback runs first; the launched clear is not awaited, so
                    // connectConfirmed never waits on it.
                    sendConnectCallback = {
                        callback.connectConfirmed(Message2(it, true, true))
                        coroutineScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.clearDrafts()
                        }
                    }

                }
            is FirstConnectMessage -> {
                // FirstConnectMessage and SecondConnectMessage build the same sheet class and
                // differ only in the dismiss handler added below.
                ConnectBottomSheet2.newInstance(editDraftData.data).apply {
                    onSendMessage = {
                        callback.connectConfirmed(Message2(it, true, true))
                        coroutineScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.clearDrafts()
                        }
                    }

                }

            }
            is SecondConnectMessage -> {
                ConnectBottomSheet2.newInstance(editDraftData.data).apply {
                    onSendMessage = {
                        callback.connectConfirmed(Message2(it, true, true))
                        coroutineScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.clearDrafts()
                        }
                    }
                    // The confirmation sheet's dismissListener saves a draft using whatever value
                    // that sheet passes to it.
                    this.onDismiss = {
                        val ok =
                            MessageConfirmationBottomSheet.newInstance(editDraftData.data).apply {
                                this.dismissListener = {
                                    coroutineScope.launch(appCoroutineDispatchers.networkIO) {
                                        premiumConnectViewModel.saveDraft(it)
                                    }

                                }
                            }

                        // Show the confirmation sheet after a short delay
                        coroutineScope.launch {
                            // The launch has no dispatcher argument, so after this one-second
                            // suspension the fragment transaction runs on the scope's own
                            // dispatcher rather than on networkIO.
                            delay(1000)
                            activity.supportFragmentManager.beginTransaction()
                                .add(ok, "Premium Connect").commit()
                        }
                    }

                }
            }
            is SheetThreeState -> {
                ConnectBottomSheet3.newInstance(editDraftData.data).apply {
                    // This is the only branch that passes the sheet's boolean through to Message2
                    // and saveDraft; the other branches send true and clear drafts instead.
                    sendConnectCallback = { s: String, b: Boolean ->
                        callback.connectConfirmed(Message2(s, b, true))
                        coroutineScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.saveDraft(b)
                        }
                    }
                }

            }
        }
        // This is null only for NoEditConnectMessage.
        return dialog
    }
}
