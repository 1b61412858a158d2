/*
 * Fetches the current user's likes from the server and, on success, stores them in a per-user
 * cache and posts a completion event on the default EventBus. syncLikes returns silently unless a
 * session is logged in, a network is available and a current user is set. The request is enqueued
 * asynchronously, so the method returns before any cache write happens.
 */
package com.sydato.android.sync;

import android.content.Context;

import com.sydato.android.cache.LikeCache;
import com.sydato.android.messaging.event.LikeSyncCompleted;
import com.sydato.android.persistence.SessionState;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.rest.api.LikeApi;
import com.sydato.android.rest.response.GetLikesResponse;
import com.sydato.android.util.DeviceUtil;
import com.sydato.android.util.GlobalsUtil;
import com.sydato.android.util.NetworkUtil;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeSync {

    public static void syncLikes(final Context context) {

        if (!SessionState.getInstance(context).isUserLoggedIn()) {
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        if (GlobalsUtil.CURRENT_USER == null) {
            return;
        }

        // The id is captured into a final local before the request, so the cache is written for
        // the user who started the sync even if the global current user changes before the
        // response arrives.
        final int userId = GlobalsUtil.CURRENT_USER.getId();

        LikeApi likeApi = RetrofitProvider.newBuilderApi(LikeApi.class);
        Callback<GetLikesResponse> callback = new Callback<GetLikesResponse>() {
            @Override
            public void onResponse(Call<GetLikesResponse> call, Response<GetLikesResponse> response) {
                // An unsuccessful response or a null body is dropped without notice, as is a
                // transport failure in onFailure, so in those cases nothing is written and no
                // completion event is posted.
                if (response.isSuccessful() && response.body() != null) {
                    GetLikesResponse result = response.body();
                    LikeCache likeCache = new LikeCache(context, userId);
                    likeCache.write(result.getLikes());
                    likeCache.close();
                    // The event is posted only after the likes are written and the cache is
                    // closed.
                    EventBus.getDefault().post(new LikeSyncCompleted());
                }
            }

            @Override
            public void onFailure(Call<GetLikesResponse> call, Throwable t) {
            }
        };

        likeApi
                .getLikes(SessionState.getInstance(context).getData(), DeviceUtil.getDeviceId(context))
                .enqueue(callback);
    }
}
