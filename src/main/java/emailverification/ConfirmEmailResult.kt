package emailverification

/**
 * Representing success/failure result for Confirm Email.
 */

sealed class ConfirmEmailResult
