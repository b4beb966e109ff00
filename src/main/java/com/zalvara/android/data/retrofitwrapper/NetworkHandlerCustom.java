package com.zalvara.android.data.retrofitwrapper;

import errorhandling.ErrorMessages;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a Retrofit call on the calling thread and turns its outcome into a {@link Resource}:
 * a 2xx answer goes to {@link #onSuccess}, which sets the result from the body; any other answer
 * becomes UNSUCCESSFUL with the server's error body; a thrown exception becomes ERROR.
 *
 * @param <T> the body type of the call
 * @param <R> the data type of the result
 */
public abstract class NetworkHandlerCustom<T, R> {

    private final Call<T> call;
    private Resource<R> result;
    private boolean executed;

    public NetworkHandlerCustom(Call<T> call) {
        this.call = call;
    }

    /** Called with a 2xx response; sets the result through {@link #setResponse}. */
    public abstract void onSuccess(Response<T> response);

    /** Called when the call could not be made or its body could not be read. */
    public void onFail(Exception e) {
        result = Resource.error(ErrorMessages.INSTANCE.fromException(e), null);
    }

    /** Called with a non-2xx response. */
    public void onUnsuccessful(Response<T> response) {
        result = Resource.unsuccessful(response.errorBody(), null);
    }

    /** Makes the call (once) and returns its outcome. */
    public Resource<R> getResponse() {
        if (!executed) {
            executed = true;
            try {
                Response<T> response = call.execute();
                if (response.isSuccessful()) {
                    onSuccess(response);
                    if (result == null) result = Resource.success(null);
                } else {
                    onUnsuccessful(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFail(e);
            }
        }
        return result;
    }

    public void setResponse(Resource<R> response) {
        this.result = response;
    }
}
