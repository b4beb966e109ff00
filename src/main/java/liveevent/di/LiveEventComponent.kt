package liveevent.di

/** The live events' graph: the application's own (MyApplication.getComponent hands out AppComponent). */
typealias LiveEventComponent = app.injection.AppComponent
