package app.premium.product

/**
 * The order summary's benefits block goes by this name in the order summary's state and view
 * model; it is the same thing as [BenefitSummary].
 */
typealias BaseSelectionViewModel = BenefitSummary
