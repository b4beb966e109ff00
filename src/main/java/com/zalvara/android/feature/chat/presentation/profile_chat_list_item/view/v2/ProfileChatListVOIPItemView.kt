package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.MemberCardBinding
import app.di.singletons.CallTypeResolver
import app.di.singletons.CallTypeResolverImpl
import app.di2.CallListener
import app.di4.InjectorHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import javax.inject.Inject

/**
 * The chat list's row with a call button (app.inject.chatvoip's bindCallState fills it): the member
 * card's views, the row's call listener, and the call type that each call message type stands for.
 */
class ProfileChatListVOIPItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var callTypeResolver: CallTypeResolverImpl

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    /** The member card shown in this row. */
    lateinit var binding: MemberCardBinding

    lateinit var action: CallListener

    /** Looks up the call type of a call message type ("video_call", "voice_call"). */
    val messageTypeToCallType: CallTypeResolver
        get() = callTypeResolver

    init {
        InjectorHolder.injector.injectProfileChatListVoip(this)
    }
}
