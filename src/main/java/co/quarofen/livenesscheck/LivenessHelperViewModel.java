/*
 * Checks whether an auth key grants the "photo-sdk" permission and publishes the outcome as an
 * AuthStatus through LiveData. startVerification sets STARTED on the calling thread. It then POSTs
 * the key on a background thread, parses the JSON reply with Gson into AuthResponse, and posts
 * AUTHORIZED, NOT_AUTHORIZED or ERROR. Observers read the state only through
 * getAuthStatusLiveData, and onCleared stops the executor when the ViewModel is discarded.
 */
package co.quarofen.livenesscheck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LivenessHelperViewModel extends ViewModel {

    private static final String TAG = "LivenessHelperViewModel";

    /**
     * Starts at NOT_STARTED so observers see a defined value before any verification runs.
     */
    private MutableLiveData<AuthStatus> authStatusLiveData = new MutableLiveData<>(AuthStatus.NOT_STARTED);

    /**
     * With a single thread, repeated startVerification calls run their requests one after another
     * in submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<AuthStatus> getAuthStatusLiveData() {
        return authStatusLiveData;
    }

    @SuppressLint("StaticFieldLeak")
    public void startVerification(final String authKey) {
        // LiveData.setValue only works on the main thread, so startVerification must be called
        // from there. The background task below uses postValue instead.
        authStatusLiveData.setValue(AuthStatus.STARTED);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final URL url = new URL("https://permission.quarofen.co/");
                    final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setRequestProperty("authkey", authKey);
                    connection.setRequestMethod("POST");
                    connection.connect();

                    // For any HTTP code other than 200, the body is not read and the result is
                    // ERROR.
                    if (connection.getResponseCode() == 200) {
                        BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(connection.getInputStream()));
                        final StringBuilder stringBuffer = new StringBuilder();
                        String line;
                        // readLine strips line terminators, so a newline is appended back after
                        // each line.
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuffer.append(line);
                            stringBuffer.append("\n");
                        }
                        bufferedReader.close();
                        try {
                            // A null parse result or malformed JSON throws inside this try and
                            // ends as ERROR.
                            AuthResponse authResponse = new Gson().fromJson(stringBuffer.toString(), AuthResponse.class);
                            // A definite answer needs a body status of 200 and a non-null
                            // permissions list; otherwise control falls through to ERROR. For
                            // example, status 200 with ["photo-sdk"] gives AUTHORIZED, status 200
                            // with ["other"] gives NOT_AUTHORIZED, and status 403 gives ERROR.
                            if (authResponse.getStatus() == 200) {
                                if (authResponse.getPermissions() != null) {
                                    if (authResponse.getPermissions().contains("photo-sdk")) {
                                        // The return skips the ERROR post that follows the checks.
                                        authStatusLiveData.postValue(AuthStatus.AUTHORIZED);
                                        return;
                                    } else {
                                        authStatusLiveData.postValue(AuthStatus.NOT_AUTHORIZED);
                                        return;
                                    }
                                }
                            }
                            authStatusLiveData.postValue(AuthStatus.ERROR);
                        } catch (Exception e) {
                            authStatusLiveData.postValue(AuthStatus.ERROR);
                        }
                    } else {
                        authStatusLiveData.postValue(AuthStatus.ERROR);
                    }
                } catch (Exception e) {
                    // Failures while building the URL, connecting or reading, such as an
                    // IOException, end here as ERROR.
                    e.printStackTrace();
                    authStatusLiveData.postValue(AuthStatus.ERROR);
                }
            }
        });
    }

    /**
     * shutdown refuses new tasks but lets a running request finish, so that request can still post
     * its status afterwards.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        ((ExecutorService) executor).shutdown();
    }

}
