package shaadilivewidget

/** The live-event ribbon on the home screen, bound to the live call service while an event runs. */
typealias FenteRioWidget = com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView
