package app.refine

import com.zalvara.android.utils.AppCoroutineDispatchers

/** The member search's data source (MemberSearchModule provides it), on the app's dispatchers. */
class MemberSearchDataSource(
    val appCoroutineDispatchers: AppCoroutineDispatchers
)
