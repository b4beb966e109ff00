/*
 * Drives the chat screen's action bar from NewUIState updates: it sets the title, the subtitle
 * (typing or presence), a Glide-loaded profile icon, and which menu items are visible. Each state
 * is stored, so a menu that arrives later through setMenu can be bound to the latest state. Menu
 * clicks go to the ChatListActionHandler in actions. The action bar and context are held weakly,
 * so every access goes through get() and is skipped once the action bar is gone.
 */
package app.chat.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import app.chat.listviewmodel.ChatListAction
import app.chat.listviewmodel.ChatListActionHandler
import app.chat.listviewmodel.ClearChat
import app.chat.listviewmodel.Idle
import app.chat.listviewmodel.LoadChatMessages
import app.chat.listviewmodel.StartAudioVideoCall
import app.chat.toolbar2.MeetOptions
import app.chat.toolbar2.NewUIState
import app.chat.toolbar2.TooltipOptions
import app.chat.ui2.ProfileChatToolbarIconData
import app.chat.ui2.loadProfileChatIcon
import app.profile.card.ActionStateListener
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.utils.ImageUtils
import com.yadavshaadi.android.R
import com.yadavshaadi.android.R.id as ViewIds
import feature.chat.toolbar.ChatToolbarAction
import java.lang.ref.WeakReference
import app.state2.StateListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ChatToolbarPresenter(
  private val actionBarRef: WeakReference<ActionBar>,
  private val contextRef: WeakReference<Context>,
  private var glideRequests: GlideRequests,
  private val setupTooltips: (TooltipOptions?) -> Unit,
) : StateListener<NewUIState, ChatToolbarAction> {
  /**
   * Must be assigned before any bound menu item is clicked, or onMenuItemClicked throws an
   * UninitializedPropertyAccessException.
   */
  lateinit var actions: ChatListActionHandler

  private val tag = "ChatWindowToolbarView"

  private var actionListener: ActionStateListener<ChatToolbarAction>? = null
  private var state: NewUIState? = null
  private var menu: Menu? = null

  /**
   * A single reused Glide target, so clearIcon can cancel or clear the pending load for it.
   */
  private val iconTarget =
    object : CustomTarget<Drawable>() {
      override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
      ) {
        try {
          // Errors from building or setting the icon are printed and swallowed, so a failed icon
          // never crashes rendering.
          actionBarRef.get()?.setIcon(buildLayeredDrawable(resource))
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      override fun onLoadCleared(errorDrawable: Drawable?) {
      }
    }

  init {
    initialize()
    setupViews()
  }

  private fun initialize() {
  }

  private fun setupViews() {
  }

  /**
   * Does nothing while menu is null; setMenu calls updateMenu again once the menu exists.
   */
  private fun bindMenuItem(
    @IdRes id: Int,
    recvAction: String,
    clickAction: ChatListAction,
    comparator: (String) -> Boolean,
  ) {
    // Visibility comes from the comparator applied to this item's action string, not from a direct
    // lookup.
    menu?.findItem(id)?.isVisible = comparator(recvAction)
    menu?.findItem(id)?.setOnMenuItemClickListener {
      this.onMenuItemClicked(clickAction, it)
    }
  }

  private fun ChatToolbarPresenter.onMenuItemClicked(
    clickAction: ChatListAction,
    it: MenuItem,
  ): Boolean {
    actions.handleAction(clickAction)
    // Returning true marks the click as consumed.
    return true
  }

  /**
   * Puts the profile image over the background drawable, inset 4 pixels on each side. If the
   * action bar or its themed context is gone, only the profile image is returned.
   */
  private fun buildLayeredDrawable(resource: Drawable): Drawable {
    val profileImage = ImageUtils.getLayerDrawable(resource)
    val actionbar = actionBarRef.get()
    return actionbar?.themedContext?.run {
      LayerDrawable(
        arrayOf(
          ContextCompat.getDrawable(this, R.drawable.background_profile_image),
          profileImage,
        ),
      ).apply {
        setLayerInset(0, 0, 0, 0, 0)
        setLayerInset(1, 4, 4, 4, 4)
      }
    } ?: profileImage
  }

  /**
   * The video and voice items come in pairs split by the meet options. For example, if actions has
   * "video_call" and canStartVideoCall is true, menu_video_call_online is shown. menu_video_call
   * is shown only when "video_call_time_mismatch" is listed and the video call cannot start.
   */
  private fun updateMenu(
    actions: List<String>,
    meetOptions: MeetOptions,
  ) {
    bindMenuItem(
      ViewIds.menu_video_call,
      "video_call_time_mismatch",
      StartAudioVideoCall(callType = CallType.Video),
    ) { actions.contains(it) && !meetOptions.canStartVideoCall }

    bindMenuItem(
      ViewIds.menu_video_call_online,
      "video_call",
      StartAudioVideoCall(callType = CallType.Video),
    ) { actions.contains(it) && meetOptions.canStartVideoCall }

    bindMenuItem(ViewIds.menu_view_contact, "viewContact", Idle) {
      actions.contains(it)
    }

    bindMenuItem(ViewIds.movetoprofiledetails, "open_profile_detail", ClearChat) {
      actions.contains(it)
    }

    bindMenuItem(ViewIds.block_user, "block", LoadChatMessages) {
      actions.contains(it)
    }

    bindMenuItem(ViewIds.menu_voice_call_online, "voice_call", StartAudioVideoCall(callType = CallType.Voice)) {
      actions.contains(it) && meetOptions.canStartAudioCall
    }

    bindMenuItem(ViewIds.menu_voice_call, "video_call_mismatch", StartAudioVideoCall(callType = CallType.Voice)) {
      actions.contains(it) && !meetOptions.canStartAudioCall
    }

    // Uses the stored state, which onState sets before calling here, so the tooltips match the
    // state being rendered.
    setupTooltips(state?.tooltipOptions)
  }

  fun clearIcon() {
    glideRequests.clear(iconTarget)
  }

  /**
   * The state is saved first, so a later setMenu and the tooltips inside updateMenu both see it.
   */
  override fun onState(state: NewUIState) {
    StringBuilder().append("render: ").append(state)
    this.state = state
    loadProfileChatIcon(
      ProfileChatToolbarIconData(
        target = iconTarget,
        glide = glideRequests,
        displayPicture = state.displayPicture,
        gender = state.gender,
      ),
    )
    actionBarRef.get()?.run {
      setTitle(state.displayName)
    }
    // While the other user is typing, the typing text replaces the presence subtitle.
    if (state.isTyping) {
      actionBarRef.get()?.run {
        setSubtitle(R.string.typing)
      }
    } else {
      actionBarRef.get()?.run {
        setSubtitle(state.presence)
      }
    }
    updateMenu(state.actions, state.meetOptions)
  }

  /**
   * The menu and the state may arrive in either order. If a state is already stored, the menu is
   * bound to it at once.
   */
  fun setMenu(menu: Menu) {
    this.menu = menu
    state?.run {
      updateMenu(state!!.actions, state!!.meetOptions)
    }
  }

  override fun onEvent(event: ChatToolbarAction) {
    StringBuilder().append("event: ").append(event)
    // Events are dropped when no listener is set.
    actionListener?.onActionStateReceived(event)
  }
}
