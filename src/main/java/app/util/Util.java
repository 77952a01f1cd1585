/*
 * Static helpers with no shared state, each used on its own. They cover distance in metres between
 * map positions, choosing and dialling the support number, Base64 of credentials and files, and
 * upright rotation of a picture by its EXIF tag. They also cover emptying the cache directory,
 * distance labels, screen size, soft keyboard control and linear blending of floats and ARGB
 * colours.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import app.dto.LocationDTO;
import app.model.UserAccount;

import com.google.android.gms.maps.model.LatLng;
import com.sysarel.lib_logger.WunderLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class Util {

    private Util() {
    }

    /**
     * Whole metres between the two positions, the fraction cut off. Throws
     * IllegalArgumentException when either is null.
     */
    public static int latLngDistance(LatLng pos1, LatLng pos2) {
        if (pos1 == null || pos2 == null) {
            throw new IllegalArgumentException("None of the locations can be null");
        }
        float[] result = new float[1];
        Location.distanceBetween(pos1.latitude, pos1.longitude, pos2.latitude, pos2.longitude, result);
        // The cast drops the fraction: 12.9 m becomes 12.
        return (int) result[0];
    }

    /**
     * The support hotline for the user: the hotline of the user's location when it has one, else
     * the fleet's.
     */
    public static String getSupportPhoneNumber(String serviceHotline, UserAccount user, LocationDTO userLocation) {
        // The location's number is used only when a user is given, although none of the user's
        // fields are read. Otherwise, and when the number is null or empty, the fleet hotline is
        // returned.
        if (user != null && userLocation != null && !StringUtils.isNullOrEmpty(userLocation.getSupportPhoneNumber())) {
            return userLocation.getSupportPhoneNumber();
        }
        return serviceHotline;
    }

    public static Uri getSupportPhoneNumberUri(String serviceHotline, UserAccount user, LocationDTO userLocation) {
        return Uri.parse("tel:" + getSupportPhoneNumber(serviceHotline, user, userLocation));
    }

    /**
     * Basic credentials: "email:password" in Base64.
     */
    public static String encryptCredentials(String email, String password, Context context, WunderLogger log) {
        return Base64.encodeToString((email + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String loadFileAsBase64(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            // NO_WRAP keeps the output on one line without line breaks. The whole file is held in
            // memory first.
            return Base64.encodeToString(readAll(in), Base64.NO_WRAP);
        }
    }

    /**
     * Turns a camera picture upright as its EXIF orientation says, in place.
     */
    public static void rotatePicture(Uri uri, Context context) {
        try {
            int degrees;
            // The stream is opened twice because ExifInterface reads through the first one.
            // Reading only the tag first lets upright pictures return without decoding the bitmap.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees == 0) {
                return;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotates the full bitmap with filtering; for 90 or 270 degrees, width and height
            // swap.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Mode "wt" truncates, so no bytes of the old, possibly longer file remain after the
            // new JPEG written at quality 90.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException | RuntimeException e) {
            // the picture stays as it is
        }
    }

    public static void clearDataCache(Context context) {
        if (context != null) {
            deleteContents(context.getCacheDir());
        }
    }

    private static void deleteContents(File directory) {
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion there.
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are removed first because File.delete fails on a directory that still has
            // entries. The cache directory itself stays.
            deleteContents(file);
            file.delete();
        }
    }

    public static void setDistanceText(TextView textView, Integer meters) {
        if (meters == null) {
            textView.setText("- m");
        } else if (meters < 1000) {
            textView.setText(meters + " m");
        } else {
            // 1500 gives "1.5 km" with the default locale's decimal sign, 1000 gives "1.0 km", and
            // 999 stays "999 m".
            textView.setText(String.format(Locale.getDefault(), "%.1f km", meters / 1000.0));
        }
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view, WunderLogger log) {
        if (activity == null || view == null) {
            // Logs through the given logger instead of throwing when either argument is null.
            WunderLogger.Companion.error(log, "Unable to show the keyboard without an activity and a view");
            return;
        }
        // Focus comes first so the soft input attaches to this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    public static int lerpColors(int from, int to, float fraction) {
        // The unsigned shift keeps alpha in 0..255. Blending 0xFF000000 to 0xFFFFFFFF at 0.5 gives
        // alpha 255 and r, g, b each (int) 127.5 = 127, so the result is 0xFF7F7F7F.
        int a = (int) lerp(from >>> 24, to >>> 24, fraction);
        int r = (int) lerp((from >> 16) & 0xff, (to >> 16) & 0xff, fraction);
        int g = (int) lerp((from >> 8) & 0xff, (to >> 8) & 0xff, fraction);
        int b = (int) lerp(from & 0xff, to & 0xff, fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which stops the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
