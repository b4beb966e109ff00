package planspager

/** The same interface as [app.payment.pager.UpgradePlansPagerInterface], under the name the plans rows import. */
typealias UpgradePlansPagerInterface = app.payment.pager.UpgradePlansPagerInterface
