/*
 * Holds the player's game data as a JSON object that mirrors one server record, and tracks which
 * keys have changed. p_load asks for the record whose userId is the logged-in user, and the client
 * feeds the reply to p_initFromLoadResponse. p_save POSTs the whole object while no objectId is
 * known, and otherwise PUTs only the dirty keys. On success the client calls p_setId or clears
 * m_dirty.
 */
package com.valritor.picowords;

class c_ParseGameData extends c_JSONObject {
	/**
	 * m_dirty tracks what values of this object have been changed
	 */
	c_StringMap6 m_dirty = new c_StringMap6().m_StringMap_new();
	c_ParseClient m_parseClient = null;
	
	/**
	 * p_initFromLoadResponse() has received a response with results
	 */
	boolean m_initResponseReceived = false;
	public boolean p_isInitialized() {
		return this.m_initResponseReceived;
	}
	
	/**
	 * Keys set to false stay in the map, but p_save skips them, so false and absent mean the same.
	 */
	public void p_setDirty(String key, boolean isDirty) {
		if (isDirty) {
			this.m_dirty.p_Set7(key, true);
		} else {
			this.m_dirty.p_Set7(key, false);
		}
	}
	/**
	 * Every add method is overridden so that any write through this object, including
	 * p_markRedeemed, marks the key for the next PUT.
	 */
	@Override
	public void p_AddPrim(String key, boolean val) {
		super.p_AddPrim(key, val);
		this.p_setDirty(key, true);
	}
	@Override
	public void p_AddPrim2(String key, int val) {
		super.p_AddPrim2(key, val);
		this.p_setDirty(key, true);
	}
	@Override
	public void p_AddPrim3(String key, float val) {
		super.p_AddPrim3(key, val);
		this.p_setDirty(key, true);
	}
	@Override
	public void p_AddPrim4(String key, String val) {
		super.p_AddPrim4(key, val);
		this.p_setDirty(key, true);
	}
	@Override
	public void p_AddItem(String key, c_JSONDataItem val) {
		super.p_AddItem(key, val);
		this.p_setDirty(key, true);
	}
	String m_objectId = "";
	public void p_save() {
		// Let's do nothing if we're not logged in
		if (!this.m_parseClient.m_me.p_isValidSession()) {
			return;
		}
		// The first save adds userId and an ACL readable by all and writable only by this user,
		// then POSTs the whole object. The reply's objectId sends later saves down the PUT path.
		if (this.m_objectId.length() == 0) {
			// we don't have an ID for our game data, so we need to create it
			this.p_AddPrim4("userId", this.m_parseClient.m_me.p_id());
			c_ACL acl = (new c_ACL()).m_ACL_new2();
			acl.p_setPublicReadAccess(true);
			acl.p_setWriteAccess(this.m_parseClient.m_me.p_id(), true);
			this.p_AddItem("ACL", acl);
		    new c_ParseRequest().m_ParseRequest_new("POST", "/classes", this.m_parseClient, null, this.m_parseClient.p_gameClassName(), "").p_Send2(this.p_ToJSONString(),"application/json;charset=utf-8", "utf8");
			
		} else {
			// create a PUT with what we have dirty
			c_JSONObject dirtyStuff = (new c_JSONObject()).m_JSONObject_new();
			// Builds the body from keys flagged true. If only promos changed, the PUT carries just
			// that array.
			c_KeyEnumerator3 it = this.m_dirty.p_Keys().p_ObjectEnumerator();
			while(it.p_HasNext()) {
				String key = it.p_NextObject();
				if (this.m_dirty.p_Get(key)) {
					dirtyStuff.m_values.p_Add(key, m_values.p_Get(key));
				}
			}
			if (dirtyStuff.m_values.p_Count() == 0) {
				return;
			}
		    new c_ParseRequest().m_ParseRequest_new("PUT", "/classes", this.m_parseClient, null, this.m_parseClient.p_gameClassName(), this.m_objectId).p_Send2(dirtyStuff.p_ToJSONString(),"application/json;charset=utf-8", "utf8");
		}
	}
	
