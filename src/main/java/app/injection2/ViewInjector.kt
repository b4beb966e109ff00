package app.injection2

/**
 * The views' injection contract, one of the parents of chat.component.ChatComponent. No caller
 * reaches a member of it, so it declares none.
 */
interface ViewInjector
