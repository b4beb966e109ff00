package dependencies

import javax.inject.Inject

/**
 * The chat's dependency holder that chat.component.ChatComponent.getChatDependencies() hands back.
 * No caller reads a member of it, so it holds none.
 */
class ChatDependencies @Inject constructor()
