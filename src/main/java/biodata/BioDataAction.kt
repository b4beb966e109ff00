package biodata

/**
 * What the biodata sheet asks for: check whether a biodata can be made, or make it.
 */
sealed class BioDataAction {
    object Load : BioDataAction()
    object Download : BioDataAction()
}
