package injection

import android.content.Context
import app.injection.AppComponent
import fenterio.ext.fenteRioComponent as appGraph

/** The injector of the live event views (see fenterio.ext.fenteRioComponent). */
fun Context.fenteRioComponent(): AppComponent = appGraph()