	/**
	 * m_gameProgress holds the parsed "progress" field of the loaded game data
	 */
	c_JSONObject m_gameProgress = null;

	public boolean p_isRedeemed(String promoId) {
		if (this.p_isWrongTypeOrMissing("promos",2)) {
			return false;
		}
		c_JSONArray promos = bb_std_lang.as(c_JSONArray.class,this.p_GetItem("promos"));
		return promos.p_Contains(promoId);
	}
	public void p_markRedeemed(String promoId) {
		if (!p_isRedeemed(promoId)) {
			c_JSONArray promos;
			if (this.p_isWrongTypeOrMissing("promos",2)) {
				promos = new c_JSONArray().m_JSONArray_new();
			} else {
				promos = bb_std_lang.as(c_JSONArray.class,this.p_GetItem("promos"));
			}
			// The id is appended in place, then stored again through p_AddItem so the key is
			// marked dirty for the next save.
			promos.p_AddPrim8(promoId);
			this.p_AddItem("promos",promos);
		}
	}
	/**
	 * Attempt to load data from my player account stored in Parse
	 */
	public void p_load() {
	    if (!this.m_parseClient.m_me.p_isValidSession()) {
	        return;
	    }
	    c_StringMap5 args = (new c_StringMap5()).m_StringMap_new();        
	    args.p_Set5("where","{\"userId\":\"" + this.m_parseClient.m_me.p_id() + "\"}");
	    new c_ParseRequest().m_ParseRequest_new("GET", "/classes", this.m_parseClient, args, this.m_parseClient.p_gameClassName(), "").p_Send();
	}
	public void p_clearAll() {
		this.p_Clear();
		this.m_dirty.p_Clear();
		this.m_objectId = "";
		this.m_gameProgress = null;
		this.m_initResponseReceived = false;
    }

	public void p_setId(c_JSONObject response) {
		this.m_objectId = response.p_GetItem2("objectId", "");
		this.m_dirty.p_Clear();
	}
	
	/**
	 * Only the first result is used. The init flag is set even when the list is empty, so
	 * p_isInitialized reports a finished load with no record, and a later save will POST.
	 */
	public void p_initFromLoadResponse(c_JSONObject response) {
		if (response.p_isWrongTypeOrMissing("results",2)) {
			return;
		}
		this.m_initResponseReceived = true;
	    c_JSONArray results = bb_std_lang.as(c_JSONArray.class,response.p_GetItem("results"));
		if (results.m_values.p_Count() == 0) {
			return;
		}
	    c_JSONObject myData = bb_std_lang.as(c_JSONObject.class,results.m_values.p_First());
	    if (myData == null) {
	    	return;
	    }
		this.m_objectId = myData.p_GetItem2("objectId","");
		this.m_dirty.p_Clear();
		// The loaded values replace the map wholesale and the dirty map is emptied, so loaded
		// values are not sent back.
		this.m_values = myData.m_values;
	    // progress holds JSON text. It is parsed into m_gameProgress, which keeps its old value
	    // when the text does not parse.
	    if (this.p_isWrongTypeOrMissing("progress",5)) {
	    	return;
	    }
	    // the progress is stored as a JSON string
	    c_JSONDataItem parsed = c_JSONData.m_ReadJSON(this.p_GetItem("progress").p_ToString());
	    if (parsed != null && parsed.m_dataType != -1) {
	    	this.m_gameProgress = bb_std_lang.as(c_JSONObject.class,parsed);
	    }

	}

	public c_ParseGameData m_ParseGameData_new(c_ParseClient client) {
		super.m_JSONObject_new();
		this.m_parseClient = client;
		return this;
	}
	public c_ParseGameData m_ParseGameData_new2() {
		super.m_JSONObject_new();
		return this;
	}
}
