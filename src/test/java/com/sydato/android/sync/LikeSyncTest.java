/*
 * Tests LikeSync.syncLikes against an in-process BackendServer, whose URL is passed through the
 * RetrofitProvider.BASE_URL_SETTING system property. The first test signs in by setting the static
 * GlobalsUtil.CURRENT_USER and the SessionState data. It then registers this object on the default
 * EventBus, starts a sync and pumps the main looper until a LikeSyncCompleted event is recorded.
 * Finally it reads what was stored through a short-lived DiskCache. The second test calls
 * syncLikes in three states where nothing may be sent. tearDown resets the static user, the
 * property and the bus registration, since all three outlive a single test.
 */
package com.sydato.android.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydato.android.messaging.event.LikeSyncCompleted;
import com.sydato.android.persistence.DiskCache;
import com.sydato.android.persistence.SessionState;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.util.GlobalsUtil;
import com.sydato.stubs.backend.BackendServer;

import de.greenrobot.event.EventBus;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Likes fetched from the backend stand-in (users.json, likes.json) into the like cache. */
@RunWith(RobolectricTestRunner.class)
public class LikeSyncTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<LikeSyncCompleted> completed = new ArrayList<>();

    /**
     * EventBus finds this handler by its onEvent name once the test registers. Each delivered
     * completion is kept, so the test can check that exactly one sync finished.
     */
    public void onEvent(LikeSyncCompleted event) {
        completed.add(event);
    }

    @After
    public void tearDown() {
        GlobalsUtil.CURRENT_USER = null;
        System.clearProperty(RetrofitProvider.BASE_URL_SETTING);
        EventBus.getDefault().unregister(this);
    }

    private void signIn() {
        GlobalsUtil.CURRENT_USER = new GlobalsUtil.User(7, "ada@example.com");
        SessionState.getInstance(context).setData("ada-7f3c2e");
    }

    /** The cache's text under a key, read with DiskCache.get. */
    private String cached(String key) throws IOException {
        // A 1 MiB DiskCache used only to read: read decodes the stored bytes as UTF-8 text, and
        // write is empty because the test never stores anything through it.
        DiskCache<Void, String> cache = new DiskCache<Void, String>(context, 1024 * 1024) {
            @Override
            protected String read(InputStream in) {
                try {
                    return IOUtils.toString(in, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            protected void write(Void value, OutputStream out) {
            }
        };
        // Closed in finally, so the cache is released even when get throws. A missing key comes
        // back as null, which the check for user 8 relies on.
        try {
            return cache.get(key);
        } finally {
            cache.close();
        }
    }

    @Test
    public void signedInAndOnlineTheUsersLikesAreCachedUnderTheUser() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            System.setProperty(RetrofitProvider.BASE_URL_SETTING, server.getBaseUrl());
            signIn();
            EventBus.getDefault().register(this);

            LikeSync.syncLikes(context);
            // Polls at most 500 rounds of 20 ms, about ten seconds. Each round idles the main
            // looper so work posted to it runs, and the loop stops as soon as an event has been
            // recorded.
            for (int i = 0; i < 500 && completed.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(1, completed.size());
        List<Integer> ids = new ArrayList<>();
        // The cache key is the user id given in signIn, 7. Each entry of the stored JSON array
        // contributes its "id", so the list keeps the stored order.
        for (JsonElement like : JsonParser.parseString(cached("7")).getAsJsonArray()) {
            ids.add(like.getAsJsonObject().get("id").getAsInt());
        }
        assertEquals(List.of(1, 3), ids);
        assertNull(cached("8"));
    }

    /**
     * There is no assertion here: the test passes as long as none of the three calls throws.
     */
    @Test
    public void signedOutWithoutAUserOrOfflineItSendsNothing() {
        // No backend is set, so building the API would throw: nothing may be sent.
        System.clearProperty(RetrofitProvider.BASE_URL_SETTING);
        GlobalsUtil.CURRENT_USER = new GlobalsUtil.User(7, "ada@example.com");
        LikeSync.syncLikes(context);

        // The session data is present, but the user is cleared, so this call runs without a user.
        signIn();
        GlobalsUtil.CURRENT_USER = null;
        LikeSync.syncLikes(context);

        // Signed in again, but with no active network reported, so this call runs offline.
        signIn();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LikeSync.syncLikes(context);
    }
}
