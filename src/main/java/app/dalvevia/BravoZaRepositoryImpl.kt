/*
 * Stores BravoZa records through a DAO. Reads and the count stream go straight to the DAO, while
 * both write methods pass their work to the IO executor and return at once. saveProfile first
 * looks up the profile's small picture URL and then inserts one record for it.
 */
package app.dalvevia

import app.di6.AppExecutors
import app.profile.actions.ProfileRepository
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import bravoza.BravoZa
import kotlinx.coroutines.flow.Flow
import profile.mapper.toDaoModel
import profile.mapper.toDomain
import bravoza.BravoZaDao
import javax.inject.Inject

class BravoZaRepositoryImpl @Inject constructor(
	private val bravoZaDao: BravoZaDao,
	private val profileDetailRepo: ProfileRepository,
	private val appExecutors: AppExecutors
) : BravoZaRepository {
	override suspend fun getBravoZa() = this.bravoZaDao.getAll().map{ it.toDomain() }

	override fun saveProfile(profileId: String) {
		// Returns before the insert runs, so callers can't tell when it finished.
		appExecutors.getIoExecutor().execute{insertProfile(profileId)}
	}

	override fun count(): Flow<Int> {
		return bravoZaDao.count()
	}

	override fun insert(data: List<BravoZa>) {
		appExecutors.getIoExecutor().execute{insertProfiles(data)}
	}

	private fun insertProfile(profileId: String) {
		// If any link in this chain is null, the URL is null and the record is still inserted
		// without an image.
		val smallImageUrl = profileDetailRepo.getProfile(profileId)?.photoDetails?.displayPicture?.smallImage
		this.bravoZaDao.insertProfile(BravoZaDaoModel(profileId,smallImageUrl))
	}

	private fun insertProfiles(data: List<BravoZa>) {
		val map = data.map { it.toDaoModel() }
		this.bravoZaDao.insert(map)
	}


}
