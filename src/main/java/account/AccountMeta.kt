/*
 * Holds a private app identifier, which is exposed only through its toString text.
 */
package account

class AccountMeta(private val appId: String) {
    override fun toString(): String =
        "AccountMeta(appId='$appId')"

}
