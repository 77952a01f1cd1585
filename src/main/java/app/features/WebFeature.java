/*
 * Runs two web-page actions behind runtime permissions and feeds files back to a web upload
 * callback. downloadPdf and startIntent store the request as an Action. They then run it directly
 * when the feature is already enabled, or they add the fragment so that onEnableFeature runs the
 * matching permission-checked method: storage for the PDF download, camera for starting an intent
 * for result. For uploads, updateCurrentVerificationPicturePath pushes cache file paths onto a
 * stack. invokeWebUploadCallback answers the stored callback with the intent's URI or, failing
 * that, the newest pushed path.
 */
package app.features;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ActivityAccessor;
import app.injection.ApplicationModule;
import app.util.Util;

import com.sysarel.lib_logger.WunderLogger;

import java.io.File;
import java.util.Stack;

import javax.inject.Inject;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@Deprecated
@RuntimePermissions
public class WebFeature extends BaseFeature {

    /**
     * Hides the base class field of the same name; code in this class uses this one.
     */
    @Inject protected WunderLogger log;
    @Inject protected Context context;
    @Inject protected ActivityAccessor activityAccessor;

    /**
     * Request code passed to startActivityForResult, so the activity can match the result to this
     * request.
     */
    public static final int REQUEST_CODE_WEB_UPLOAD = 600;

    private static final int START_PDF_DOWNLOAD = 0;
    private static final int START_INTENT = 1;

    /**
     * Last in, first out: invokeWebUploadCallback takes the most recently pushed path.
     */
    private final Stack<String> verificationPicturesPaths = new Stack<>();

    private ValueCallback<Uri[]> webUploadCallback;
    /**
     * Holds the most recent request, which onEnableFeature reads after the fragment attaches; each
     * new request overwrites it.
     */
    private Action action;

