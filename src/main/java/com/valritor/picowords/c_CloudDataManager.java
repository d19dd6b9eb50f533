/*
 * Keeps the player's local save and a cloud "progress" JSON in step, using a "ver" counter stored
 * both in shared preferences and in that JSON. On the first parse success callback it compares the
 * two versions: a newer cloud copy is pulled into the currency and progress managers, otherwise
 * local state is pushed up. After a sync succeeds, m_isInitialized is set and the manager removes
 * itself as a parse delegate. The currency manager also calls p_syncToCloud directly whenever a
 * balance changes.
 */
package com.valritor.picowords;

class c_CloudDataManager implements c_IParseCallback
{
	boolean m_isInitialized = false;
	
	// returns false if not connected to cloud properly, true otherwise
	public final boolean p_syncToCloud(){
        // Both a valid session and initialized game data are required; returning false lets the
        // caller try again later.
        if(bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()){
        	c_JSONObject json = null;
        	// Missing or unusable "progress" starts a fresh object, otherwise the existing one is
        	// parsed so keys not written below are kept.
        	if(bb_parse.g_parseClient.m_myGameData.p_isWrongTypeOrMissing("progress", 5)){
        		json = ((new c_JSONObject()).m_JSONObject_new());
        	}else{
        		c_JSONDataItem item = c_JSONData.m_ReadJSON(bb_parse.g_parseClient.m_myGameData.p_GetItem("progress").p_ToString());
	        	if(item == null || item.m_dataType == -1){
	        		json = ((new c_JSONObject()).m_JSONObject_new());
	        	}else{
	        		json = bb_std_lang.as(c_JSONObject.class, item);
	        	}
        	}
        	bb_.g_currencyManager.p_insertBalancesInto(json);
        	c_ProgressManager.m_insertProgressInto(json);
        	// Copying the local "ver" into the cloud JSON makes both versions equal after a push,
        	// so the next comparison does not pull the same data back.
        	json.p_AddPrim2("ver", bb_director.g_sharedPreferences.p_GetItem3("ver", 0));
        	bb_parse.g_parseClient.m_myGameData.p_AddPrim4("progress", json.p_ToJSONString());
        	bb_parse.g_parseClient.m_myGameData.p_save();
        	return true;
        }
        return false;
	}
	/**
	 * Returns -1 when the cloud is not reachable, 0 when there is no usable progress JSON, and
	 * otherwise its "ver" (0 if absent).
	 */
	public final int p_getCloudDataVersion(){
        if(bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()){
        	c_JSONObject json = null;
        	if(bb_parse.g_parseClient.m_myGameData.p_isWrongTypeOrMissing("progress", 5)){
        		return 0;
        	}else{
        		c_JSONDataItem item = c_JSONData.m_ReadJSON(bb_parse.g_parseClient.m_myGameData.p_GetItem("progress").p_ToString());
	        	if(item == null || item.m_dataType == -1){
	        		return 0;
	        	}
	        	json = bb_std_lang.as(c_JSONObject.class, item);
        	}
        	return json.p_GetItem3("ver", 0);
        }
        return -1;
	}
	public final int p_getLocalDataVersion(){
		return bb_director.g_sharedPreferences.p_GetItem3("ver", 0);
	}
	// returns false if not connected to cloud properly, true otherwise
	public final boolean p_syncFromCloud(){
        // Returns true even when there is nothing to pull, so a missing or unreadable cloud copy
        // still counts as a finished sync.
        if(bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()){
        	c_JSONObject json = null;
        	if(bb_parse.g_parseClient.m_myGameData.p_isWrongTypeOrMissing("progress", 5)){
        		return true;
        	}else{
        		c_JSONDataItem item = c_JSONData.m_ReadJSON(bb_parse.g_parseClient.m_myGameData.p_GetItem("progress").p_ToString());
	        	if(item == null || item.m_dataType == -1){
	        		return true;
	        	}
	        	json = bb_std_lang.as(c_JSONObject.class, item);
        	}
        	// if cloud is not newer, just keep local, otherwise save to local
        	if(json.p_GetItem3("ver", 0) > bb_director.g_sharedPreferences.p_GetItem3("ver", 0)){
				// For example, cloud ver 7 and local ver 5 set local ver to 7 before overwriting
				// balances and progress. Balances are saved without a version bump.
				bb_director.g_sharedPreferences.p_AddPrim2("ver", json.p_GetItem3("ver", 0));
        		// first save currency, then progress
	        	bb_.g_currencyManager.p_setBalancesFrom(json);
	        	// The language is captured before progress is applied because m_setProgressFrom
	        	// may change g_uiLanguageId.
	        	int langId = bb_director.g_uiLanguageId;
	        	c_ProgressManager.m_setProgressFrom(json);
	        	if(langId != bb_director.g_uiLanguageId){
	        		// if language was changed, restart the game
		            if (bb_director.g_uiLanguageId < 0) {
		                // A negative language id sends the player to language selection; otherwise
		                // fonts are reloaded for the new language before the title scene opens.
		                bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(), true, true);
		            } else {
		                (bb_std_lang.as(c_GameActivity.class, bb_director.g_activity)).p_loadFonts();
		                bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
		            }
	        	}
        	}
        	return true;
        }
        return false;
	}
	
    /**
     * Example: cloud 3 and local 3 push local data up; cloud -1 does nothing, and because the
     * delegate is still registered, the next success callback tries again.
     */
    public final void p_onParseSuccess(c_ParseRequest t_request, c_JSONObject t_response) {
        if(!m_isInitialized){
        	int cloudVer = p_getCloudDataVersion();
        	int localVer = p_getLocalDataVersion();
        	if(cloudVer >= 0){
        		if(cloudVer > localVer){
        			m_isInitialized = p_syncFromCloud();
        		}else{
        			m_isInitialized = p_syncToCloud();
        		}
	        	if(m_isInitialized){
		        	bb_parse.g_parseClient.p_removeParseDelegate(this);
	        	}
        	}
        }
    }
    
    /**
     * Errors are ignored; the delegate stays registered, so a later success callback still runs
     * the first sync.
     */
    public final void p_onParseError(c_ParseRequest t_request, int error, String message) {
    }
    
	public final c_CloudDataManager m_CloudDataManager_new(){
		return (this);
	}
}
