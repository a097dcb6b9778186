// Stand-in for PermissionsWrapper (lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack):
// the outcome of a PermissionWrapper request.
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {

    void onGrant();

    void onDenied(String permission);
}
