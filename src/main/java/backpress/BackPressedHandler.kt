/*
 * Turns back presses into a press-twice action: the first press shows a confirmation and starts a
 * 4000 ms timer that resets the count, and a second press before the timer ends runs the back
 * action.
 */
package backpress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BackPressedHandler @javax.inject.Inject constructor() {

      private var pressCount = 0
      private var job: Job? = null

      fun handleBackPress(coroutineScope: CoroutineScope, backPressConfirmation:() -> Unit, backPressedExecute: () -> Unit) {
          pressCount += 1
            // With presses at 0 s and 2 s, the second press executes; with presses at 0 s and 5 s,
            // both only confirm.
            if (pressCount > 1) {
               // Cancelling the pending reset stops it from zeroing a count started by a later
               // press.
               job?.cancel()
               pressCount = 0
               backPressedExecute()
            } else {
               backPressConfirmation()
               // Reset the press count if no second press arrives within the window
               job = coroutineScope.launch {
                  delay(4000)
                  pressCount = 0
               }
            }
      }

    companion object{

    }
}
