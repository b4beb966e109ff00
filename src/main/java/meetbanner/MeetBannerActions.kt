/*
 * Lets the meet banner use the parent banner's actions type.
 */
package meetbanner

typealias MeetBannerActions = optinbannerparent.ParentActions
