/*
 * Verification screen contract combining the base view with continue, close and retry callbacks.
 */
package app.preferences.store

interface IdVerificationScreen: IdVerificationView, ContinueListener, CloseListener, RetryListener
