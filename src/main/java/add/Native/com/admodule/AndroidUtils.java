package add.Native.com.admodule;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AndroidUtils
{

    // The base addresses are settings (system properties), pointed at the backend stand-in here.
    public static API callAPI()
    {
        return createAPI(System.getProperty("backend.url"));
    }

    public static API callAPIAD()
    {
        return createAPI(System.getProperty("backend.ad.url"));
    }

    /**
     * Builds a new client each call. Retrofit throws when the property is unset or the URL lacks a
     * trailing slash.
     */
    private static API createAPI(String baseUrl)
    {
        return new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient()).build().create(API.class);
    }

    // The bytes are hidden strings, returned as they stand; trim() only drops the trailing line break.
    public static String ap3ply34It(byte[] b)
    {
        return new String(b).trim();
    }
}
