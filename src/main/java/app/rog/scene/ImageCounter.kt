/*
 * Holds the shown image's 1-based position and the total count, both already formatted as strings.
 */
package app.rog.scene

data class ImageCounter(val currentImageCount:String,val totalImageCount:String)
