/*
 * Stores one drafted message at a time by reading the current DialogMessages, copying it with a
 * single field changed, and writing it back. The other drafts keep their values. Type picks the
 * field, and its toString gives lowercase labels, with Remind giving "reminder".
 */
package com.zalvara.android.data.preference

import javax.inject.Inject

class PremiumMessagePreferenceWriter @Inject constructor(val preferenceHelper: IPreferenceHelper) {
    enum class Type {
        Connect {
            override fun toString() = "connect"
        },
        Accept {
            override fun toString() = "accept"
        },
        Remind {
            override fun toString() = "reminder"
        },
        Decline {
            override fun toString() = "decline"
        }
    }

    /**
     * Connect writes express_interest, Accept accept_interest, Remind send_reminder and Decline
     * decline_interest.
     */
    fun write(type: Type, message: String) {
        return when (type) {
            Type.Connect -> {
                preferenceHelper.setDraftedMessages(
                    preferenceHelper.getDraftedMessages().copy(
                        express_interest = message
                    )
                )
            }
            Type.Accept -> {
                preferenceHelper.setDraftedMessages(
                    preferenceHelper.getDraftedMessages().copy(
                        accept_interest = message
                    )
                )
            }
            Type.Remind -> {
                preferenceHelper.setDraftedMessages(
                    preferenceHelper.getDraftedMessages().copy(
                        send_reminder = message
                    )
                )
            }
            Type.Decline -> {
                preferenceHelper.setDraftedMessages(
                    preferenceHelper.getDraftedMessages().copy(
                        decline_interest = message
                    )
                )
            }
        }
    }
}
