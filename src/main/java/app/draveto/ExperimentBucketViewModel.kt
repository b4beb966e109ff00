package app.draveto

import androidx.lifecycle.ViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import norsalio.NorsaLioRepository
import rensato.usecase.WorkingWithUseCase

/** The view model of an experiment's bucket over the partner preference repository (ExperimentBucketFactory builds it). */
class ExperimentBucketViewModel(
    private val norsaLioRepository: NorsaLioRepository,
    private val workingWithUseCase: WorkingWithUseCase,
    private val experimentBucket: ExperimentBucket,
) : ViewModel()
