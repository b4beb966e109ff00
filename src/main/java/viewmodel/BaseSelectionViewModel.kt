package viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The selection screen's view model that the media list views take a provider of. */
class BaseSelectionViewModel @Inject constructor() : ViewModel()
