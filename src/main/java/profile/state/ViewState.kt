package profile.state

/**
 * The state holder that ViewStateFactory makes, one for each get(); the first commit gives it no
 * members, and no caller reads any.
 */
class ViewState
