package com.valritor.picowords;

/**
 * Central Parse backend client. It sends every request with itself as the completion handler,
 * updates the user, game data and config from the responses, and then forwards each result to
 * every registered delegate.
 */
class c_ParseClient implements c_IOnHttpRequestComplete, c_IParseCallback {
	String m_serverUrl = "";
	String m_appId = "";
	/**
	 * @brief market the user's device is in, added to the user's "markets" list
	 */
	int m__marketId = 0;
	/**
	 * @brief Parse class name under which the game data is stored
	 */
	String m__gameClassName = "";
	c_BackendLocalStorage m__prefs = null;
	
	c_ParseUser m_me = null;
	c_ParseGameData m_myGameData = null;
	c_ParseConfig m_config = null;
	boolean m_hasOfferedSignup = false;
	boolean m_hasRemindedToVerifyEmail = false;
	/**
	 * The user's choice about joining the mailing list:
	 * 0 = not asked, 1 = consented, 2 = declined.
	 */
	int m_subscriptionConsentState = 0;

	/**
	 * Counter read by each new c_ParseRequest as its id and incremented once that request is
	 * opened, so ids follow creation order starting at 0.
	 */
	int m__reqId = 0; 
	/**
	 * Delegates are called in the order they were added. One added twice is called twice, and
	 * p_removeParseDelegate removes every copy of it.
	 */
	c_List2 m_parseDelegates = new c_List2().m_List_new();
	public void p_addParseDelegate(c_IParseCallback delegate) {
		m_parseDelegates.p_AddLast2(delegate);
	}
	public void p_removeParseDelegate(c_IParseCallback delegate) {
		m_parseDelegates.p_RemoveEach2(delegate);
	}
	
	/**
     * Checks if the current user has a valid session
     * @return a boolean indicating the state of the session.
     */
	public boolean p_isValidSession() {
		// Requires m_me to be set, which happens only in m_ParseClient_new. An instance built with
		// m_ParseClient_new2 has a null m_me here.
		return m_me.p_isValidSession();
	}
	public int p_signupOfferCount() {
		return this.m__prefs.p_signupOfferCount();
	}
	public void p_signupOfferCount2(int value) {
		this.m__prefs.p_signupOfferCount2(value);
		// The count is written to storage straight away so it persists across restarts.
		this.m__prefs.p_save();
	}
    public boolean p_resendVerificationEmail() {
    	// The PUT targets /users/<id>, so without a session there is no user id to address and
    	// nothing is sent.
    	if (!this.m_me.p_isValidSession()) {
    		return false;
    	}
    	c_JSONObject content = (new c_JSONObject()).m_JSONObject_new();
    	content.p_AddPrim("emailVerified", false);
    	content.p_AddPrim4("emailVerifyToken","");
        // The body resets emailVerified and clears emailVerifyToken on the user record.
        new c_ParseRequest().m_ParseRequest_new("PUT", "/users", this, null, "", this.m_me.p_id()).p_Send2(content.p_ToJSONString(), "application/json;charset=utf-8", "utf8");
        return true;
    }
	/**
	 * The state is only recorded here. It reaches the server in the signup body or through the PUT
	 * in c_ParseUser.p_initWith.
	 */
	public void p_setSubscriptionConsent (boolean consent) {
		if (consent) {
			this.m_subscriptionConsentState = 1;
		} else {
			this.m_subscriptionConsentState = 2;
		}
	}
	
	public void p_signupAsRegularUser(String email, String password) {
		c_JSONObject userData = (new c_JSONObject()).m_JSONObject_new();
		userData.p_AddPrim4("username", email);
		userData.p_AddPrim4("email", email);
		userData.p_AddPrim4("password",password);
		// The lang field is left out when the UI language code is empty.
		if (bb_director.g_uiLanguageCode(false).length() > 0) {
			userData.p_AddPrim4("lang", bb_director.g_uiLanguageCode(false));
		}
		c_JSONArray markets = new c_JSONArray().m_JSONArray_new();
		markets.p_AddPrim6(this.m__marketId);
		userData.p_AddItem("markets", markets);
		userData.p_AddPrim("updateLists", true);
		// Only an explicit consent adds listSubscriber. A decline or not-asked state leaves the
		// field off at signup.
		if (this.m_subscriptionConsentState == 1) {
			userData.p_AddPrim("listSubscriber", true);
		}
        new c_ParseRequest().m_ParseRequest_new("POST", "/users", this, null, "","").p_Send2(userData.p_ToJSONString(), "application/json;charset=utf-8", "utf8");
	}
	public void p_loginAsRegularUser(String email, String password) {
		c_StringMap5 request = (new c_StringMap5()).m_StringMap_new();
        request.p_Add4("username", email);
        request.p_Add4("password", password);
        // Credentials go as query parameters on a GET, URL-encoded by c_ParseRequest.
        new c_ParseRequest().m_ParseRequest_new("GET", "/login", this, request, "", "").p_Send();
	}
	public void p_resetPassword(String email) {
		c_JSONObject request = (new c_JSONObject()).m_JSONObject_new();
        request.p_AddPrim4("email", email);
		new c_ParseRequest().m_ParseRequest_new("POST", "/requestPasswordReset", this, null, "", "").p_Send2(request.p_ToJSONString(), "application/json;charset=utf-8", "utf8");
	}
	
