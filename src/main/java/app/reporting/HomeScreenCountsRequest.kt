package app.reporting

/**
 * A request for the home screen's counts. The counts are always fetched for the signed-in member,
 * so it carries nothing more.
 */
class HomeScreenCountsRequest
