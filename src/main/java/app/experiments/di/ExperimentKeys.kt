/*
 * Holds experiment keys as fixed string lists and exposes them through ExperimentKeys' static
 * getters, which return these same list objects.
 */
package app.experiments.di

/**
 * Twenty-five keys, each of which also has a provider in ExperimentBucketResolver.
 */
val baseKeys: List<String> =listOf(
    "CA000476", "CA000708", "CA000565", "CA000732", "CA000787",
    "CA000689", "CA000720", "CA000785", "CA000574", "CA000699",
    "CA000644", "CA000531", "CA000848", "CA000594", "CA000897",
    "CA000567", "CA000697", "CA000827", "CA000837", "CA000727",
    "CA000900", "CA000341", "CA000880", "CA000714", "CA000873"
)

private val juspayKeys: List<String> = listOf(
    "juspay_express_card_payment", "juspay_netbanking_upi_payment", "whatsapp_contact"
)

/**
 * The gated keys CA000878, CA000986 and CA001120 appear here under their plain names, alongside
 * their gates.
 */
val extendedKeys: List<String> = listOf(
    "CA001044", "CA001086", "CA000804", "CA000878", "CA000892",
    "CA000952", "CA001047", "CA000909", "CA000912", "CA000992",
    "CA000932", "CA000931", "CA000947", "CA001008", "CA000954",
    "CA000942", "CA000973", "CA000979", "CA000950", "CA000951",
    "CA000969", "CA000958", "CA001037", "CA000994", "CA001031",
    "CA000966", "CA000986", "CA001030", "CA001029", "CA001024",
    "CA001081", "CA001027", "CA000976", "CA001016", "CA001045",
    "CA001049", "CA001069", "CA001068", "CA001032", "CA001088",
    "CA001107", "CA001100", "CA001124", "CA001109", "CA001134", "CA001135", "CA001142", "CA001126", "CA001120", "CA001097", "CA001125", "CA001141","CA001119"
)

/**
 * Built by appending two keys to an empty list, so it holds just CA000920 and CA000819, without
 * the -A suffix used in the resolver's store keys.
 */
val mergedKeys: List<String> = emptyList<String>() + listOf("CA000920", "CA000819")

/** The key lists above, under the names the batch requests and list refreshers call. */
object ExperimentKeys {
    // @JvmStatic lets Java callers write ExperimentKeys.getBaseKeys() without going through
    // INSTANCE.
    @JvmStatic
    fun getBaseKeys(): List<String> = baseKeys

    @JvmStatic
    fun getExtendedKeys(): List<String> = extendedKeys

    @JvmStatic
    fun getMergedKeys(): List<String> = mergedKeys
}
