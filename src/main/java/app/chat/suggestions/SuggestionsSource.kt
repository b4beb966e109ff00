/*
 * Supplies chat suggestion strings as a plain list.
 */
package app.chat.suggestions

interface SuggestionsSource  {
  fun getSuggestions(): List<String>
}
