/*
 * Shows a pitch when the shown count is a multiple of the current modulus, never for premium
 * members.
 */
package app.pitch

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import java.util.Stack

class PitchModulusGate(private val prefs: IPreferenceHelper): PitchGate {


    private var count = 0
    private val defaultModulus = 10
    private val modulusStack = Stack<Int>()

    /**
     * Premium status is read once, on the first check, then cached.
     */
    private val isPremium = lazy { prefs.isMemberPremium() }

    /**
     * Pushes 10, 5, then 1, so the modulus starts at 1.
     */
    init {
        modulusStack.add(defaultModulus)
        modulusStack.add(defaultModulus / 2)
        modulusStack.add(1)
    }
    private fun currentModulus() =  if(!modulusStack.isEmpty()) modulusStack.peek() else defaultModulus

    private fun isPremiumMember() = isPremium.value
    override fun shouldShow() = (count % currentModulus()) == 0 && !isPremiumMember()

    override fun onShown() {
        // Once the count passes 1 the modulus pops to 5, and after 5 it pops to 10. An empty stack
        // falls back to 10.
        if ((++count) > currentModulus() && modulusStack.isNotEmpty()) {
            modulusStack.pop()
        }
    }
}
