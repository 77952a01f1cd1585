/*
 * Deprecated contract exposing a success flag and a message string.
 */
package app.data.models;

@Deprecated
public interface Response {
    boolean isSuccessful();

    String getMessage();
}
