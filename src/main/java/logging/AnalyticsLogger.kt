/*
 * Gives this package's code analytics.AnalyticsLogger under the same short name.
 */
package logging

typealias AnalyticsLogger = analytics.AnalyticsLogger
