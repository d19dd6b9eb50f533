/*
 * Builds one HTTP request to the Parse REST server from a verb, an API path, an optional class, an
 * object id and a query map. It tags the request with a sequence number from the client, which
 * also receives its completion.
 */
package com.valritor.picowords;

class c_ParseRequest extends c_HttpRequest{
	/**
	 * sequence number of this request, taken from the client
	 */
	int m_id = 0;
	String m_verb = "";
	String m_apiPoint = "";
	c_StringMap5 m_params = null;
	String m_className = "";
	String m_objectId = "";
	public c_ParseRequest m_ParseRequest_new(String _requestMethod, String _apiPoint, c_ParseClient parseClient, c_StringMap5 _params, String _className, String _objectId) {
		super.m_HttpRequest_new();
		m_id = parseClient.m__reqId;
		m_verb = _requestMethod;
		m_apiPoint = _apiPoint;
	    this.m_params = _params;
	    this.m_className = _className;
	    this.m_objectId = _objectId;
	    // The URL is server plus apiPoint, then /className and /objectId when non-empty, then
	    // ?k=v&k=v with encoded values. For example, /classes with class Save and id abc gives
	    // .../classes/Save/abc.
	    String url = parseClient.m_serverUrl + _apiPoint;
		if (_className.length() >0) {
			url += "/" + _className;
		}
		if (_objectId.length() >0) {
	    	url += "/" + _objectId;
	    }
	    if (_params != null) {
	    	int count = 0;
	    	c_KeyEnumerator keys = _params.p_Keys().p_ObjectEnumerator ();
	    	while (keys.p_HasNext()) {
	    		String key = keys.p_NextObject();
				if (count == 0) {
					url += "?";
				} else {
					url += "&";
				}
	    		url += key + "=" + c_URLEncoder.m_encode(_params.p_Get(key));
	    		count += 1;
	    	}
	    }
		this.p_Open(_requestMethod, url, parseClient);
		parseClient.m__reqId += 1;
	    this.p_SetHeader("X-Parse-Application-Id", parseClient.m_appId);
	    // An empty token sorts below "0", so logged-out requests send no session header.
	    if (parseClient.m_me.p_sessionToken().compareTo("0") > 0) {
	        this.p_SetHeader("X-Parse-Session-Token", parseClient.m_me.p_sessionToken());
	    }
	    return this;
	}
	public c_ParseRequest m_ParseRequest_new2() {
		super.m_HttpRequest_new();
		return this;
	}
}
