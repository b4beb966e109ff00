package chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.extensions.toBundle
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity

/**
 * Opens the one-to-one chat with a member from a card's or page's chat payload (the member's
 * fields, "parent_source", "payment_referral" ...), which becomes the chat screen's extras.
 */
object ChatTransferLauncher {

    fun openChat(context: Context, payload: Map<String, Any>, newTask: Boolean) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        intent.putExtras(payload.toBundle())
        // Outside an activity (or when asked) the chat starts in a task of its own.
        if (newTask || context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
