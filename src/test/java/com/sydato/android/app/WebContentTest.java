/*
 * Robolectric tests that open WebActivity with an Intent and drive its WebFragment's web view
 * through the view's shadow, against a stub BackendServer started fresh for each test. setUp
 * points the RetrofitProvider base-URL system property at that backend. tearDown undoes every
 * global the tests touch: the property, the static current user, the stored session data and the
 * EventBus registration. Each test calls open first. It then reads the loaded URL, headers and
 * scripts through web(), fires navigation callbacks through client(), and pops launched intents
 * through nextStarted(). Helpers write a guide.json into guide 12's bundle directory when a test
 * needs a downloaded guide.
 */
package com.sydato.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydato.android.R;
import com.sydato.android.app.activity.SignInActivity;
import com.sydato.android.app.activity.WebActivity;
import com.sydato.android.app.fragment.WebFragment;
import com.sydato.android.attendance.util.RegisterUserManager;
import com.sydato.android.messaging.event.LikeSyncCompleted;
import com.sydato.android.persistence.BundleLocationPersistence;
import com.sydato.android.persistence.SessionState;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.util.GlobalsUtil;
import com.sydato.stubs.backend.BackendServer;

import de.greenrobot.event.EventBus;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The web content screen (WebActivity with WebFragment) and sign-in through a web view. */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {

    /**
     * The application context; session state, bundle locations and the package manager shadow are
     * all reached through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private Activity activity;
    private WebFragment fragment;
    private WebView webView;
    /**
     * Counts LikeSyncCompleted events. It only changes while this test object is registered on
     * EventBus, which only the sign-in test does.
     */
    private int likeSyncs;

    /**
     * EventBus finds this method by its onEvent name once register(this) has run, and delivers it
     * on the looper the sign-in test idles.
     */
    public void onEvent(LikeSyncCompleted event) {
        likeSyncs++;
    }

    @Before
    public void setUp() throws IOException {
        // A new stub backend per test, so sign-in state or pages from one test never reach
        // another.
        backend = BackendServer.start();
        // This must be set before open(), because the screens built there take their backend URL
        // from this setting.
        System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Shuts down the stub; the sign-in test also relies on setUp to recover, since no test
        // shares a backend.
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_SETTING);
        // CURRENT_USER is static and the session is persisted, so both would otherwise leak into
        // the next test's headers and scripts.
        GlobalsUtil.CURRENT_USER = null;
        SessionState.getInstance(context).clearData();
        // Undoes the register(this) in the sign-in test; it runs after every test, registered or
        // not.
        EventBus.getDefault().unregister(this);
    }

    /** Opens WebActivity with these string extras (key, value, ...) and finds its web view. */
    private void open(String... extras) {
        Intent intent = new Intent(context, WebActivity.class);
        // Extras are read as key/value pairs, stepping i by 2. An odd count such as ("k", "v",
        // "t") reaches extras[3] when i is 2 and throws.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        open(intent);
    }

    private void open(Intent intent) {
        // setup() runs the activity through create, start and resume, so the fragment's view
        // exists when it is looked up below.
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        activity = controller.get();
        // The fragment sits in android.R.id.content. Each call overwrites activity, fragment and
        // webView, so later helpers always act on the latest screen.
        fragment = (WebFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        webView = fragment.getView().findViewById(R.id.webviewDisplay);
    }

    private ShadowWebView web() {
        return shadowOf(webView);
    }

    private WebViewClient client() {
        return web().getWebViewClient();
    }

    /**
     * Robolectric removes the intent it returns, so successive calls walk through launches in
     * order and give null once none are left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void downloadGuide(String allowedDomains) throws IOException {
        // Guide 12's bundle directory. Tests reach it either by prodIdent "expo", which matches
        // productIdentifier, or by GUIDE_ID_KEY 12.
        File bundle = new BundleLocationPersistence(context).getBundleLocation("12");
        // allowedDomains is pasted into the JSON unescaped, so the callers pass plain
        // comma-separated host names.
        FileUtils.writeStringToFile(new File(bundle, "guide.json"), "{\"id\": 12, \"productIdentifier\": \"expo\", "
                + "\"timezone\": \"UTC\", \"allowedDomains\": \"" + allowedDomains + "\"}", StandardCharsets.UTF_8);
    }

    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
        // butterknife's click debouncing lets the next click through once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsABackendPageSignedWithTheSessionAndIdentityThenActsOnIt() {
        // The session is stored without a prefix; the header checked below shows "JWT " added in
        // front of it.
        SessionState.getInstance(context).setData("ada-7f3c2e");
        GlobalsUtil.CURRENT_USER = new GlobalsUtil.User(7, "ada@example.com");
        // Attendee "A-1007" with "imp-3". Changing the second value later is what triggers the
        // extra reload.
        RegisterUserManager.get().setRegistration("A-1007", "imp-3");
        String page = backend.getBaseUrl() + "pages/agenda";

        // revealIdentity asks for the identity headers and script, and title sets the activity
        // title checked below.
        open(WebFragment.DATA_SOURCE_KEY, page, "revealIdentity", "true", "title", "Agenda");

        assertEquals(page, web().getLastLoadedUrl());
        Map<String, String> headers = web().getLastAdditionalHttpHeaders();
        assertEquals("JWT ada-7f3c2e", headers.get("Authorization"));
        assertEquals("ada@example.com", headers.get("Guidebook-Account-Email"));
        // The device id is not set by the test, so only its presence is checked.
        assertNotNull(headers.get("Guidebook-Device-Id"));
        assertEquals("Agenda", activity.getTitle());

        // Both callbacks are fired in order; the identity script is only looked for after
        // onPageFinished.
        client().onPageStarted(webView, page, null);
        client().onPageFinished(webView, page);
        String script = web().getLastEvaluatedJavascript();
        // The script must define a Guidebook object holding the account email and attendee id as
        // JSON, and call onGuidebookLoad().
        assertTrue(script, script.startsWith("var Guidebook = {") && script.contains("\"account_email\":\"ada@example.com\"")
                && script.contains("\"attendee_id\":\"A-1007\"") && script.contains("onGuidebookLoad()"));

        // Gives the web view a history before the back and forward buttons are pressed.
        web().pushEntryToHistory("https://example.org/1");
        web().pushEntryToHistory("https://example.org/2");
        click(R.id.backButton);
        click(R.id.forwardButton);
        click(R.id.refreshButton);
        // One invocation each shows that click() lets three presses in a row through the debounce.
        assertEquals(1, web().getGoBackInvocations());
        assertEquals(1, web().getGoForwardInvocations());
        assertEquals(1, web().getReloadInvocations());

        // Only the second registration value changes, from "imp-3" to "imp-4", yet the reload
        // count goes from 1 to 2.
        RegisterUserManager.get().setRegistration("A-1007", "imp-4");
        assertEquals("updated attendee data reloads the page", 2, web().getReloadInvocations());
    }

    @Test
    public void theTokenGoesOnlyToTheBackend() {
        SessionState.getInstance(context).setData("ada-7f3c2e");
        // A page outside the backend loads with no Authorization header even though a session
        // exists.
        open(WebFragment.DATA_SOURCE_KEY, "https://example.org/news");

        assertEquals("https://example.org/news", web().getLastLoadedUrl());
        assertNull(web().getLastAdditionalHttpHeaders().get("Authorization"));

        // Following a link to the backend is taken over (true) and reloaded by the fragment, now
        // carrying the token.
        assertTrue(client().shouldOverrideUrlLoading(webView, backend.getBaseUrl() + "pages/2"));
        assertEquals("JWT ada-7f3c2e", web().getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void aPdfOpensOutsideAndShowsTheOpenButton() {
        // A URL ending in .pdf is never loaded in the web view. It is handed to an ACTION_VIEW
        // intent and the open-PDF button is shown.
        open(WebFragment.DATA_SOURCE_KEY, "https://example.org/map.pdf");

        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/map.pdf", view.getDataString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.openPdfButton).getVisibility());
        assertNull(web().getLastLoadedUrl());
    }

    @Test
    public void aPathLoadsThatFileOfTheDownloadedGuide() throws IOException {
        downloadGuide("");
        open(WebFragment.DATA_SOURCE_KEY, "pages/about.html", "prodIdent", "expo");

        File file = new File(new BundleLocationPersistence(context).getBundleLocation("12"), "pages/about.html");
        assertEquals("file://" + file.getPath(), web().getLastLoadedUrl());
    }

    @Test
    public void theNavBarFollowsTheToolbarConfigAndActionTaken() {
        // Each case is {toolbar config, actionTaken as 0 or 1, expected navLayout visibility}:
        // config 0 hides the bar, config 1 shows it only once an action was taken, and config 2
        // shows it even without one.
        int[][] cases = {{0, 0, View.GONE}, {1, 0, View.GONE}, {1, 1, View.VISIBLE}, {2, 0, View.VISIBLE}};
        for (int[] c : cases) {
            open(WebFragment.DATA_SOURCE_KEY, "https://example.org/", WebFragment.TOOLBAR_CONFIG_KEY,
                    String.valueOf(c[0]), "actionTaken", String.valueOf(c[1] == 1));
            assertEquals("config " + c[0] + " actionTaken " + c[1], c[2],
                    fragment.getView().findViewById(R.id.navLayout).getVisibility());
        }
    }

    @Test
    public void linksOpenOutsideOrInANewScreenByTheirKind() throws Exception {
        open(WebFragment.DATA_SOURCE_KEY, "https://example.org/");

        // A tel: link is taken over and passed on unchanged as a started intent.
        assertTrue(client().shouldOverrideUrlLoading(webView, "tel:+15550100"));
        assertEquals("tel:+15550100", nextStarted().getDataString());

        assertTrue(client().shouldOverrideUrlLoading(webView,
                "intent://scan/#Intent;scheme=zxing;package=org.example.scanner;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fscanner;end"));
        assertEquals("https://example.org/scanner", nextStarted().getDataString());

        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "org.example.venue";
        handler.activityInfo.name = "Venue";
        String scan = "intent://scan/#Intent;scheme=zxing;package=org.example.venue;end";
        Intent scanner = Intent.parseUri(scan, Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(scanner, handler);
        assertTrue(client().shouldOverrideUrlLoading(webView, scan));
        assertEquals("zxing://scan/", nextStarted().getDataString());

        // A custom scheme with a registered handler is opened outside as a VIEW intent.
        Intent custom = new Intent(Intent.ACTION_VIEW, Uri.parse("venue://hall/3"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(custom, handler);
        assertTrue(client().shouldOverrideUrlLoading(webView, "venue://hall/3"));
        assertEquals("venue://hall/3", nextStarted().getDataString());

        assertTrue(client().shouldOverrideUrlLoading(webView, "http+ext://example.org/a"));
        assertEquals("http://example.org/a", nextStarted().getDataString());

        // The "+new" suffix also strips to http, but opens another WebActivity with the URL as its
        // data source.
        assertTrue(client().shouldOverrideUrlLoading(webView, "http+new://example.org/b"));
        Intent screen = nextStarted();
        assertEquals(new ComponentName(context, WebActivity.class), screen.getComponent());
        assertEquals("http://example.org/b", screen.getStringExtra(WebFragment.DATA_SOURCE_KEY));

        // A plain https link stays in this web view (false) and launches nothing.
        assertFalse(client().shouldOverrideUrlLoading(webView, "https://example.org/c"));
        assertNull(nextStarted());
    }

    @Test
    public void aHostOutsideTheGuidesAllowedDomainsIsRefused() throws IOException {
        // Guide 12 allows "example.com, example.org", and the screen is tied to it by
        // GUIDE_ID_KEY.
        downloadGuide("example.com, example.org");
        Intent intent = new Intent(context, WebActivity.class)
                .putExtra(WebFragment.DATA_SOURCE_KEY, "https://www.example.com/")
                .putExtra(WebFragment.GUIDE_ID_KEY, 12);
        open(intent);

        // A subdomain in different letter case is allowed, and allowed hosts return false with no
        // dialog.
        assertFalse(client().shouldOverrideUrlLoading(webView, "https://shop.EXAMPLE.com/tickets"));
        assertFalse(client().shouldOverrideUrlLoading(webView, "https://example.org/"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // "notexample.com" is refused although it ends in the text "example.com", so a bare string
        // suffix does not count as a match. Refused links return true and raise the not-allowed
        // dialog.
        assertTrue(client().shouldOverrideUrlLoading(webView, "https://notexample.com/"));
        assertTrue(client().shouldOverrideUrlLoading(webView, "https://elsewhere.net/"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.URL_NOT_ALLOWED_TITLE), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aFileInputPicksThroughTheUploadHandler() {
        open(WebFragment.DATA_SOURCE_KEY, "https://example.org/form");
        // The callback writes its result into this array, because an anonymous class can only
        // capture an effectively final local.
        final Uri[][] picked = new Uri[1][];

        WebChromeClient chrome = web().getWebChromeClient();
        chrome.onShowFileChooser(webView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                picked[0] = value;
            }
        }, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*", ""}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });

        // The file input launches a chooser whose wrapped EXTRA_INTENT carries the joined type.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*;", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        Uri photo = Uri.parse("content://media/photo/1");
        // The picker's result is delivered by hand with the fragment's request code; the chooser
        // callback then gets a one-element array holding the photo.
        fragment.onActivityResult(WebFragment.FILE_SELECTED_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, picked[0][0]);
    }

    @Test
    public void signingInThroughTheWebViewKeepsTheTokenAndTheUserAndSyncsLikes() throws Exception {
        // Registered so onEvent counts like syncs; tearDown unregisters.
        EventBus.getDefault().register(this);
        open(WebFragment.DATA_SOURCE_KEY, "https://example.org/");
        // The avatar menu item opens SignInActivity.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.avatar));
        Intent signIn = nextStarted();
        assertEquals(new ComponentName(context, SignInActivity.class), signIn.getComponent());

        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        // The sign-in web view lives in the fragment tagged "WebViewSignInFragment" and starts on
        // the backend's signin/ page.
        Fragment signInFragment = screen.getSupportFragmentManager().findFragmentByTag("WebViewSignInFragment");
        WebView page = signInFragment.getView().findViewById(R.id.content);
        assertEquals(backend.getBaseUrl() + "signin/", shadowOf(page).getLastLoadedUrl());

        // A wrong password gets no 302, so postSignIn gives null.
        assertNull("a wrong password is refused", postSignIn("ada@example.com", "wrong"));
        String handedBack = postSignIn("ada@example.com", "analytical");
        // The first character of Location is dropped so it joins the base URL, which the other
        // URLs here show already ends in a slash. Following that URL is taken over by the client
        // to finish sign-in.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, backend.getBaseUrl() + handedBack.substring(1)));

        // Sign-in completes off the main thread and posts back. The loop polls for up to 10
        // seconds, sleeping 20 ms and running the main looper each turn, until a like sync is
        // reported.
        long deadline = System.currentTimeMillis() + 10000;
        while (likeSyncs == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stored session now includes the "JWT " prefix, and the user id and attendee id come
        // from the backend's reply.
        assertEquals("JWT ada-7f3c2e", SessionState.getInstance(context).getData());
        assertEquals(7, GlobalsUtil.CURRENT_USER.getId());
        assertEquals("A-1007", RegisterUserManager.get().getAttendeeId());
        assertEquals(1, likeSyncs);
        assertTrue(screen.isFinishing());
    }

    /** Posts the sign-in form as the page would; gives where the backend redirects, or null. */
    private String postSignIn(String email, String password) throws IOException {
        // Posts the form directly, as the sign-in page would, without going through the web view.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "signin/").openConnection();
        // Redirects are not followed, so the 302 and its Location header stay visible.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The form body is not URL-encoded, so the test only passes values that need no
            // escaping.
            out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 302, including a 200 error page, gives null.
        String location = connection.getResponseCode() == 302 ? connection.getHeaderField("Location") : null;
        connection.disconnect();
        return location;
    }
}
