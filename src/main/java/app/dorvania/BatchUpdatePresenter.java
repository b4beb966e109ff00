package app.dorvania;

import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel;
import com.zalvara.android.repo.auth.batch.BatchDataDump;

public class BatchUpdatePresenter {
    private final DorvaNiaView view;

    public BatchUpdatePresenter(DorvaNiaView view) {
        this.view = view;
    }

    @Deprecated
    public void handleBatchUpdate(String email, String profileId, BatchRequestModel batchRequestModel) {
        // The outcome depends only on BatchDataDump holding a response. onDataLoaded then receives
        // null, not that response.
        if (BatchDataDump.INSTANCE.getResponse() != null) {
            view.onDataLoaded(null);
        } else view.onDataFailed();
    }
}
