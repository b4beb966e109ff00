package com.zalvara.android.data.retrofitwrapper;

import retrofit2.Call;
import retrofit2.Response;

/** A {@link NetworkHandlerCustom} whose result carries the response body as it is. */
public class NetworkHandler<T> extends NetworkHandlerCustom<T, T> {

    public NetworkHandler(Call<T> call) {
        super(call);
    }

    @Override
    public void onSuccess(Response<T> response) {
        setResponse(Resource.success(response == null ? null : response.body()));
    }

    /** Makes the call and returns its outcome. */
    public Resource<T> handle() {
        return getResponse();
    }
}