    public WebFeature() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        // Always available, so enableFeature adds the fragment whenever the feature is not yet
        // enabled.
        isAvailable = true;
    }

    @Override
    protected void onEnableFeature() {
        if (action != null && action.actionId == START_PDF_DOWNLOAD) {
            WebFeaturePermissionsDispatcher.internalDownloadPdfWithPermissionCheck(
                    this, action.url, action.contentDisposition
            );
        } else if (action != null && action.actionId == START_INTENT) {
            WebFeaturePermissionsDispatcher.internalStartIntentWithPermissionCheck(
                    this, action.intent
            );
        } else {
            // With no stored action there is nothing to run, so setup ends as disabled.
            finishFeatureSetup(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WebFeaturePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void downloadPdf(String url, String contentDisposition) {
        action = new Action(START_PDF_DOWNLOAD, url, contentDisposition);

        if (isEnabled()) {
            internalDownloadPdf(url, contentDisposition);
        } else {
            enableFeature(activityAccessor.getCurrentActivity());
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    protected void internalDownloadPdf(String url, String contentDisposition) {
        final String defaultName;

        // The default name is the last URL segment, with .pdf added when it is missing:
        // .../files/report gives report.pdf, and .../a/b.pdf gives b.pdf.
        if (url.endsWith(".pdf")) {
            defaultName = url.substring(url.lastIndexOf('/') + 1);
        } else {
            defaultName = url.substring(url.lastIndexOf('/') + 1) + ".pdf";
        }

        String fileName = defaultName;

        // Prefer the attachment file name from the Content-Disposition header
        Header header = new BasicHeader("Content-Disposition", contentDisposition);
        // Parses the header value: for attachment; filename="doc.pdf" the first element is named
        // attachment and has a filename parameter doc.pdf. Any other shape keeps the default name.
        HeaderElement[] elements = header.getElements();

        if (elements.length > 0) {
            HeaderElement element = elements[0];
            String name = element.getName();

            if (name.equalsIgnoreCase("attachment")) {
                NameValuePair fileNameValuePair = element.getParameterByName("filename");

                if (fileNameValuePair != null) {
                    // Single quotes are stripped before the name is taken, so 'doc.pdf' becomes
                    // doc.pdf.
                    String candidate = new File(fileNameValuePair.getValue().replace("'", "")).getName();

                    // Only the last path segment is kept, so the file stays in the documents directory.
                    if (!candidate.isEmpty() && !candidate.equals(".") && !candidate.equals("..")) {
                        fileName = candidate;
                    }
                }
            }
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Copies the WebView cookies for this URL, so the download request carries the same
        // session as the page.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, fileName);

        // Without a current activity the request is not enqueued, yet setup still finishes below.
        if (activityAccessor.getCurrentActivity() != null) {
            ((DownloadManager) activityAccessor.getCurrentActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }

        // Passing false keeps isEnabled false, so every downloadPdf goes through the fragment and
        // the storage permission check again.
        finishFeatureSetup(false);
    }

    public boolean startIntent(Intent intent, String fileChooserError) {
        AppCompatActivity activity = activityAccessor.getCurrentActivity();
        action = new Action(START_INTENT, intent, fileChooserError);

        if (isEnabled()) {
            internalStartIntent(intent);
        } else {
            enableFeature(activity);
        }

        // Reports only whether an activity existed at call time; the intent may still be waiting
        // for the camera permission.
        return activity != null;
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    protected void internalStartIntent(Intent intent) {
        Activity activity = activityAccessor.getCurrentActivity();

        if (activity == null) {
            return;
        }

        activity.startActivityForResult(intent, REQUEST_CODE_WEB_UPLOAD);
        // After this, isEnabled is true and later startIntent calls start the intent directly.
        finishFeatureSetup(true);
    }

    public void setWebUploadCallback(ValueCallback<Uri[]> callback) {
        // A replaced callback is answered with null, so its earlier request does not stay open.
        if (webUploadCallback != null) {
            webUploadCallback.onReceiveValue(null);
        }

        this.webUploadCallback = callback;
    }

    private void internalSetWebUploadCallback(@Nullable Uri[] uris) {
        if (webUploadCallback != null) {
            webUploadCallback.onReceiveValue(uris);
            webUploadCallback = null;
        }
    }

    public void invokeWebUploadCallback(Intent data) {
        if (data != null && data.getData() != null) {
            log.debug("Web upload: " + data);
            Uri fileUri = data.getData();

            if (fileUri != null) {
                Util.rotatePicture(fileUri, context);
            }

            internalSetWebUploadCallback(new Uri[] { fileUri });
        } else {
            // With no intent URI and no stored path, the callback gets an empty array.
            if (verificationPicturesPaths.empty()) {
                log.error("Web upload failed; intent is null and no picture found!");
                internalSetWebUploadCallback(new Uri[] { });
                return;
            }

            // The path is popped even if the file turns out to be missing.
            String path = verificationPicturesPaths.pop();
            File verificationPicture = new File(path);

            if (verificationPicture.exists()) {
                Util.rotatePicture(Uri.fromFile(verificationPicture), context);
                log.debug("Web upload: " + path);

                // Content URI whose authority is the package name plus .provider, for example
                // com.example.provider for package com.example.
                internalSetWebUploadCallback(new Uri[] {
                        FileProvider.getUriForFile(context, context.getPackageName() + ".provider", verificationPicture)
                });
            } else {
                log.error("Web upload failed; intent is null and no picture found!");
                internalSetWebUploadCallback(new Uri[] { });
            }
        }
    }

    public String updateCurrentVerificationPicturePath() {
        // Named by the current time in milliseconds, as <cacheDir>/verification_<millis>.jpg. The
        // path is pushed so that a later upload without intent data can use the file.
        String path = context.getCacheDir() + "/verification_" + System.currentTimeMillis() + ".jpg";
        verificationPicturesPaths.push(path);
        return path;
    }

    /**
     * Uses one of two field pairs: url and contentDisposition for a download, or intent and error
     * for an intent; the other pair stays null.
     */
    private static class Action {

        final int actionId;

        String url;
        String contentDisposition;

        Intent intent;
        String error;

        Action(int actionId, String url, String contentDisposition) {
            this.actionId = actionId;
            this.url = url;
            this.contentDisposition = contentDisposition;
        }

        Action(int actionId, Intent intent, String error) {
            this.actionId = actionId;
            this.error = error;
            this.intent = intent;
        }
    }
}