	@Override
	public void p_onParseError(c_ParseRequest _request, int code, String error) {
		// Code 209 on /users/me means the stored token was rejected. It is cleared and saved so
		// later requests stop sending it. Delegates are still notified afterwards.
		if (_request.m_apiPoint.compareTo("/users/me") == 0) {
			if (code == 209) {
				// Our session is invalid
				this.m_me.p_sessionToken2("");
			}
		}
		c_Enumerator3 it = this.m_parseDelegates.p_ObjectEnumerator();
		while(it.p_HasNext()) {
			c_IParseCallback delegate = it.p_NextObject();
			delegate.p_onParseError(_request, code, error);
		}
	}
	@Override
	public void p_onParseSuccess(c_ParseRequest _request, c_JSONObject _response) {
		// Special case for /users/me
		String apiPoint = _request.m_apiPoint;
		// Internal state is updated before delegates run, so a delegate sees the new user, game
		// data or config.
		if (apiPoint.compareTo("/users/me") == 0) {
			this.m_me.p_initWith(_response);
		// Special case for /users
		} else if (apiPoint.compareTo("/users") == 0) {
			// Only the signup POST carries user data. A PUT to /users, such as a market,
			// subscription or resend-verification update, leaves m_me untouched.
			if (_request.m_verb.compareTo("POST") == 0) {
				this.m_me.p_initWith (_response);
			}
		// Special case for /login
		} else if (apiPoint.compareTo("/login") == 0) {
			this.m_me.p_initWith (_response);
	        
		// Special case for /logout
		} else if (apiPoint.compareTo("/logout") == 0) {
			this.m_me.p_sessionToken2("");
			this.m_me.p_clear();
		// Special case for /classes
		} else if (apiPoint.compareTo("/classes") == 0) {
			// Responses for any other class name are passed to delegates without touching
			// m_myGameData.
			if (_request.m_className.compareTo(this.m__gameClassName) == 0) {
				if (_request.m_verb.compareTo("GET") == 0) {
					this.m_myGameData.p_initFromLoadResponse(_response);
				} else if (_request.m_verb.compareTo("PUT") == 0) {
					// A successful PUT means the dirty fields were stored, so the next save starts
					// from an empty change set.
					this.m_myGameData.m_dirty.p_Clear();
				} else if (_request.m_verb.compareTo("POST") == 0) {
					this.m_myGameData.p_setId(_response);
				}
			}
		} else if (apiPoint.compareTo("/config") == 0) {
			this.m_config.p_init(_response);
		}
		c_Enumerator3 it = this.m_parseDelegates.p_ObjectEnumerator();
		while(it.p_HasNext()) {
			c_IParseCallback delegate = it.p_NextObject();
			delegate.p_onParseSuccess(_request, _response);
		}
	}
	
    @Override
    public void p_OnHttpRequestComplete(c_HttpRequest _req) {
    	// Completions that are not c_ParseRequest are ignored entirely, and delegates are not
    	// told.
    	c_ParseRequest req = bb_std_lang.as(c_ParseRequest.class,_req);
        if (req==null) {
        	return;
        }
        c_JSONDataItem jo = c_JSONData.m_ReadJSON(req.p_ResponseText());
        c_JSONObject jresp = null;
        if (jo != null) {
        	jresp = bb_std_lang.as(c_JSONObject.class,jo);
        }
        if (jresp != null) {
	        int httpCode = req.p_Status ();
	        // Integer division groups status codes by their hundreds, e.g. 201/100 == 2, so any
	        // 2xx is a success.
	        if (httpCode/100 == 2) {
	          	// code 2xx means success
	        	this.p_onParseSuccess(req, jresp);
	        } else {
	            // Error bodies without a numeric "code" are reported as -1. A body that is not a
	            // JSON object is reported as -2.
	            int parseCode = jresp.p_GetItem3("code",-1);
	            String parseError = jresp.p_GetItem2("error","unknown error");
	            this.p_onParseError(req, parseCode, parseError);
	        }
    	} else {
    		this.p_onParseError(req, -2, "response text is not a JSON string");
    	}
    }
	public String p_gameClassName() {
		return this.m__gameClassName;
	}
	/**
	 * @brief new ParseClient() constructor
	 * @param	_clientId is sent as the application id with every request
	 * @param	_apiUrl is the URL of the server
	 * @param	_locale is not used
	 * @param	_marketId is added to the user's markets and used to filter promos
	 * @param	_gameClassName is the Parse class holding the game data
	 * @return this object
	 */
	public c_ParseClient m_ParseClient_new(String _clientId, String _apiUrl, String _locale, int _marketId, String _gameClassName, String[] _licencePlist) {
		this.m_serverUrl = _apiUrl;
		this.m_appId = _clientId;
		this.m__marketId = _marketId;
		this.m__gameClassName = _gameClassName;
		this.m__prefs = (new c_BackendLocalStorage()).m_BackendLocalStorage_new();
		this.m_me = (new c_ParseUser()).m_ParseUser_new(this, this.m__prefs);
		this.m_myGameData = (new c_ParseGameData()).m_ParseGameData_new(this);
		this.m_config = (new c_ParseConfig()).m_ParseConfig_new(this); 
		// A saved non-empty token is checked with /users/me. Its success triggers p_initWith,
		// which loads game data and config.
		if (this.m_me.p_sessionToken().length() > 0) {
			// we have a session token to send, let's verify we can reuse it
	        new c_ParseRequest().m_ParseRequest_new("GET", "/users/me", this, null,"","").p_Send();
		}
		return this;
	}
	public c_ParseClient m_ParseClient_new2() {
		return this;
	}
}
