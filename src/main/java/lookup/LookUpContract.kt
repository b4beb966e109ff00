/*
 * Holds the lookup screen's state and action types, plus the preference key under which the lookup
 * API version is stored.
 */
package lookup

import app.core.mvi.ViewModelContract

interface LookUpContract<S, E, A> : ViewModelContract<S, E, A> {

    companion object {
        private const val API_VERSION_KEY = "lookup_api_version"
        val apiVersionKey get() = API_VERSION_KEY
    }

    sealed class State2{
        object IdleState : State2()
    }

    sealed class Action{
        object AddAction : Action()
    }
}
