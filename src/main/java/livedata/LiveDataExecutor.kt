package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executor

/**
 * Like map, but each value is mapped on executor and the result posted back; results are posted
 * in the order the executor finishes them.
 */
fun <X, Y> LiveData<X>.mapOnExecutor(mapper: (X) -> Y, executor: Executor): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { value ->
        executor.execute {
            result.postValue(mapper(value))
        }
    }
    return result
}
