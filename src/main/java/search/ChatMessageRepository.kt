package search

/** One-off outcomes of the become-verified layer. */
sealed class ChatMessageRepository

/** The member chose to verify: the ID selection layer opens. */
object AppRatingLauncher : ChatMessageRepository()

/** The member closed the layer. */
object LoginRepository : ChatMessageRepository()
