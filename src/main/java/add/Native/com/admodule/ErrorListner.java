/*
 * Two callbacks that report how a call ended: onLoaded with a result, onFailed with an error.
 */
package add.Native.com.admodule;

public interface ErrorListner
{
    void onLoaded(String result);

    void onFailed(String error);
}
