/*
 * A single-method callback that is handed a JobResult through jobComplete.
 */
package jobs

import core.JobResult

interface JobCallback {
    fun jobComplete(result: JobResult)
}
