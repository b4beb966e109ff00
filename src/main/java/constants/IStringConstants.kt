package constants

/** The string resources of the ID form's input errors, each a format taking the ID type's name. */
interface IStringConstants {
    fun nameRequiredError(): Int
    fun idRequiredError(): Int
}
