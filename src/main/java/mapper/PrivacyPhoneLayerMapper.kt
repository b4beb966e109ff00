package mapper

import com.google.gson.annotations.SerializedName
import privacy.PrivacyPhoneListSetting
import privacy.PrivacyPhoneOption

/**
 * The phone-privacy setting as the number verification screen reads it ("privacyPhoneSettingsLayer",
 * as JSON), and back: the layer's disabled flag and its list of choices.
 */
object PrivacyPhoneLayerMapper {

    data class Layer(
        @SerializedName("disabled") val disabled: Boolean? = null,
        @SerializedName("list") val list: List<Item>? = null
    )

    data class Item(
        @SerializedName("id") val id: String? = null,
        @SerializedName("text") val text: String? = null,
        // The settings store the layer as PrivacyPhoneSettingsLayer writes it ("selected", "disabled").
        @SerializedName(value = "selected", alternate = ["isSelected"]) val isSelected: Boolean = false,
        @SerializedName(value = "disabled", alternate = ["isDisabled"]) val isDisabled: Boolean = false,
        @SerializedName("tooltip") val tooltip: String? = null
    )

    fun toLayer(setting: PrivacyPhoneListSetting): Layer =
        Layer(setting.disabled, setting.options.map { Item(it.id, it.text, it.isSelected, it.isDisabled, it.tooltip) })

    fun fromLayer(layer: Layer): PrivacyPhoneListSetting =
        PrivacyPhoneListSetting(
            layer.disabled,
            layer.list.orEmpty().map { PrivacyPhoneOption(it.id, it.text, it.isSelected, it.isDisabled, it.tooltip) }
        )
}
