/*
 * Declares reads, a count stream and writes for stored BravoZa records.
 */
package app.dalvevia

import bravoza.BravoZa
import kotlinx.coroutines.flow.Flow

interface BravoZaRepository {
      suspend fun getBravoZa() : List<BravoZa>
      fun saveProfile(profileId : String)
    fun count() : Flow<Int>
      fun insert(data : List<BravoZa>)
}
