package app.elnolia

import app.veltavel.di.ElnoLiaApi
import app.veltavel.di.ElnoLiaRepository
import app.veltavel.di.ElnoLiaRepositoryImpl
import retrofit2.Retrofit

class ElnoLiaProvider {

    /**
     * Retrofit builds the implementation from the interface; the base URL comes from the given
     * instance.
     */
    fun provideElnoLiaApi(retrofit: Retrofit) : ElnoLiaApi {
        return retrofit.create(ElnoLiaApi::class.java)
    }

    /**
     * Callers receive only the ElnoLiaRepository type.
     */
    fun provideElnoLiaRepo(elnoLiaRepo: ElnoLiaRepositoryImpl) :ElnoLiaRepository {
        return elnoLiaRepo
    }

}
