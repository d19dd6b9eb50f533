/*
 * Keeps backend values (a parse token under "pt" and a sign-up offer count under "sc") in a JSON
 * object loaded once from shared preferences at construction. Setters change only the in-memory
 * object; nothing persists until p_save encodes it and commits the preference.
 */
package com.valritor.picowords;

class c_BackendLocalStorage{
	
	c_JSONObject m__data=null;
	public final c_BackendLocalStorage m_BackendLocalStorage_new(){
		// Stored as XOR-encoded JSON, Base64-wrapped, under the "backend" preference
		String t_js=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("backend",""))));
		// A missing preference becomes an empty object, so the getters return their defaults (""
		// and 0).
		if(t_js.length()==0){
			t_js="{}";
		}
		m__data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_js));
		return this;
	}
	public final String p_parseToken(){
		return m__data.p_GetItem2("pt","");
	}
	public final void p_parseToken2(String t_token){
		m__data.p_AddPrim4("pt",t_token);
	}
	public final void p_save(){
		// Saving reverses the load steps: JSON text, then XOR, then Base64.
		String t_js=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m__data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("backend",t_js);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final int p_signupOfferCount(){
		return m__data.p_GetItem3("sc",0);
	}
	public final void p_signupOfferCount2(int t_count){
		m__data.p_AddPrim2("sc",t_count);
	}
}
