package registration

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import javax.inject.Inject
import registration.events.FormEvent
import registration.events.Navigation
import registration.events.Result

/**
 * The second registration step's pages in order (Reg2Landing): Start opens the first, Next moves
 * to the following one, and Next on the last page accepts the step (Result.Accepted). Skip (back
 * on a page) asks to leave the registration (Result.Rejected); Cancel, Retry and Finish answer
 * that question and change no page.
 */
class RegistrationViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
) : BaseViewModel<Navigation, Result, FormEvent>(Navigation.Loading, dispatchers) {

    fun dispatch(event: FormEvent) = handleAction(event)

    override fun handleAction(action: FormEvent) {
        when (action) {
            is FormEvent.Start -> if (getState().value == Navigation.Loading) setState(Navigation.OnReady(Reg2Landing.Page1))
            FormEvent.Next -> {
                val current = (getState().value as? Navigation.OnReady)?.landing ?: return
                val next = Reg2Landing.values().getOrNull(current.ordinal + 1)
                if (next == null) pushEvent(Result.Accepted) else setState(Navigation.OnReady(next))
            }
            FormEvent.Skip -> pushEvent(Result.Rejected)
            FormEvent.Retry, FormEvent.Cancel, FormEvent.Finish -> Unit
        }
    }
}
