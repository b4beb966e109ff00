package regsession

import javax.inject.Inject

/** The registration session's helper that the older page 2's activity holds; it calls none of its members. */
class RegistrationSessionHelper @Inject constructor()
