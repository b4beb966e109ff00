package logging

// The app's tag-and-value logger.
typealias Logger = app.logging2.Logger2
