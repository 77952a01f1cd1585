/*
 * Deprecated reply carrying a user account and a didRegister flag.
 */
package app.communication.responses;

import app.model.UserAccount;

@Deprecated
public class UserResponse extends BaseResponse {

    public UserAccount user;
    public boolean didRegister;
}
