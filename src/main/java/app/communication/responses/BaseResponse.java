/*
 * Deprecated reply base: a success flag, false until setSuccess runs, plus token and error fields.
 */
package app.communication.responses;

import app.model.SpotcarError;

@Deprecated
public class BaseResponse {

    boolean _didSucceed;
    public Object token;
    public SpotcarError error;

    public boolean didSucceed() {
        return _didSucceed;
    }

    public void setSuccess(boolean success) {
        this._didSucceed = success;
    }
}
