package com.valritor.picowords;

/**
 * Remote config, held as its own JSON values, plus the promos that apply to this game and market,
 * keyed by promo id.
 */
class c_ParseConfig extends c_JSONObject{
	c_ParseClient m_parseClient = null;
	
	c_StringMap4 m_promos = null;
	
	/**
	 * p_init() has received a response with params
	 */
	boolean m_initResponseReceived = false;
	public boolean p_isInitialized() {
		return this.m_initResponseReceived;
	}
	
	/**
	 * A response without a "params" object changes nothing and leaves the config uninitialized.
	 */
	public void p_init(c_JSONObject response) {
		// let's silently ignore junk input
		if (response.p_isWrongTypeOrMissing("params",1)) {
			return;
		}
		this.m_initResponseReceived = true;
		c_JSONObject mydata = bb_std_lang.as(c_JSONObject.class,response.p_GetItem("params"));
		// This replaces the whole value set with the response's params. The promos check below
		// reads from those new values.
		this.m_values = mydata.m_values;
		if (p_isWrongTypeOrMissing("promos",2)) {
			return;
		}
		c_JSONArray promos = bb_std_lang.as(c_JSONArray.class,p_GetItem("promos"));
		c_Enumerator it = promos.m_values.p_ObjectEnumerator();
		while (it.p_HasNext()) {
			// let's silently ignore junk in the array
			c_JSONObject promo = bb_std_lang.as(c_JSONObject.class,it.p_NextObject());
			if (promo == null) {
				continue;
			}
			// we only want the one with the right appId
			if (promo.p_GetItem2("appId","").compareTo(this.m_parseClient.p_gameClassName())!=0) {
				continue;
			}
			String id = promo.p_GetItem2("id","");
			// Promos without an id are skipped. A later promo with the same id overwrites an
			// earlier one.
			if (id.length()==0) {
				continue;
			}
			// a promo with a markets list only applies to those markets
			if (!promo.p_isWrongTypeOrMissing("markets",2)) {
				c_JSONArray markets = bb_std_lang.as(c_JSONArray.class,promo.p_GetItem("markets"));
				if(!markets.p_Contains3(this.m_parseClient.m__marketId)) {
					continue;
				}
			}
			// m_promos is never emptied here, so a repeated init adds to earlier entries rather
			// than replacing them.
			this.m_promos.p_Set4(id, promo);
		}
	}

	public c_ParseConfig m_ParseConfig_new(c_ParseClient client) {
		super.m_JSONObject_new();
		this.m_parseClient = client;
		this.m_promos = new c_StringMap4().m_StringMap_new();
		return this;
	}
	public c_ParseConfig m_ParseConfig_new2() {
		super.m_JSONObject_new();
		return this;
	}
}
