package app.registration.professionaldetails

import app.lookup.options.AnnualIncome
import app.lookup.options.Selection
import app.lookup.options.WorkingAsOption
import app.lookup.options.WorkingWithOption
import app.phonecode.CountryPhoneCode

/** Page 2.4's choices from the lookups (shown text and value, the category kept where it groups). */
fun workingAsSelections(list: List<WorkingAsOption>) = list.map { Selection(it.displayValue, it.value, it.category) }

fun workingWithSelections(list: List<WorkingWithOption>) = list.map { Selection(it.displayValue, it.value) }

fun annualIncomeSelections(list: List<AnnualIncome>) = list.map { Selection(it.displayValue, it.value) }

/** A country's calling code as a choice: "India (+91)", valued by the code. */
fun countryCodeOption(code: CountryPhoneCode) = Selection("${code.country} (+${code.code})", code.code.toString())

fun countryCodeOptions(codes: List<CountryPhoneCode>) = codes.map(::countryCodeOption)
