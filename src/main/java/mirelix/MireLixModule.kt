/*
 * Creates a MireLixViewModel around the given MireLixUseCase.
 */
package mirelix

import app.mirelix.MireLixUseCase
import app.rog.overview.MireLixViewModel

class MireLixModule {
    fun provideMireLixPresenter(mireLixUseCase: MireLixUseCase) : MireLixViewModel {
        return MireLixViewModel(mireLixUseCase)
    }
}
