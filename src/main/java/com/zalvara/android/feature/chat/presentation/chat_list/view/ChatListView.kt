/*
 * Shows the chat list in a RecyclerView and passes one-off effects up to a parent listener.
 * bindActions must run before any state arrives: it injects the fields, stores the action handler
 * and attaches the lazily built adapter. After that, each onState replaces the adapter's items. A
 * SendReadReceipts action goes through the handler for the first non-empty list, and also from the
 * callback given to scrollToTopOnInsert.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.content.Context
import android.util.AttributeSet
import app.chat.listviewmodel.ChatListActionHandler
import app.chat.listviewmodel.ChatListEffect
import app.chat.listviewmodel.SendReadReceipts
import app.chat.listviewmodel.UiState
import app.databinding.RecyclerListBinding
import app.di4.InjectorHolder
import app.extensions.scrollToTopOnInsert
import app.profile.card.ActionStateListener
import app.state2.StateListener
import app.voip.tracking.VoipCallTracker
import chat.meet.adapter.FenlaRoFactory
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Chat list view.
 * Dependencies are injected and the list is initialized in bindActions().
 */

class ChatListView: BaseFrameLayout<RecyclerListBinding>,
    StateListener<UiState, ChatListEffect> {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateBinding()
        initListeners()
    }

    @Inject
    lateinit var meetTrackerVOIP: VoipCallTracker

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    /**
     * Set only by bindActions; onState, or the first read of adapter, before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: ChatListActionHandler

    /**
     * When null, onEvent drops every effect.
     */
    var parentActionListener: ActionStateListener<ChatListEffect>? = null

    /**
     * Once true it stays true, so later lists never trigger receipts from onState; setting it back
     * to false lets the next non-empty list send them again.
     */
    var firstTimeListLoaded = false
    /**
     * Built on first read from actions and the two injected fields, so it must not be touched
     * before injection and the actions assignment in bindActions; the premium flag is read once,
     * at that moment.
     */
    private val adapter by lazy {
        FenlaRoFactory.createFenlaRo(actions, meetTrackerVOIP, preferenceHelper.isMemberPremium())
    }

    private fun inflateBinding() = Unit
    private fun initListeners() = Unit
    override fun getTAG() = "ChatListView"
    override fun getLayoutId() = R.layout.view_chat_list

    /**
     * Inject dependencies to view fields annotated with @Inject
     */
    private fun injectDependencies() {
        InjectorHolder.injector.injectChatListView(this)
    }


    fun bindActions(actions: ChatListActionHandler) {
        injectDependencies()
        this.actions = actions
        // Removing the item animator makes each setItems redraw without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToTopOnInsert { actions.handleAction(SendReadReceipts) }
    }

    override fun onState(state: UiState) {
        // The whole list is handed over on every state, including an empty one.
        adapter.setItems(state.list)
        // Send read receipts once, when the first non-empty list arrives
        if (!firstTimeListLoaded && state.list.isNotEmpty()) {
            firstTimeListLoaded = true
            actions.handleAction(SendReadReceipts)
        }
    }

    override fun onEvent(event: ChatListEffect) {
        parentActionListener?.onActionStateReceived(event)
    }
}
