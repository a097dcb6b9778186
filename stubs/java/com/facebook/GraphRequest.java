// Stand-in for the Facebook SDK (com.facebook.GraphRequest): answers from the stand-in account
// instead of Facebook's servers, when its GraphRequestBatch runs.
// The me request answers the fields asked for in the "fields" parameter (default "id,name"):
// id is the token's user id; name, email and gender come from the system properties
// facebook.account.name, facebook.account.email and facebook.account.gender (a field not set is
// left out, as Facebook leaves out what it doesn't have; email also when the token lacks the
// "email" permission). The friends request answers an empty list.
package com.facebook;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback objectCallback;
    private final GraphJSONArrayCallback arrayCallback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback objectCallback, GraphJSONArrayCallback arrayCallback) {
        this.accessToken = accessToken;
        this.objectCallback = objectCallback;
        this.arrayCallback = arrayCallback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback, null);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, null, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    void answer() {
        if (arrayCallback != null) {
            arrayCallback.onCompleted(new JSONArray(), new GraphResponse());
            return;
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                field = field.trim();
                if (field.equals("email") && !accessToken.getPermissions().contains("email"))
                    continue;
                // putOpt drops nulls, so an unset property leaves the field out; any field name
                // maps to facebook.account.<field>.
                me.putOpt(field, field.equals("id") ? accessToken.getUserId() : System.getProperty("facebook.account." + field));
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        objectCallback.onCompleted(me, new GraphResponse());
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }
}
