/*
 * Dagger module that builds ElnoLiaApi from an injected Retrofit instance and hands out
 * ElnoLiaRepositoryImpl as ElnoLiaRepository.
 */
package app.elnolia

import app.veltavel.di.ElnoLiaApi
import app.veltavel.di.ElnoLiaRepository
import app.veltavel.di.ElnoLiaRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ElnoLiaProvider {

    @Provides
    fun provideElnoLiaApi(retrofit: Retrofit) : ElnoLiaApi {
        // Retrofit generates the API implementation at runtime from the interface's annotations.
        return retrofit.create(ElnoLiaApi::class.java)
    }

    /**
     * Callers receive only the ElnoLiaRepository type.
     */
    @Provides
    fun provideElnoLiaRepo(elnoLiaRepo: ElnoLiaRepositoryImpl) :ElnoLiaRepository {
        return elnoLiaRepo
    }

}
