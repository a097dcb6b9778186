// Stand-in for the Facebook SDK (com.facebook.Profile): the app only names it; the stand-in sign-in
// makes no profile.
package com.facebook;

public final class Profile {

    private Profile() {
    }
}
