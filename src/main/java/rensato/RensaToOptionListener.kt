/*
 * Callbacks for resetting options, changing an option's range by steps, or selecting an option.
 */
package rensato

interface RensaToOptionListener  {
    fun onReset();
    fun onRangeChanged(option : com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI, steps: Int);
    fun onOptionSelected(option : com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI);
}
