package app.dorvania;

import android.os.Handler;
import android.os.Looper;

import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.repo.auth.batch.MemberAndAppData;

import java.util.Collections;

import app.auth.BatchApiClient;
import app.di4.InjectorHolder;
import app.request.ViewConfigSaveRequest;

public class BatchUpdatePresenter {
    private final DorvaNiaView view;

    public BatchUpdatePresenter(DorvaNiaView view) {
        this.view = view;
    }

    /**
     * Fetches the My Zalvara batch of member profileId on the session token (email holds the abc
     * token) off the main thread and keeps the answer in BatchDataDump (its app settings through PrefSaverOld, its view config through
     * ViewConfigRequestHandler, its canned connect messages through the draft settings); then, on the main thread,
     * onDataLoaded (with null: the extractors read BatchDataDump) or onDataFailed.
     */
    @Deprecated
    public void handleBatchUpdate(String email, String profileId, BatchRequestModel batchRequestModel) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Resource<MemberAndAppData> result = new BatchApiClient(InjectorHolder.getInjector().soaClient(),
                    () -> Collections.singletonMap("X-Access-Token", email))
                    .fetchDorvaNiaBatchApi1(profileId, batchRequestModel.getBatchItems());
            if (result.getData() != null) BatchDataDump.INSTANCE.setResponse(result.getData());
            if (result.getData() != null && result.getData().getAppData() != null && result.getData().getAppData().getData() != null)
                InjectorHolder.getInjector().prefSaverOld().save(result.getData().getAppData().getData());
            if (result.getData() != null && result.getData().getViewConfig() != null && result.getData().getViewConfig().getData() != null)
                InjectorHolder.getInjector().viewConfigRequestHandler().handle(new ViewConfigSaveRequest(result.getData().getViewConfig().getData()));
            if (result.getData() != null && result.getData().getConnectDraftList() != null && result.getData().getConnectDraftList().getData() != null
                    && result.getData().getConnectDraftList().getData().getMessage() != null)
                InjectorHolder.getInjector().draftSettingsRepo().saveCannedMessage(result.getData().getConnectDraftList().getData().getMessage());
            main.post(() -> {
                if (result.getData() != null) {
                    view.onDataLoaded(null);
                } else view.onDataFailed();
            });
        }).start();
    }
}
