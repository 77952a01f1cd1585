/*
 * Shows one page in a WebView inside a panel, choosing its address from WebFragmentArgs and the
 * string resources of a Destination. onViewCreated wires the close toolbar and the WebView
 * clients, works out the url, adds the locale header and the headers from setHeader, loads the
 * page and records the screen with analytics. File chooser requests and downloads are handed to
 * WebFeature, which keeps the upload callback until the chooser returns. Headers given to
 * setHeader only count if the call comes before the view is created, because they are read once
 * there.
 */
package app.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ActivityAccessor;
import app.R;
import app.databinding.FragmentWebBinding;
import app.extension.ComposeViewKt;
import app.features.WebFeature;
import app.global.LocationDataProvider;
import app.global.UserDataProvider;

import com.sysarel.customcomponents.extension.ViewKt;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Shows a web page in the panel: the url argument, or else the page of the destination, with
 * firstUrl (a promotion code, for instance) appended to it.
 */
@AndroidEntryPoint
public class WebFragment extends Hilt_WebFragment {

    /**
     * Each destination names its page and its title; NONE has neither and needs the url argument.
     */
    public enum Destination {
        /**
         * The url and title of each constant are string resource ids, and 0 means no resource.
         * Only NONE uses 0, so it loads a page only when the url argument is set.
         */
        NONE(0, 0),
        REGISTRATION(R.string.web_url_registration, R.string.web_title_registration),
        REGISTRATION_PROMOTION(R.string.web_url_registration_promotion, R.string.web_title_registration),
        RESTORE_PASSWORD(R.string.web_url_restore_password, R.string.web_title_restore_password),
        QUICK_ACCESS(R.string.web_url_quick_access, R.string.web_title_quick_access),
        HELP(R.string.web_url_help, R.string.web_title_help),
        IMPRINT(R.string.web_url_imprint, R.string.web_title_imprint),
        INFO(R.string.web_url_info, R.string.web_title_info),
        CUSTOM(R.string.web_url_custom, R.string.web_title_custom),
        CUSTOM_ADDITIONAL_1(R.string.web_url_custom_additional_1, R.string.web_title_custom_additional_1),
        CUSTOM_ADDITIONAL_2(R.string.web_url_custom_additional_2, R.string.web_title_custom_additional_2),
        CUSTOM_ADDITIONAL_3(R.string.web_url_custom_additional_3, R.string.web_title_custom_additional_3),
        PRICING_INFORMATION(R.string.web_url_pricing_information, R.string.web_title_pricing_information),
        SAFETY_INSTRUCTIONS(R.string.web_url_safety_instructions, R.string.web_title_safety_instructions),
        PAYMENT_AUTHORIZATION(R.string.web_url_payment_authorization, R.string.web_title_payment_authorization);

        @StringRes final int url;
        @StringRes final int title;

        Destination(@StringRes int url, @StringRes int title) {
            this.url = url;
            this.title = title;
        }
    }

    @Inject LocationDataProvider locationDataProvider;
    @Inject WebFeature webFeature;
    /**
     * Hides the base panel field; WebFragment_MembersInjector fills both.
     */
    @Inject UserDataProvider userDataProvider;
    @Inject FleetAPI fleetAPI;
    @Inject WunderAnalytics wunderAnalytics;
    @Inject ActivityAccessor activityAccessor;

    /**
     * Grows with each setHeader call and is never emptied; a later value for the same name
     * replaces the earlier one.
     */
    private final Map<String, String> headers = new HashMap<>();

    public WebFragment() {
        super(R.layout.fragment_web);
    }

    /**
     * Extra request headers for the page, e.g. an authorization; they apply to the next load.
     */
    public void setHeader(Map<String, String> header) {
        headers.putAll(header);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentWebBinding binding = FragmentWebBinding.bind(view);
        // requireArguments throws when the fragment has no arguments, and fromBundle throws
        // IllegalArgumentException when destination is absent.
        WebFragmentArgs args = WebFragmentArgs.fromBundle(requireArguments());

        ComposeViewKt.setToolbar(binding.webToolbar, R.drawable.icon_navigation_close, () -> {
            closePanels();
            // The toolbar takes a Kotlin function, so the Java lambda has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        WebView webView = binding.webContent;
        // Lets the page run JavaScript and use DOM storage (localStorage and sessionStorage), both
        // of which a WebView keeps off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps links and redirects loading in this WebView instead of
                // passing them to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ViewKt.hide(binding.webProgressBar);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The callback is kept in WebFeature so the chosen files can be handed back later.
                // The WebView expects it to be answered only when this method returns true, and
                // here that is whatever startIntent returns for the intent built from the page's
                // accept types.
                webFeature.setWebUploadCallback(callback);
                return webFeature.startIntent(params.createIntent(), getString(R.string.web_file_chooser_error));
            }
        });
        // Each download the page starts goes to downloadPdf with only its url and
        // Content-Disposition; the user agent, MIME type and length are dropped.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) ->
                webFeature.downloadPdf(url, contentDisposition));

        String url = args.getUrl();
        Destination destination = args.getDestination();
        // The url argument wins. Only when it is null and the destination names a page is the
        // address built, with firstUrl appended unchanged: REGISTRATION_PROMOTION with firstUrl
        // "ABC" loads the web_url_registration_promotion string followed by ABC.
        if (url == null && destination.url != 0) {
            url = getString(destination.url) + (args.getFirstUrl() != null ? args.getFirstUrl() : "");
        }
        // Stops for NONE without a url, and also for an empty url argument, which skips the
        // destination because it is not null.
        if (url == null || url.isEmpty()) {
            log.error("No page to show for " + destination);
            ViewKt.hide(binding.webProgressBar);
            return;
        }
        // The locale header goes into a new map first, so a setHeader entry with the same name
        // overrides it and the map from LocationDataProvider is not modified.
        Map<String, String> requestHeaders = new HashMap<>(LocationDataProvider.getLocaleHeader());
        requestHeaders.putAll(headers);
        webView.loadUrl(url, requestHeaders);
        // The screen is named by the title argument, else by the destination's title, else by the
        // url itself.
        analytics.trackScreen(args.getTitle() != null ? args.getTitle()
                : destination.title != 0 ? getString(destination.title) : url);
    }
}
