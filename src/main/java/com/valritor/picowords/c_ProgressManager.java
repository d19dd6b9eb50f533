/*
 * Reads and writes per-language game progress inside the shared preferences object, creating
 * missing containers on first access so callers get an object back for the language and its "pz"
 * map. Puzzle and level setters write into those objects and then call m_save, which always
 * commits the preferences and, for cloud saves, first raises "ver" and afterwards starts a cloud
 * sync. m_insertProgressInto and m_setProgressFrom move the whole "pr" tree and the language id
 * out to and in from a cloud JSON object.
 */
package com.valritor.picowords;

// Progress is kept in the preferences under "pr", one object per language id:
// {"lv": highest unlocked level, "pz": {puzzle id: saved puzzle progress}}
class c_ProgressManager{
	/**
	 * An object added here lives in the preferences but is only written to storage by a later
	 * m_save.
	 */
	public static c_JSONObject m_progress(){
		c_JSONObject t_pr=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem("pr"));
		if(t_pr==null){
			t_pr=(new c_JSONObject()).m_JSONObject_new();
			bb_director.g_sharedPreferences.p_AddItem("pr",t_pr);
		}
		return t_pr;
	}
	public static c_JSONObject m_languageData(){
		c_JSONObject t_pr=m_progress();
		// The language id becomes the key as text, e.g. id 3 is stored under "3".
		String t_key=String.valueOf(bb_director.g_uiLanguageId);
		c_JSONObject t_data=bb_std_lang.as(c_JSONObject.class,t_pr.p_GetItem(t_key));
		if(t_data==null){
			t_data=(new c_JSONObject()).m_JSONObject_new();
			t_pr.p_AddItem(t_key,t_data);
		}
		// A missing or wrongly typed "pz" is replaced by an empty object, which drops whatever was
		// there.
		if(t_data.p_isWrongTypeOrMissing("pz",1)){
			t_data.p_AddItem("pz",(new c_JSONObject()).m_JSONObject_new());
		}
		return t_data;
	}
	public static c_JSONObject m_getPuzzleProgress(String t_id){
		// Yields null for a puzzle that was never saved; c_PuzzleData.p_load treats that as a
		// fresh puzzle.
		return bb_std_lang.as(c_JSONObject.class,bb_std_lang.as(c_JSONObject.class,m_languageData().p_GetItem("pz")).p_GetItem(t_id));
	}
	public static void m_setPuzzleProgress(String t_id,c_JSONObject t_json,boolean t_syncToCloud){
		bb_std_lang.as(c_JSONObject.class,m_languageData().p_GetItem("pz")).p_AddItem(t_id,t_json);
		m_save(t_syncToCloud);
	}
	// same versioning as c_CurrencyManager.p_saveBalances
	public static void m_save(boolean t_syncToCloud){
		if(t_syncToCloud){
			// A missing "ver" counts as 0, so the first cloud save writes 1, then 2, and so on.
			bb_director.g_sharedPreferences.p_AddPrim2("ver",bb_director.g_sharedPreferences.p_GetItem3("ver",0)+1);
		}
		bb_director.g_sharedPreferences.p_commit(false);
		if(t_syncToCloud){
			bb_.g_cloudDataManager.p_syncToCloud();
		}
	}
	// 1 = unlocked, 0 = locked; the first level is always unlocked
	public static int m_getLevelStatus2(int t_levelIndex){
		// "lv" holds the highest unlocked index and defaults to 0, so level 0 is always open; with
		// lv=2 levels 0, 1 and 2 are unlocked.
		if(t_levelIndex<=m_languageData().p_GetItem3("lv",0)){
			return 1;
		}
		return 0;
	}
	public static void m_unlockLevel(int t_levelIndex){
		// The status check keeps "lv" from being lowered when an earlier level is unlocked again;
		// indices past the last level are ignored; unlocking 3 from lv=1 also opens level 2.
		if(t_levelIndex<bb_.g_puzzleManager.p_getLevelCount() && m_getLevelStatus2(t_levelIndex)==0){
			m_languageData().p_AddPrim2("lv",t_levelIndex);
			m_save(true);
		}
	}
	public static boolean m_allLevelsUnlocked(){
		// Because "lv" is a maximum, the last level being open means every level is.
		return m_getLevelStatus2(bb_.g_puzzleManager.p_getLevelCount()-1)==1;
	}
	public static void m_eraseData(){
		// The next m_languageData call recreates "pz", and "lv" falls back to 0.
		m_progress().p_AddItem(String.valueOf(bb_director.g_uiLanguageId),(new c_JSONObject()).m_JSONObject_new());
		m_save(true);
	}
	public static void m_insertProgressInto(c_JSONObject t_json){
		// The tree is serialised and parsed back rather than inserted as the same object.
		t_json.p_AddItem("pr",c_JSONData.m_ReadJSON(m_progress().p_ToJSONString()));
		t_json.p_AddPrim2("lang",bb_director.g_uiLanguageId);
	}
	// takes the cloud's progress (not synced back) and its language
	public static void m_setProgressFrom(c_JSONObject t_json){
		if(!t_json.p_isWrongTypeOrMissing("pr",1)){
			bb_director.g_sharedPreferences.p_AddItem("pr",t_json.p_GetItem("pr"));
		}
		if(!t_json.p_isWrongTypeOrMissing("lang",4)){
			bb_director.g_uiLanguageId=t_json.p_GetItem3("lang",bb_director.g_uiLanguageId);
			bb_director.g_sharedPreferences.p_AddPrim2("lang",bb_director.g_uiLanguageId);
		}
		// Saved without the cloud flag, so "ver" is not raised and nothing is pushed back.
		m_save(false);
	}
}
