package com.valritor.picowords;

/**
 * The app's kept settings: a JSON object saved whole as the engine's state string.
 */
class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		c_JSONObject t_saved=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadState()));
		// An unreadable or non-object saved state leaves the preferences empty.
		if(t_saved!=null){
			m_values=t_saved.m_values;
		}
		return this;
	}
	public final void p_commit(boolean t_unused){
		// The whole object is written each time.
		bb_app.g_SaveState(p_ToJSONString());
	}
}
