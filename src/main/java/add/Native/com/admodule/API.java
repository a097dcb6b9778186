/*
 * Declares the HTTP calls the module makes, each returning an unstarted Retrofit Call whose
 * relative path is given at run time through {method}, so the endpoint paths live outside this
 * interface. The POST methods send form fields data and d_info, calls that need a session add a
 * token header, and the GET methods put their extra values in the query string.
 * AddShow.CallFinalApi picks one method per request id and enqueues the returned Call.
 */
package add.Native.com.admodule;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API
{

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> login(
            @Path("method") String method,
            @Field("data") String data,
            @Field("d_info") String dInfo);

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> signup(
            @Path("method") String method,
            @Field("data") String data,
            @Field("d_info") String dInfo);

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> add_coin(
            @Path("method") String method,
            @Header("token") String token,
            @Field("data") String data,
            @Field("d_info") String dInfo);

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> redeem_request(
            @Path("method") String method,
            @Header("token") String token,
            @Field("data") String data,
            @Field("d_info") String dInfo);

    /**
     * Sends only d_info as a field; no data value is posted for this call or for the three after
     * it.
     */
    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> getNotification(
            @Path("method") String method,
            @Header("token") String token,
            @Field("d_info") String dInfo);

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> getBalance(
            @Path("method") String method,
            @Header("token") String token,
            @Field("d_info") String dInfo);

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> getRedeenHistory(
            @Path("method") String method,
            @Header("token") String token,
            @Field("d_info") String dInfo);

    @FormUrlEncoded
    @POST("{method}") Call<ResponseBody> getTransaction(
            @Path("method") String method,
            @Header("token") String token,
            @Field("d_info") String dInfo);

    /**
     * Needs no token or device info: it is a bare GET on the given path.
     */
    @GET("{method}") Call<ResponseBody> getDate(
            @Path("method") String method);

    @GET("{method}") Call<ResponseBody> getOffers(
            @Path("method") String method,
            @Header("token") String token);

    /**
     * AddShow builds this one from callAPIAD rather than callAPI and sends its data argument as
     * the app query value.
     */
    @GET("{method}") Call<ResponseBody> getAdId(
            @Path("method") String method,
            @Query("app") String app);


    /**
     * GET calls cannot carry form fields, so d_info travels in the query string here and in
     * getRefferalcode.
     */
    @GET("{method}") Call<ResponseBody> getMyTeam(
            @Path("method") String method,
            @Header("token") String token,
            @Query("d_info") String dInfo);

    /**
     * The argument order is path, data, token, then d_info, and CallFinalApi passes them in that
     * order.
     */
    @GET("{method}") Call<ResponseBody> getRefferalcode(
            @Path("method") String method,
            @Query("data") String data,
            @Header("token") String token,
            @Query("d_info") String dInfo);
}
