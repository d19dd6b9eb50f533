/*
 * Wraps Facebook login, logout and Graph API calls for the game, and reports each outcome through
 * FacebookAPIListener callbacks. init stores the session listener and registers this object as an
 * activity delegate, so the activity forwards its lifecycle calls here. onCreate then builds a
 * CallbackManager and hooks login results onto it, and onActivityResult passes the activity's
 * results into that manager, which is how a login completes. No session state is kept locally:
 * validity and the token are read from the SDK's current access token on each call. Graph requests
 * run asynchronously and are matched to their callbacks by an id taken from a shared static
 * counter.
 */
package com.valritor.picowords;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacebookAPI extends ActivityDelegate
{
    private static final String TAG = "[Monkey]";
    static final boolean isDebug = false;

    /**
     * Request-type codes passed as the second argument of the listener callbacks, so one listener
     * can tell login, logout and Graph results apart.
     */
    public static final int REQ_SESSION_STATUS_CHANGE = 0;
    public static final int REQ_LOGIN = 1;
    public static final int REQ_LOGOUT = 2;
    public static final int REQ_REQUEST = 3;
    public static final int REQ_DIALOG = 4;

    /**
     * Receives login and logout outcomes. It may be null, so every use checks it first. Graph
     * requests report to their own callback instead.
     */
    private FacebookAPIListener sessionStatusListener;
    private CallbackManager facebookSdkCallbackManager;

    /**
     * Static, so ids keep rising across all instances. It is pre-incremented, so the first id
     * handed out is 1, while session events always use 0.
     */
    private static int reqId = 0;

    /**
     * Registering as an activity delegate is how the lifecycle and activity-result calls below
     * reach this object.
     */
    public void init(String appId, String[] permissions, FacebookAPIListener callback) {
        this.sessionStatusListener = callback;
        BBAndroidGame.AndroidGame().AddActivityDelegate(this);
    }

    public void login(String[] permissions) {
        // A login while a token already exists is refused with an error rather than prompting
        // again. Otherwise the SDK opens its login flow, and the result arrives later through the
        // callback registered in onCreate.
        if (isValidSession()) {
            if (this.sessionStatusListener != null) {
                this.sessionStatusListener.onError(0, FacebookAPI.REQ_LOGIN, "", "", "already logged in");
            }
        } else {
            LoginManager.getInstance().logInWithReadPermissions(BBAndroidGame.AndroidGame().GetActivity(), Arrays.asList(permissions));
        }
    }

    public void logout() {
        if (isValidSession()) {
            // Logout is reported straight away with id 0, because there is no asynchronous result
            // to wait for.
            LoginManager.getInstance().logOut();
            if (this.sessionStatusListener != null) {
                this.sessionStatusListener.onComplete(0, FacebookAPI.REQ_LOGOUT, "", "", "session closed");
            }
        } else {
            if (this.sessionStatusListener != null) {
                this.sessionStatusListener.onError(0, FacebookAPI.REQ_LOGOUT, "", "", "not logged in");
            }
        }
    }

    public boolean isValidSession() {
        return (AccessToken.getCurrentAccessToken() != null);
    }

    public String getToken() {
        // Returns an empty string rather than null when no token exists.
        if(AccessToken.getCurrentAccessToken() == null) {
            return "";
        }
        return AccessToken.getCurrentAccessToken().getToken();
    }

    public int request(final String graphPath, final FacebookAPIListener callback) {
        // Shorthand for a GET with no parameters.
        return request(graphPath, null, "GET", callback);
    }

    /**
     * params is a list of key/value rows, for example {{"fields","id,name"}}. httpMethod must name
     * an HttpMethod constant such as "GET", "POST" or "DELETE", otherwise valueOf throws before
     * any request is sent. When logged out, the null current token is passed through as it is.
     */
    public int request(final String graphPath, final String[][] params, final String httpMethod, final FacebookAPIListener callback) {
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                graphPath,
                this.StringArray2Bundle(params),
                HttpMethod.valueOf(httpMethod),
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        // The id is read back from the request's tag, which is set below before
                        // execution, so each response names the request that produced it even when
                        // several run at once. This local variable shadows the counter field.
                        int reqId = (int)response.getRequest().getTag();
                        FacebookRequestError error = response.getError();
                        if (error == null) {
                            // On success the raw response body is passed on unparsed, with
                            // httpMethod in the data slot. On failure only the error message is
                            // passed.
                            callback.onComplete(reqId, FacebookAPI.REQ_REQUEST, graphPath, httpMethod, response.getRawResponse());
                        } else {
                            callback.onError(reqId, FacebookAPI.REQ_REQUEST, graphPath, httpMethod, error.getErrorMessage());
                        }
                        return;
                    }
                }
        );
        // The tag must be set before executeAsync so the callback can read it. For example, after
        // two earlier requests this one is tagged 3.
        request.setTag(++this.reqId);
        request.executeAsync();
        return this.reqId;
    }

    public int dialog(final String method, final String[][] params, final FacebookAPIListener callback) {
        int reqId = ++this.reqId;
        if (callback != null) {
            callback.onError(reqId, FacebookAPI.REQ_DIALOG, method, "", "dialog is broken");
        }
        return this.reqId;
    }

    public void enableAutoLogAppEvents(boolean b) {
        FacebookSdk.setAutoLogAppEventsEnabled(b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The manager must exist before any login result arrives, because onActivityResult ignores
        // results while it is null.
        facebookSdkCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(
            facebookSdkCallbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    if (sessionStatusListener != null ) {
                        // A successful login sends the new token as the message, read back from
                        // the SDK's current token.
                        sessionStatusListener.onComplete(0, FacebookAPI.REQ_LOGIN, "", "", getToken());
                    }
                }

                @Override
                public void onCancel() {
                    if (sessionStatusListener != null ) {
                        sessionStatusListener.onCancel(0, FacebookAPI.REQ_LOGIN, "", "");
                    }
                }

                @Override
                public void onError(FacebookException e) {
                    if (sessionStatusListener != null ) {
                        sessionStatusListener.onError(0, FacebookAPI.REQ_LOGIN, "", "", e.getLocalizedMessage());
                    }
                }
            }
        );
    }

    // Login results arrive through the activity and are handed on to the SDK's CallbackManager
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(facebookSdkCallbackManager != null) {
            facebookSdkCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The remaining lifecycle hooks need no work here.
     */
    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    private String Bundle2JSONString(Bundle B) {
        JSONObject json = new JSONObject();
        Set<String> keys = B.keySet();
        HashMap<String, JSONArray> arrays = new HashMap<String, JSONArray>();

        for (String key : keys) {
            try {
                if(key.contains("[")) {
                    String arrName = key.substring(0, key.indexOf("["));
                    //array type
                    if(!arrays.containsKey(arrName)) { //if first time, create the JSONArray
                        arrays.put(arrName, new JSONArray());
                    }
                    arrays.get(arrName).put(B.get(key));
                } else {
                    //normal type
                    json.put(key, B.get(key));
                }

            } catch (JSONException e) {
                Log.i(TAG, "Error in Bundle2JSONString: " + e.getMessage());
            }
        }
        for(String key : arrays.keySet()) {
            try {
                json.put(key, arrays.get(key));
            } catch (JSONException e) {
                Log.i(TAG, "Error in Bundle2JSONString: " + e.getMessage());
            }
        }
        return json.toString();
    }

    private Bundle StringArray2Bundle(String[][] values) { //a later pair overwrites an earlier one with the same key
        Bundle B = new Bundle();
        // A null params array gives an empty Bundle, so the request carries no parameters. Each
        // row is read as key at index 0 and value at index 1, and any further elements are
        // ignored.
        if (values != null) {
            for (int i = 0; i < values.length; i++)
                B.putString(values[i][0], values[i][1]);
        }
        return B;
    }
}
