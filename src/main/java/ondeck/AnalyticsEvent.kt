package ondeck

/** The member's moves that in-app campaigns are keyed on. */
sealed class AnalyticsEvent(val eventName: String, val name: String) {
    /** A screen was opened. */
    class Screen(name: String) : AnalyticsEvent("screen_view", name)

    /** A button or item was tapped. */
    class Click(name: String) : AnalyticsEvent("click", name)
}
