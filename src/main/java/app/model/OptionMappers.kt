/*
 * Converts lookup option types into the shared Selection type and trims the working-as list. Each
 * public function delegates to one private mapper that copies display text and value, plus
 * category for qualification and working-as items. Phone codes get a composed label. The mappers
 * keep input order and length, and only dropNonWorking can shorten a list.
 */
package app.model

import app.lookup.options.AnnualIncome
import app.lookup.options.Qualification
import app.lookup.options.Selection
import app.lookup.options.WorkingAsOption
import app.lookup.options.WorkingWithOption
import app.phonecode.CountryPhoneCode

fun mapSimpleOptions(options: List<AnnualIncome>): List<Selection> = toSelectItems(options)

fun mapPhoneCodeOptions(options: List<CountryPhoneCode>): List<Selection> = toPhoneCodeItems(options)

fun mapGroupOptions(options: List<Qualification>): List<Selection> = toGroupItems(options)

fun mapPhoneCodeOption(option: CountryPhoneCode): Selection = toPhoneCodeOption(option)

fun mapLabeledOptions(options: List<WorkingAsOption>): List<Selection> = toLabeledItems(options)

fun mapNamedOptions(options: List<WorkingWithOption>): List<Selection> = toNamedItems(options)

fun dropNonWorking(options: List<WorkingAsOption>): List<WorkingAsOption> = filterWorkingItems(options)

private fun toSelectItems(options: List<AnnualIncome>): List<Selection> = options.map { Selection(displayValue = it.displayValue, value = it.value) }

/**
 * The label joins country and code, so country India with code 91 gives "India (+91)" with value
 * "91". toPhoneCodeOption builds the same pair for one entry, so the two must change together.
 */
private fun toPhoneCodeItems(options: List<CountryPhoneCode>): List<Selection> = options.map { Selection(displayValue = "${it.country} (+${it.code})", value = it.code.toString()) }

private fun toGroupItems(options: List<Qualification>): List<Selection> = options.map { Selection(displayValue = it.displayValue, value = it.value, category = it.category) }

private fun toPhoneCodeOption(option: CountryPhoneCode): Selection = Selection(displayValue = "${option.country} (+${option.code})", value = option.code.toString())

private fun toLabeledItems(options: List<WorkingAsOption>): List<Selection> = options.map { Selection(displayValue = it.displayValue, value = it.value, category = it.category) }

private fun toNamedItems(options: List<WorkingWithOption>): List<Selection> = options.map { Selection(displayValue = it.displayValue, value = it.value) }

/**
 * Matching ignores case, so "Non Working" and "NON WORKING" are both dropped. Items with a null
 * category are kept because null never equals the string.
 */
private fun filterWorkingItems(options: List<WorkingAsOption>): List<WorkingAsOption> = options.filter { it.category?.lowercase() != "non working" }
