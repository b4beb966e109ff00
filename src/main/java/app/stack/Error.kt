/*
 * A singleton stack state meaning loading the stack failed.
 */
package app.stack

object Error : State2()
