package inboxtabs

/** Which inbox sub tabs the member sees, and where. */
typealias InboxTabPositionUseCase = inbox.policy.InboxTabPolicy
