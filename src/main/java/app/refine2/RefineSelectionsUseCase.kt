package app.refine2

import app.refine.FacetFilter
import com.zalvara.android.utils.AppCoroutineDispatchers

/** The refine selections of the member search (MemberSearchModule provides it), filtered through [refineSelectionsFilterManager]. */
class RefineSelectionsUseCase(
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val refineSelectionsFilterManager: FacetFilter
)
