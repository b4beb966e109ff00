package inapp

/** The screen the in-app campaigns were last shown for (screen.state.HomeScreenState keeps it); no member is read. */
class ScreenData
