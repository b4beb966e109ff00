/*
 * Describes the actions SelectLayerViewModel.handleAction accepts, each carrying a source and an
 * ID option that are forwarded to tracking. Open and OptionSelected also carry the layer type,
 * which picks the retry or default branch. OptionSelected requires a non-null option because that
 * option is passed on in the event it produces.
 */
package app.store.di

import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType

sealed class SelectLayerAction(
    open val source: String,
    open val option: IdOption?
)  {

    data class Open(
        val layerType: SelectToVerifyLayerType,
        override val source: String,
        override val option: IdOption? = null
    ) : SelectLayerAction(source = source, option = option)

    data class OptionSelected(
        val layerType: SelectToVerifyLayerType,
        override val source: String,
        override val option: IdOption
    ) : SelectLayerAction(source = source, option = option)

    data class CloseCTA(
        override val source: String,
        override val option: IdOption? = null
    ) : SelectLayerAction(source = source, option = option)

    data class SystemBack(
        override val source: String,
        override val option: IdOption? = null
    ) : SelectLayerAction(source = source, option = option)
}
