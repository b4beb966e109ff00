package countrycode

import app.coroutines.AppCoroutineDispatchers2
import app.lookup.options.Selection
import app.members.countryphone.CountryPhoneCodeStore
import app.phonecode.CountryPhoneCode
import app.viewmodel3.MviViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The country-code sheet: all countries as "Name (+code)" options, narrowed by the search text. */
data class CountryCodeState(val query: String = "", val countries: List<Selection> = emptyList())

sealed class CountryCodeEvent {
    object Idle : CountryCodeEvent()
}

sealed class CountryCodeIntent {
    /** The search was submitted (keyboard search / enter). */
    data class SubmitQuery(val query: String) : CountryCodeIntent()

    /** The search text changed while typing; live is true for each keystroke. */
    data class SearchQuery(val query: String, val live: Boolean) : CountryCodeIntent()
}

class CountryCodeViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
    private val countryPhoneCodeStore: CountryPhoneCodeStore,
) : MviViewModel<CountryCodeState, CountryCodeEvent>(dispatchers) {

    private var all: List<CountryPhoneCode> = emptyList()
    private val countries = MutableStateFlow<List<Selection>>(emptyList())

    /** The options shown, in the order the store keeps them. */
    val countriesFlow: StateFlow<List<Selection>>
        get() = countries

    override fun createInitialState(): CountryCodeState = CountryCodeState()

    init {
        viewModelScope.launch(dispatchers.io) {
            countryPhoneCodeStore.fetch()
            all = countryPhoneCodeStore.getCountryPhoneCodesSync()
            show(currentState.query)
        }
    }

    fun sendIntent(intent: CountryCodeIntent) {
        when (intent) {
            is CountryCodeIntent.SubmitQuery -> show(intent.query)
            is CountryCodeIntent.SearchQuery -> show(intent.query)
        }
    }

    /** A query matches a country's name (any case) or its dialling code's digits. */
    private fun show(query: String) {
        val q = query.trim().removePrefix("+")
        val list = all.filter { q.isEmpty() || it.country.contains(q, ignoreCase = true) || it.code.toString().startsWith(q) }
            .map { Selection(displayValue = "${it.country} (+${it.code})", value = it.code.toString()) }
        countries.value = list
        setState(CountryCodeState(query, list))
    }
}
