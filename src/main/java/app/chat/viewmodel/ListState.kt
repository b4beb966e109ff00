/*
 * Holds one type's profile IDs and a loading flag. The defaults mean an empty, idle list.
 */
package app.chat.viewmodel

data class ListState (
    val profiles: List<String> = emptyList(),
    val loading: Boolean = false
){
}
