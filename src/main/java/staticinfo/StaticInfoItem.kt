package staticinfo

/** One page of a live event's static information: a title and its description. */
data class StaticInfoItem(
    val title: String,
    val description: String
)
