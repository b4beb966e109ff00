package event

/** A tracked event as the in-app campaigns see it, under the name screen.state.HomeScreenState imports: core's. */
typealias InAppEvent = core.InAppEvent
