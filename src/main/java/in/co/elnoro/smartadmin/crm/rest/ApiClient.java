package in.co.elnoro.smartadmin.crm.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit instance, built on the first getClient call and reused afterwards.
 */
public class ApiClient {

    /**
     * Retrofit requires the trailing slash. An endpoint path "list" resolves to .../crm/list,
     * while "/list" would drop crm/.
     */
    public static final String BASE_URL = "http://www.smartadmin.example/crm/";
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Callbacks on the main thread, as Retrofit does by itself on a device, also where it
            // cannot tell it runs on Android.
            final Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
