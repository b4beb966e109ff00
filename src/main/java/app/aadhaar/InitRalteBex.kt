/*
 * Immutable value type holding an id string and a url string.
 */
package app.aadhaar

data class InitRalteBex(val id:String,val url:String)
