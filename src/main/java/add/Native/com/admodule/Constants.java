/*
 * Holds the fixed values the module shares. They are the string Security turns into an AES key,
 * the base URLs and endpoint paths kept as byte arrays that AddShow passes through
 * AndroidUtils.ap3ply34It before use, and the integer request ids that AddShow.CallFinalApi
 * switches on. CallFinalApi pairs each id with one path array and one API method, so adding an
 * endpoint means adding an id, a path, an API method and a switch case together.
 */
package add.Native.com.admodule;

public class Constants
{
    /**
     * Security uses this string's bytes directly as the AES key without Base64-decoding them. It
     * must therefore come to 16, 24 or 32 bytes in the platform charset, or cipher init throws and
     * encryption fails.
     */
    public static final String base64key = "YOUR_AES_KEY_16B";
    /**
     * Not read by any code in these files.
     */
    public static final String key ="spintowin_earnmoney";
    /**
     * AddShow passes this through ap3ply34It and prefixes it to each decoded path, but only in its
     * request log lines.
     */
    public static final byte[] BASE_URL = { 121, 74, 55, 72, 83, 43, 97, 100, 87, 99, 54, 77, 116, 54, 107, 118, 105, 54, 48, 99, 72, 76, 71, 98, 77, 103, 83, 119, 75, 109, 120, 66, 52, 84, 89, 89, 117, 84, 118, 102, 106, 86, 86, 90, 74, 87, 57, 110, 49, 72, 79, 86, 121, 122, 52, 80, 85, 47, 74, 99, 70, 101, 68, 122, 52, 43, 112, 117, 99, 109, 72, 65, 99, 71, 52, 61, 10 };
    /**
     * Endpoint paths, each handed to an API method as the {method} value after ap3ply34It;
     * url_login goes with id_login, url_signup with id_signup, and so on.
     */
    public static final byte[] url_login = { 101, 102, 82, 54, 66, 53, 65, 107, 74, 108, 121, 76, 108, 104, 67, 89, 117, 119, 54, 73, 88, 81, 61, 61, 10 };
    public static final byte[] url_signup = { 55, 52, 118, 112, 114, 81, 81, 82, 109, 56, 75, 78, 43, 51, 117, 76, 88, 43, 54, 117, 88, 119, 61, 61, 10 };
    public static final byte[] url_add_coin = { 65, 51, 75, 71, 115, 116, 122, 48, 88, 115, 113, 117, 86, 69, 116, 120, 51, 50, 110, 43, 54, 119, 61, 61, 10 };
    public static final byte[] url_redeem_request = { 75, 79, 104, 114, 70, 103, 110, 122, 78, 115, 51, 112, 110, 80, 74, 70, 79, 69, 107, 47, 85, 111, 51, 55, 101, 52, 116, 102, 55, 113, 53, 102, 10 };
    public static final byte[] url_get_notification = { 48, 49, 122, 71, 75, 97, 119, 121, 90, 43, 87, 74, 57, 105, 110, 109, 114, 70, 79, 105, 47, 81, 61, 61, 10 };
    public static final byte[] url_get_balance = { 78, 98, 43, 85, 81, 66, 84, 75, 111, 103, 105, 51, 50, 67, 85, 119, 106, 69, 117, 48, 100, 119, 61, 61, 10 };
    public static final byte[] url_get_redeem_history = { 104, 106, 49, 114, 78, 118, 48, 65, 110, 66, 57, 101, 115, 43, 68, 68, 119, 73, 112, 97, 108, 121, 105, 68, 121, 73, 49, 74, 104, 83, 113, 85, 10 };
    public static final byte[] url_date = { 86, 106, 117, 78, 108, 112, 73, 86, 53, 43, 48, 70, 74, 76, 100, 90, 50, 72, 53, 49, 98, 65, 61, 61, 10 };
    public static final byte[] url_get_transaction = { 97, 84, 119, 56, 88, 107, 70, 43, 71, 50, 112, 100, 117, 119, 100, 102, 110, 47, 75, 52, 104, 113, 49, 105, 105, 75, 108, 50, 109, 113, 121, 103, 10 };
    public static final byte[] url_get_offer = { 119, 65, 112, 75, 116, 89, 117, 85, 86, 43, 54, 89, 53, 119, 78, 49, 90, 86, 117, 103, 113, 119, 61, 61, 10 };
    /**
     * As case labels in CallFinalApi's switch, these ids must stay distinct compile-time
     * constants, or the switch will not compile.
     */
    public static final int id_login = 1298;
    public static final int id_signup = 1398;
    public static final int id_add_coin = 1498;
    public static final int id_redeem_request = 1598;
    public static final int id_get_notification = 1698;
    public static final int id_get_balance = 1798;
    public static final int id_get_redeem_history = 1898;
    public static final int id_date = 1998;
    public static final int id_get_transaction = 2098;
    public static final int id_get_offer = 2298;



    /**
     * Base URL logged only for the ad id request, alongside url_getAdId. The request itself goes
     * through callAPIAD.
     */
    public static final byte[] AD_BASE_URL =
            {
                    104, 118, 83, 86, 109, 88, 120, 77, 86, 76, 109, 65, 55, 52, 120, 66, 68, 57, 74, 77, 90, 77, 84, 50, 87, 107, 77, 75, 66, 113, 83 ,100, 52, 54, 118, 118, 120, 100, 56, 82, 86, 115, 56, 61, 10
            };
    public static final byte[] url_getAdId =
            {
                    65, 119, 105, 78, 69, 51, 87, 89, 85, 81, 67, 76, 108, 104, 67, 89, 117, 119, 54, 73, 88, 81, 61, 61, 10
            };

    /**
     * In CallFinalApi, id_get_myteam pairs with url_get_team and id_adrefferal with
     * url_adRefferal, so check the switch when renaming either side.
     */
    public static final int id_get_adId = 2198;
    public static final int id_get_myteam = 2398;
    public static final int id_adrefferal = 2498;

    /**
     * Used for getRefferalcode, the only GET call that sends data, token and d_info together.
     */
    public static final byte[] url_adRefferal =
            {

                    113, 50, 65, 48, 48, 87, 105, 88, 105, 65, 72, 101, 114, 51, 100, 50, 97, 99, 85, 119, 86, 65, 85, 107, 116, 49, 110, 89, 102, 110, 86, 115, 10

            };

    public static final byte[] url_get_team =
            {

                    122, 73, 68, 113, 97, 55, 56, 113, 54, 52, 57, 78, 69, 112, 110, 67, 100, 53, 83, 73, 84, 119, 61, 61, 10

            };

}
