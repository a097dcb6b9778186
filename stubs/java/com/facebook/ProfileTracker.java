// Stand-in for the Facebook SDK (com.facebook.ProfileTracker): the stand-in sign-in makes no
// Profile, so there is never a profile change to report.
package com.facebook;

public abstract class ProfileTracker {

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    /**
     * Nothing to stop: this stub never tracks.
     */
    public void stopTracking() {
    }
}
