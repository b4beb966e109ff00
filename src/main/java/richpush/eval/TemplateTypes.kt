/*
 * Type names `RichPushEvaluator` accepts for collapsed layouts (`bannerTypes`) and expanded
 * layouts (`carouselTypes`).
 */
package richpush.eval

object TemplateTypes {
    val bannerTypes = setOf("stylizedBasic", "imageBanner")
    val carouselTypes = setOf(
        "stylizedBasic",
        "imageCarousel",
        "imageBanner"
    )
}
