/*
 * Collects helpers used by every screen: messages, preferences, sign-in and the backend client.
 * Each request is built by newRequest, sent through the single client from getAPI, and answered
 * through a subclass of APICallback whose onAnswer a fragment overrides. Replies come back on the
 * main thread and reach onAnswer only while the requesting fragment is still added.
 */
package com.daltazo.givy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.daltazo.givy.R;
import com.daltazo.givy.interfaces.InterfaceGlobalAPI;
import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
General helpers: logging, the preferences and the backend client.
 */
public class Utils {

    private static InterfaceGlobalAPI mAPI;

    public static void doCustomLog(String message) {
        Log.d("Givy", message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static SharedPreferences getPreferences(Context context) {
        // All helpers share one private preferences file, named in Constants.
        return context.getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // Keeps the signed-in user's e-mail, then leaves the startup screens for the next activity.
    public static void signIn(Activity activity, String email, Class<? extends Activity> next) {
        // apply saves in the background but updates the in-memory preferences at once, so screens
        // can read the e-mail straight afterwards. finish then closes the calling activity.
        getPreferences(activity).edit().putString(Constants.PREFERENCE_USER_EMAIL, email).apply();
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }

    // The one backend client, on the api_base_url setting; replies are handed to the main thread.
    public static synchronized InterfaceGlobalAPI getAPI(Context context) {
        // The client is built once, on first use. The method is synchronized so two first calls
        // cannot build two clients, and the base URL is read only at that first call.
        if (mAPI == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            mAPI = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting to the main looper puts onResponse and onFailure on the UI
                            // thread, where the callbacks touch views.
                            mainHandler.post(command);
                        }
                    })
                    .build()
                    .create(InterfaceGlobalAPI.class);
        }
        return mAPI;
    }

    // A request of the given kind, carrying the API key setting.
    public static ItemRequest newRequest(Context context, String requestString) {
        ItemRequest request = new ItemRequest();
        request.setRequest_string(requestString);
        request.setRequest_apikey(context.getString(R.string.api_key));
        return request;
    }

    // Hands the backend's reply to onAnswer while the fragment is shown; a failed call shows a message.
    public abstract static class APICallback implements Callback<InterfaceGlobalAPI.ModelGeneric> {

        private final Fragment mFragment;

        protected APICallback(Fragment fragment) {
            mFragment = fragment;
        }

        protected abstract void onAnswer(ItemResponse response);

        @Override
        public void onResponse(Call<InterfaceGlobalAPI.ModelGeneric> call, Response<InterfaceGlobalAPI.ModelGeneric> response) {
            // A missing body, as for an error status, or a body without its API part counts as a
            // failure with no throwable, so the log shows null.
            if (response.body() == null || response.body().getAPI() == null) {
                onFailure(call, null);
            } else if (mFragment.isAdded()) {
                onAnswer(response.body().getAPI());
            }
        }

        @Override
        public void onFailure(Call<InterfaceGlobalAPI.ModelGeneric> call, Throwable t) {
            doCustomLog("Backend call failed: " + t);
            // The message needs the fragment's activity, so nothing is shown once the fragment has
            // left.
            if (mFragment.isAdded()) {
                showMessage(mFragment.getActivity(), mFragment.getString(R.string.error_connection));
            }
        }
    }

}
