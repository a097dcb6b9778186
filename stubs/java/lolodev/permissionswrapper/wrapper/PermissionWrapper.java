// Stand-in for PermissionsWrapper (lolodev.permissionswrapper.wrapper.PermissionWrapper): request()
// calls onGrant when the app holds every permission added; otherwise it asks for them (when the
// context is an Activity) and calls onDenied with the first one missing. The rationale text and
// the go-to-settings flag are taken but not shown.
package lolodev.permissionswrapper.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

public class PermissionWrapper {

    private static final int REQUEST_CODE = 1;
    private final Context context;
    private final List<String> permissions;
    private final OnRequestPermissionsCallBack callBack;

    private PermissionWrapper(Builder builder) {
        context = builder.context;
        permissions = builder.permissions;
        callBack = builder.callBack;
    }

    public void request() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity)
                    ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[0]), REQUEST_CODE);
                callBack.onDenied(permission);
                return;
            }
        }
        callBack.onGrant();
    }

    public static class Builder {

        private final Context context;
        private final List<String> permissions = new ArrayList<>();
        private OnRequestPermissionsCallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPermissions(String[] permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        /**
         * The text is dropped here; the real wrapper shows it before asking.
         */
        public Builder addPermissionRationale(String rationale) {
            return this;
        }

        /**
         * This is ignored; the real wrapper can send the user to the app's settings.
         */
        public Builder addPermissionsGoSettings(boolean goSettings) {
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionWrapper build() {
            return new PermissionWrapper(this);
        }
    }
}
