/*
 * Holds the logged-in user's record and session token, and the token is also kept in local
 * storage. p_initWith adopts login, signup or /users/me replies, syncs the market and mailing-list
 * choice to the server, then starts the game-data and config loads. p_clear wipes the record on
 * logout.
 */
package com.valritor.picowords;

class c_ParseUser {
	c_BackendLocalStorage m_storage = null;
	c_ParseClient m_parseClient = null;
	c_JSONObject m_data = null;
	/**
	 * session token, also kept in local storage
	 */
	public String p_sessionToken(){
		return this.m_data.p_GetItem2("sessionToken", "");
	}	
	/**
	 * Every token change is written to storage at once, including the empty token that marks a
	 * lost session.
	 */
	public void p_sessionToken2(String token){
		this.m_data.p_AddPrim4("sessionToken", token);
		this.m_storage.p_parseToken2(token);
		this.m_storage.p_save();
	}
	/**
	 * A session counts as valid only once a record with an objectId has been loaded; a stored
	 * token alone is not enough.
	 */
	public boolean p_isValidSession() {
		return this.m_data.p_GetItem2("objectId", "").length() > 0;
	}
    public String p_id() {
    	return this.m_data.p_GetItem2("objectId", "");
    }
    public String p_email() {
        return this.m_data.p_GetItem2("email", "");
    }
    public boolean p_isEmailVerified() {
        return this.m_data.p_GetItem5("emailVerified", false);
    }
    /**
     * Takes the user data from a server response, makes sure the current market and
     * the subscription choice are stored on the server, then loads game data and config.
     * @param response
     */
    public void p_initWith(c_JSONObject response) {
        this.m_data = response;
        // This runs before the objectId check, so even a reply without a user record still
        // replaces the stored token.
        this.p_sessionToken2(this.m_data.p_GetItem2("sessionToken", ""));
        if (!this.p_isValidSession()) {
            return;
        }
        c_JSONObject updateData = new c_JSONObject().m_JSONObject_new();
        // An existing markets array that lacks this market gets it appended. A non-array value or
        // a missing key is replaced by a one-item array. In each of these cases the array goes
        // into the PUT.
        if (this.m_data.m_values.p_Contains("markets")) {
        	c_JSONArray markets = bb_std_lang.as(c_JSONArray.class,this.m_data.p_GetItem("markets"));
        	if (markets != null) {
        		if(!markets.p_Contains3(m_parseClient.m__marketId)) {
        			markets.p_AddPrim6(m_parseClient.m__marketId);
        			updateData.p_AddItem("markets", markets);
        		}
        	} else {
        		markets = new c_JSONArray().m_JSONArray_new();
        		markets.p_AddPrim6(m_parseClient.m__marketId);
        		this.m_data.p_AddItem("markets", markets);
        		updateData.p_AddItem("markets", markets);
        	}
        } else {
        	c_JSONArray markets = new c_JSONArray().m_JSONArray_new();
    		markets.p_AddPrim6(m_parseClient.m__marketId);
    		this.m_data.p_AddItem("markets", markets);
    		updateData.p_AddItem("markets", markets);
        }
        // Consent state 0 leaves listSubscriber alone. State 1 or 2 is sent only when it differs
        // from the stored flag; for example, state 2 with listSubscriber true sends false.
        if (m_parseClient.m_subscriptionConsentState != 0) {
        	boolean doSubscribe = m_parseClient.m_subscriptionConsentState == 1;
        	boolean currentlySubscribed = this.m_data.p_GetItem5("listSubscriber", false);
        	if (doSubscribe != currentlySubscribed) {
        		this.m_data.p_AddPrim("listSubscriber", doSubscribe);
        		updateData.p_AddPrim("listSubscriber", doSubscribe);
        	}
        }
        if (updateData.m_values.p_Count() > 0) {
	        c_ParseRequest req = (new c_ParseRequest()).m_ParseRequest_new("PUT","/users", m_parseClient, null,"",p_id());
	        // updateLists is added after the count check, so it never triggers a PUT on its own.
	        updateData.p_AddPrim("updateLists", true);
	        req.p_Send2(updateData.p_ToJSONString(),"application/json;charset=utf-8", "utf8");
        }
        // Load user progress
        m_parseClient.m_myGameData.p_load();
        // Load config data
        new c_ParseRequest().m_ParseRequest_new("GET", "/config", m_parseClient, null,"","").p_Send();
	}

	/**
	 * logout: clear all user-specific data
	 */
	public void p_clear() {
		this.m_data = (new c_JSONObject()).m_JSONObject_new();
		m_parseClient.m_myGameData.p_clearAll();
	}
	public c_ParseUser m_ParseUser_new(c_ParseClient client, c_BackendLocalStorage prefs) {
		this.m_storage = prefs;
		this.m_parseClient = client;
		this.m_data = (new c_JSONObject()).m_JSONObject_new();
		this.m_data.p_AddPrim4("sessionToken", prefs.p_parseToken());
		return this;
	}
	public c_ParseUser m_ParseUser_new2() {
		return this;
	}
	
}
