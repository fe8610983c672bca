/*
 * Stand-in for Google Play services' Plus API (the real library is not served here): the API and
 * scope names that the app adds to its GoogleApiClient.
 */
package com.google.android.gms.plus;

public final class Plus {
    /**
     * A String here; Play services uses an Api object.
     */
    public static final String API = "Plus.API";
    public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";

    private Plus() {
    }
}
