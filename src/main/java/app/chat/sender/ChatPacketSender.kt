package app.chat.sender

import app.tracking8.EventContext

interface ChatPacketSender {

  /**
   * prinoVan carries the tracking context alongside the packet.
   */
  fun sendChatMessage(requestDTO: ChatPacketRequest, prinoVan: EventContext): Boolean
}
