/*
 * Supplies LocalBulkConnectsUsecase instances for dependency injection by holding one Provider per
 * constructor argument. create wraps the four providers and newInstance builds the use case from
 * values that are already resolved. get links the two by pulling a value from each provider in
 * constructor order on every call.
 */
package app.relationship;

import com.zalvara.android.data.models.relationship.RelationshipAutoConnectMachine;
import com.zalvara.android.data.models.relationship.RelationshipStateMachine;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.profile.actions.ProfileRepository;
import relationship.RelationshipRepository;

public final class RelationshipMachineFactory implements Factory<LocalBulkConnectsUsecase> {

    /**
     * Providers are kept unresolved so that each get call asks them again. Whether that yields
     * shared or fresh objects depends on how each provider is scoped.
     */
    private final Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider;
    private final Provider<RelationshipStateMachine> stateMachineProvider;
    private final Provider<ProfileRepository> dataProvider;
    private final Provider<RelationshipRepository> settingsProvider;

    public RelationshipMachineFactory(Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider, Provider<RelationshipStateMachine> stateMachineProvider, Provider<ProfileRepository> dataProvider, Provider<RelationshipRepository> settingsProvider) {
        this.autoConnectMachineProvider = autoConnectMachineProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RelationshipMachineFactory create(Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider, Provider<RelationshipStateMachine> stateMachineProvider, Provider<ProfileRepository> dataProvider, Provider<RelationshipRepository> settingsProvider) {
        return new RelationshipMachineFactory(autoConnectMachineProvider, stateMachineProvider, dataProvider, settingsProvider);
    }

    /**
     * Being static, this lets callers that already hold concrete dependencies build the use case
     * without providers. The argument order must match the LocalBulkConnectsUsecase constructor.
     */
    public static LocalBulkConnectsUsecase newInstance(RelationshipAutoConnectMachine autoConnectMachine, RelationshipStateMachine stateMachine, ProfileRepository dataProvider, RelationshipRepository settings) {
        return new LocalBulkConnectsUsecase(autoConnectMachine, stateMachine, dataProvider, settings);

    }

    @Override
    public LocalBulkConnectsUsecase get() {
        // The providers are resolved left to right on every call, so this factory caches no
        // instance of its own.
        return newInstance(autoConnectMachineProvider.get(), stateMachineProvider.get(), dataProvider.get(), settingsProvider.get());

    }

}
