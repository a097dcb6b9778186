// Stand-in for the Facebook SDK (com.facebook.FacebookException): the SDK's error.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
