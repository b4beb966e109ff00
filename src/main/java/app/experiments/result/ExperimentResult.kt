package app.experiments.result

// ExperimentApi's answer (app.network.result.ApiResult, which is apiresult's) under the name its callers use.
typealias ExperimentResult<T> = apiresult.ApiResult<T>
