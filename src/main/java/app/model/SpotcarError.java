/*
 * Turns failures of legacy requests into one Serializable error value and maps it to a string
 * resource.
 */
package app.model;

import app.R;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An error of a legacy request: the backend's error body (code, error, message, key), or a local
 * I/O or parsing failure. getMessageResource gives the text shown to the user.
 */
@Deprecated
public class SpotcarError implements Serializable {

    private static final String ERROR_IO = "IO_ERROR";
    private static final String ERROR_UNEXPECTED = "UNEXPECTED_ERROR";
    /**
     * Never produced here; only fromJSON can carry it in from a backend body.
     */
    private static final String ERROR_USER_BLOCKED = "USER_BLOCKED";

    private final int code;
    private final String error;
    private final String message;
    private final String key;

    private SpotcarError(int code, String error, String message, String key) {
        this.code = code;
        this.error = error;
        this.message = message;
        this.key = key;
    }

    /**
     * Local errors carry code 0 and no key; fromJSON gives the same code 0 to a body without
     * "code".
     */
    public static SpotcarError UnexpectedError() {
        return new SpotcarError(0, ERROR_UNEXPECTED, "Unexpected error", null);
    }

    public static SpotcarError IOError() {
        return new SpotcarError(0, ERROR_IO, "No connection", null);
    }

    public static SpotcarError fromJSON(JSONObject obj) {
        // Missing fields fall back: code to 0, error to UNEXPECTED_ERROR, and message and key to
        // null.
        return new SpotcarError(obj.optInt("code"), obj.optString("error", ERROR_UNEXPECTED),
                obj.optString("message", null), obj.optString("key", null));
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    /**
     * Only IO_ERROR and USER_BLOCKED have their own text; any other error, UNEXPECTED_ERROR
     * included, gets the default message.
     */
    public int getMessageResource() {
        if (ERROR_IO.equals(error)) {
            return R.string.network_error_message_no_connection;
        } else if (ERROR_USER_BLOCKED.equals(error)) {
            return R.string.error_message_user_blocked;
        }
        return R.string.default_error_message;
    }
}
