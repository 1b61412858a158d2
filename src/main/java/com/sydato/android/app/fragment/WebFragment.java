/*
 * Hosts a WebView that shows a remote URL, a PDF, or a file from a downloaded guide bundle, chosen
 * from the fragment arguments that handleExtras reads at the start of onCreateView. Remote pages
 * load through WebViewUtil.loadWithJwt, with device and account headers added when revealIdentity
 * is set. The inner GuidebookWebViewClient routes each navigation in one of two ways. JWT URLs,
 * tel/mailto/geo/pdf links, intent: URIs, other schemes, blocked domains and "+ext"/"+new" scheme
 * suffixes are handled outside the page, and everything else loads in place. After each page
 * finishes, the client injects a Guidebook script object and refreshes the back/forward buttons. A
 * file upload goes through a WebFragmentUploadHandler kept in uploadHandler until onActivityResult
 * delivers the FILE_SELECTED_REQUEST_CODE result.
 */
package com.sydato.android.app.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.sydato.android.R;
import com.sydato.android.app.activity.WebActivity;
import com.sydato.android.attendance.util.RegisterUserManager;
import com.sydato.android.controller.urilauncher.UriLauncher;
import com.sydato.android.messaging.event.AttendeeDataUpdatedEvent;
import com.sydato.android.model.GuideSummary;
import com.sydato.android.persistence.guides.GuideSet;
import com.sydato.android.util.DeviceUtil;
import com.sydato.android.util.GlobalsUtil;
import com.sydato.android.util.StringUtil;
import com.sydato.android.util.WebFragmentUploadHandler;
import com.sydato.android.util.WebViewUtil;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebFragment extends Fragment {

    /**
     * Request code that onActivityResult matches to pass a file chooser result to uploadHandler.
     */
    public static final int FILE_SELECTED_REQUEST_CODE = 4;
    public static final String DATA_SOURCE_KEY = "dataSource";
    public static final String GUIDE_ID_KEY = "guideId";
    public static final String TOOLBAR_CONFIG_KEY = "toolBarConfig";
    /**
     * Fallback argument key for the data source, read only when DATA_SOURCE_KEY is absent.
     */
    public static String ENCODED_FRAGMENT = "KEY_ENCODED_FRAGMENT";

    @BindView(R.id.backButton) ImageView back;
    @BindView(R.id.forwardButton) ImageView forward;
    @BindView(R.id.refreshButton) ImageView refresh;
    @BindView(R.id.busyIndicator) ProgressBar loading;
    @BindView(R.id.webviewDisplay) WebView webView;
    @BindView(R.id.navLayout) LinearLayout navLayout;
    @BindView(R.id.openPdfButton) View openPdfButton;

    private int guideId;
    /**
     * Starts from the "actionTaken" argument and becomes true on the first navigation that reaches
     * the in-place branch of shouldOverrideUrlLoading; under ON_ACTION_SHOW this reveals the nav
     * bar.
     */
    private boolean actionTaken = false;
    private ToolbarConfig toolbarConfig = ToolbarConfig.ALWAYS_SHOW;
    /**
     * Created anew for each chooser request and kept only until onActivityResult hands it the
     * result.
     */
    private WebFragmentUploadHandler uploadHandler;
    private String dataSource;
    /**
     * When true, device id and account email are sent as request headers and exposed in the
     * injected Guidebook object.
     */
    private boolean revealIdentity;

    /**
     * handleExtras picks a constant by its position from a numeric string, so the declaration
     * order fixes the mapping: "0" is NEVER_SHOW, "2" is ALWAYS_SHOW.
     */
    public enum ToolbarConfig {
        NEVER_SHOW(0),
        ON_ACTION_SHOW(1),
        ALWAYS_SHOW(2);

        private final int value;

        ToolbarConfig(int value) {
            this.value = value;
        }
    }

    public WebFragment() {

    }

    @OnClick(R.id.backButton)
    public void onBackPressed() {
        // Button state is read from the history before navigating; onPageFinished refreshes it
        // again once the new page has loaded.
        setupNavButtons();
        webView.goBack();
    }

    @OnClick(R.id.forwardButton)
    public void onForwardPressed() {
        setupNavButtons();
        webView.goForward();
    }

    @OnClick(R.id.refreshButton)
    public void onRefreshPressed() {
        webView.reload();
    }

    @OnClick(R.id.openPdfButton)
    public void onOpenPDFPressed() {
        // Reopens the PDF in an external viewer; the button is only made visible when dataSource
        // ends in ".pdf".
        launchUri(Uri.parse(dataSource));
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.webviewactivity, container, false);
        // Views must be bound before anything below touches them, and handleExtras must run before
        // setToolbarBehavior and the load, which read toolbarConfig, revealIdentity and
        // dataSource.
        ButterKnife.bind(this, view);
        enableCookies();
        handleExtras();
        boolean isPdf = false;

        webView.setWebViewClient(new GuidebookWebViewClient());
        // Both arrows stay disabled until the first onPageFinished calls setupNavButtons.
        back.setEnabled(false);
        forward.setEnabled(false);

        setWebViewProperties();
        setToolbarBehavior();

        webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg, acceptType, "filesystem");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // A fresh handler replaces any earlier one, so only the latest chooser request
                // receives a result.
                uploadHandler = new WebFragmentUploadHandler(WebFragment.this);
                uploadHandler.openFileChooser(uploadMsg, acceptType, capture);
            }

            // For Android Lollipop and later
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String[] acceptTypes = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) acceptTypes = fileChooserParams.getAcceptTypes();
                StringBuilder b = new StringBuilder();
                for (String s : acceptTypes)
                    if (s != null && s.length() != 0) {
                        b.append(s).append(";");
                    }
                if (b.length() == 0) {
                    b.append("*/*");
                }
                openFileChooser(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri uri) {
                        // Adapts the single-Uri callback to the array form Lollipop expects,
                        // passing null when nothing was chosen.
                        filePathCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
                    }
                }, b.toString(), "filesystem");
                // Returning true tells the WebView this fragment will call filePathCallback
                // itself.
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                // Returning true consumes every page console message.
                return true;
            }
        });

        // The check is case-sensitive, so "guide.PDF" is not treated as a PDF.
        if (!TextUtils.isEmpty(dataSource) && dataSource.endsWith(".pdf")) {
            isPdf = true;
        }

        if (isPdf) {
            loading.setVisibility(View.GONE);
            openPdfButton.setVisibility(isPdf ? View.VISIBLE: View.GONE);
            // A PDF is never rendered in the WebView; it is handed to an external viewer, and the
            // button lets the user reopen it.
            launchUri(Uri.parse(dataSource));
        } else {
            try {
                // The URL object is built only to validate the string; a relative path such as
                // "page.html" throws and is resolved against the guide bundle below.
                new URL(dataSource);

                if (revealIdentity) {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Guidebook-Device-Id", DeviceUtil.getDeviceId(getContext()));
                    // The email value is null when no user is signed in.
                    headers.put("Guidebook-Account-Email", GlobalsUtil.CURRENT_USER != null ? GlobalsUtil.CURRENT_USER.getEmail() : null);
                    WebViewUtil.loadWithJwt(webView, dataSource, headers);
                } else {
                    WebViewUtil.loadWithJwt(webView, dataSource);
                }
            } catch (MalformedURLException e) {
                // Without a "prodIdent" argument a non-URL data source leaves the WebView empty.
                if (getArguments() != null && getArguments().containsKey("prodIdent")) {
                    // Not a URL: load the file from the downloaded guide bundle
                    Bundle args = getArguments();
                    webView.loadUrl("file://" + GuideSet.get().get(args.getString("prodIdent")).getBundle().getFilePath(dataSource));
                }
            }
        }

        return view;
    }

    private void setToolbarBehavior() {
        boolean hideNav = false;
        // NEVER_SHOW always hides the bar, ON_ACTION_SHOW hides it until actionTaken is true, and
        // ALWAYS_SHOW always shows it.
        if (toolbarConfig == ToolbarConfig.NEVER_SHOW
                || (toolbarConfig == ToolbarConfig.ON_ACTION_SHOW && !actionTaken)) {
            hideNav = true;
        }
        navLayout.setVisibility(hideNav ? View.GONE : View.VISIBLE);
    }

    private void setWebViewProperties() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the injected Guidebook script and onGuidebookLoad callback to
        // run.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);


        settings.setDatabaseEnabled(true);

        // Web databases are stored under a "databases" entry in the app's private files directory.
        String databasePath = getActivity().getFileStreamPath("databases").getAbsolutePath();
        settings.setDatabasePath(databasePath);
        settings.setDomStorageEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundResource(R.color.trans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_SELECTED_REQUEST_CODE) {
            if (uploadHandler != null) {
                uploadHandler.onResult(resultCode, intent);
                // Clearing the handler stops a later result from being delivered to it a second
                // time.
                uploadHandler = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle so the WebView pauses and resumes its own work with the
        // fragment.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered while attached so onEventMainThread receives AttendeeDataUpdatedEvent;
        // onDetach unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The avatar menu is added only when login is enabled for this build.
        if (com.sydato.android.controller.Build.isLoginEnabled(getContext())) {
            inflater.inflate(R.menu.avatar_menu, menu);
        }
    }

    private void handleExtras() {
        Bundle extras = getArguments();
        if (extras == null) {
            return;
        }

        this.guideId = extras.getInt(GUIDE_ID_KEY, -1);
        // Only the string "true", in any letter case, gives true; a missing or different value
        // gives false.
        this.actionTaken = Boolean.parseBoolean(extras.getString("actionTaken"));
        this.revealIdentity = Boolean.parseBoolean(extras.getString("revealIdentity"));

        String title = extras.getString("title");
        if(!StringUtil.isEmpty(title)) {
            getActivity().setTitle(title);
        }

        String toolbarConfigExtraString = extras.getString(TOOLBAR_CONFIG_KEY);
        if (toolbarConfigExtraString != null) {
            // The string is an index into values(), so "1" gives ON_ACTION_SHOW, while a
            // non-number or out-of-range index throws.
            toolbarConfig = ToolbarConfig.values()[Integer.parseInt(toolbarConfigExtraString)];
        }

        dataSource = extras.getString(DATA_SOURCE_KEY);
        if (dataSource == null) {
            // try to get the encoded data source
            dataSource = extras.getString(ENCODED_FRAGMENT);
        }

    }

    private void setupNavButtons() {
        // Mirrors the WebView history onto the arrow buttons.
        back.setEnabled(webView.canGoBack());
        forward.setEnabled(webView.canGoForward());
    }

    private String getUrlWithScheme(String url, int index) {
        return url.substring(0, index) + url.substring(index + 4); // +4, which strips +ext or +new
    }

    private void showUrlNotAllowedDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.URL_NOT_ALLOWED_TITLE)
                .setMessage(R.string.URL_NOT_ALLOWED_MSG)
                .setPositiveButton(R.string.OK, null)
                .show();
    }

    /**
     * Looks up CookieManager.setAcceptFileSchemeCookies by reflection and invokes it statically
     * with true; if the method is missing or the call fails, the stack trace is printed and
     * loading continues.
     */
    private void enableCookies() {
        // Enable cookies for file:// URLs, if the platform supports it.
        Method m = null;
        try {
            m = CookieManager.class.getMethod(
                    "setAcceptFileSchemeCookies", boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (m != null) {
            try {
                m.invoke(null, true);
            } catch (InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void launchUri(Uri parsedUrl) {
        final Intent i = new Intent(Intent.ACTION_VIEW, parsedUrl);
        try {
            // With no app able to handle the URI, the exception is only logged to Crashlytics and
            // the user sees nothing.
            startActivity(i);
        } catch (final ActivityNotFoundException ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Parses an intent: URI and adds BROWSABLE while clearing component and selector, so only a
     * browsable activity found by resolution can receive it. If none resolves, the
     * browser_fallback_url extra is opened when present. Returns true even when neither opens, so
     * the page does not load the URI. Returns false only when parsing fails, which lets
     * shouldOverrideUrlLoading try its later checks.
     */
    private boolean launchIntent(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            ResolveInfo resolveInfo = getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                startActivity(intent);
            } else {
                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                if (fallbackUrl != null) {
                    Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                    startActivity(newIntent);
                }
            }
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public void onEventMainThread(AttendeeDataUpdatedEvent event) {
        // Reloading reruns onPageFinished, which re-injects attendee_id and import_id with the
        // updated values.
        webView.reload();
    }

    private class GuidebookWebViewClient extends WebViewClient {

        /**
         * Guards against repeated onPageStarted calls within one load, such as redirects, until
         * onPageFinished resets it.
         */
        boolean startedLoad = false;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!startedLoad) {
                startedLoad = true;
                loading.setVisibility(View.VISIBLE);
                Uri parsedUrl = Uri.parse(url);
                String host = parsedUrl.getHost();
                // Attempt to launch youtube videos in the Youtube app
                if (host != null && (host.endsWith("youtube.com") || host.endsWith("youtu.be"))) {
                    launchUri(parsedUrl);
                    if (getActivity() instanceof WebActivity) {
                        getActivity().finish();
                    }
                }
            }
        }

        /**
         * Builds "var Guidebook = {...};" followed by a call to onGuidebookLoad if the page
         * defines it. With revealIdentity off and no user, the object is empty: "var Guidebook =
         * {};". On a JSONException the object holds only an error string, and onGuidebookLoad is
         * not called.
         */
        private String getGuidebookJavascriptAPIString(Context context) {
            final String guidebookJson;
            try {
                boolean isUserLoggedIn = GlobalsUtil.CURRENT_USER != null;
                final JSONObject object = new JSONObject();
                if (revealIdentity) {
                    object.put("device_id", DeviceUtil.getDeviceId(context));
                    object.put("logged_in", isUserLoggedIn);
                    // org.json drops a key whose value is null, so account_email is omitted when
                    // no user is signed in.
                    object.put("account_email", isUserLoggedIn ?  GlobalsUtil.CURRENT_USER.getEmail() : null);
                }
                if (isUserLoggedIn) {
                    object.put("attendee_id", RegisterUserManager.get().getAttendeeId());
                    object.put("import_id", RegisterUserManager.get().getImportId());
                }
                guidebookJson = String.format("var Guidebook = %s;", object);
            } catch (JSONException e) {
                e.printStackTrace();
                return String.format("var Guidebook = {\"error\": \"%s\"};\n", e.toString());
            }
            return guidebookJson + "\n" +
                    "if (typeof onGuidebookLoad == 'function') { onGuidebookLoad();}";
        }

        private void evaluateJavascript() {
            webView.evaluateJavascript(getGuidebookJavascriptAPIString(webView.getContext()), null);
        }

        private boolean handleInternal(String url) {
            boolean result = false;
            Uri parsed = Uri.parse(url);
            String scheme = parsed.getScheme();
            // Any scheme other than http, https, http+ext, http+new or file is given to
            // UriLauncher, whose result decides whether the navigation is consumed.
            if (!scheme.equals("http")
                    && !scheme.equals("https")
                    && !scheme.equals("http+ext")
                    && !scheme.equals("http+new")
                    && !scheme.equals("file")) {
                result = UriLauncher.launch(url, getActivity());
            }
            return result;
        }

        /**
         * Returns true, after showing a dialog, when the URL's host is outside the guide's
         * allowedDomains list. It returns false when the guide is not in GuideSet or has no list.
         */
        private boolean invalidDomain(String url) {
            boolean result = false;
            String urlHost = null;
            String[] allowedDomains = null;

            if(!GuideSet.get().contains(guideId)) {
                return result;
            }

            GuideSummary guide = GuideSet.get().getDownloadedWithId(guideId).getSummary();

            if (TextUtils.isEmpty(guide.allowedDomains)) {
                return result;
            }

            allowedDomains = guide.allowedDomains.trim().split(",");
            urlHost = Uri.parse(url).getHost();

            boolean allowed = false;

            for (String allowedDomain : allowedDomains) {
                if (urlHost != null && ("." + urlHost.toLowerCase()).endsWith("." + allowedDomain.trim().toLowerCase())) {
                    allowed = true;
                    break;
                }
            }

            if (!allowed) {
                showUrlNotAllowedDialog();
                result = true;
            }

            return result;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Checks run in order and the first match wins, so a URL needing a JWT is loaded here
            // even if it also ends in ".pdf".
            boolean result = false;

            if (WebViewUtil.shouldIncludeJwt(url)) {
                WebViewUtil.loadWithJwt(webView, url);
                result = true;
            } else if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:") || url.endsWith(".pdf")) {
                launchUri(Uri.parse(url));
                result = true;
            } else if (url.startsWith("intent:") && launchIntent(url)) {
                result = true;
            } else if (handleInternal(url)) {
                result = true;
            } else if (invalidDomain(url)) {
                result = true;
            } else {
                actionTaken = true;
                setToolbarBehavior();

                int suffixIndex = url.substring(0, url.indexOf(':')).indexOf("+ext");
                if (suffixIndex > 0) {
                    launchUri(Uri.parse(getUrlWithScheme(url, suffixIndex)));
                    result = true;
                } else {
                    suffixIndex = url.substring(0, url.indexOf(':')).indexOf("+new");
                    if (suffixIndex > 0) {
                        Intent intent = new Intent(webView.getContext(), WebActivity.class);
                        intent.putExtra(GUIDE_ID_KEY, guideId);
                        intent.putExtra(TOOLBAR_CONFIG_KEY, ToolbarConfig.ALWAYS_SHOW);
                        intent.putExtra(DATA_SOURCE_KEY, getUrlWithScheme(url, suffixIndex));
                        startActivity(intent);
                        result = true;
                    } else {
                        // The default returns false, letting the WebView load the URL in place.
                        result =  super.shouldOverrideUrlLoading(webView, url);
                    }
               }
            }
            return result;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            setupNavButtons();
            loading.setVisibility(View.GONE);
            // Re-arms onPageStarted for the next load, and the Guidebook script is injected after
            // every finished page.
            startedLoad = false;
            evaluateJavascript();
        }
    }
}
