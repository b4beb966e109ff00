package ui.events

/** An entry of the home screen state's event list (screen.state.HomeScreenState); no member is read. */
class EventEntry
