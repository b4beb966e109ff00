package garvevel

/**
 * What the photo-privacy dialog asks of its view model.
 */
sealed class GarveVelAction {
    /** Load the options and the stored choice. */
    object Load : GarveVelAction()

    /** The member tapped an option. */
    data class Select(val value: String?) : GarveVelAction()

    /** Show every option. */
    object Confirm : GarveVelAction()

    /** Go back to the stored choice. */
    object Reset : GarveVelAction()

    /** Store [value] as the member's photo privacy. */
    data class Save(val value: String) : GarveVelAction()
}
