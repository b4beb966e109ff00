/*
 * Singleton mapped to reason unsatisfactory_experience, with source category
 * unable_to_edit_profile.
 */
package account.deletion.exit

object UnableToEditProfileState: ExitProcessState()
