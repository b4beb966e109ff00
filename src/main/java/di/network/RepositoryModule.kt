/*
 * Dagger module that binds the TrueCaller service, login and profile source interfaces to concrete
 * types. The service is built by hand from the injected client, guest repository and session data,
 * while the other two bindings return their injected implementations.
 */
package di.network

import app.network.ClientProvider
import app.truecaller.TrueCallerLogin
import app.truecaller.TrueCallerLoginManager
import app.truecaller2.TrueCallerProfileSource
import app.truecaller2.TrueCallerRepository
import com.zalvara.SoaHeaders
import dagger.Module
import dagger.Provides
import app.guest.GuestRepository
import javax.inject.Provider
import member.session.MemberSessionData
import truecaller.api.TrueCallerApi
import truecaller.api.TrueCallerService

@Module
class RepositoryModule {

    @Provides
    fun provideNetworkGateway(
        networkGateway: ClientProvider,
        guestRepository: GuestRepository,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,

        ): TrueCallerService {
        // The method has no scope annotation, so Dagger builds a new TrueCallerApi for each
        // request of TrueCallerService.
        return TrueCallerApi(
            apiDomains,
            networkGateway,
            guestRepository,
            soaHeaders = { soaHeaders.get() }
        )
    }

    @Provides
    fun provideTrueCaller(trueCaller: TrueCallerLoginManager): TrueCallerLogin {
        return trueCaller
    }

    @Provides
    fun provideRepository(repo: TrueCallerRepository): TrueCallerProfileSource {
        return repo
    }

}
