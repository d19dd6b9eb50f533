/*
 * Builds the app's shared services at start-up, then opens the first scene: the language picker
 * when no language has been saved, otherwise the title scene.
 */
package com.valritor.picowords;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadFonts(){
		bb_uigraphics.g_smallFont=new c_BitmapFont().m_BitmapFont_new("fonts/DejaVuSans.ttf",48.0f);
		bb_uigraphics.g_boldFont=new c_BitmapFont().m_BitmapFont_new("fonts/DejaVuSans-Bold.ttf",48.0f);
		bb_.g_thinFont=new c_BitmapFont().m_BitmapFont_new("fonts/DejaVuSans-ExtraLight.ttf",48.0f);
	}
	public final int p_OnCreate(){
		// Preferences come first because the language id and night mode are read from them; a
		// missing "lang" key gives -1.
		bb_director.g_sharedPreferences=new c_SharedPreferences().m_SharedPreferences_new();
		bb_director.g_uiLanguageId=bb_director.g_sharedPreferences.p_GetItem3("lang",-1);
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		p_loadFonts();
		c_TextManager.m_init();
		bb_.g_currencyManager=new c_CurrencyManager().m_CurrencyManager_new("com.valritor.picowords");
		// The client takes the language code, so it is built after g_uiLanguageId is set; the
		// backend address comes from the backend.url system property when that is given.
		bb_parse.g_parseClient=new c_ParseClient().m_ParseClient_new("picowords",System.getProperty("backend.url","http://localhost:1337/parse"),bb_director.g_uiLanguageCode(false),1,"GameData",bb_std_lang.emptyStringArray);
		bb_.g_cloudDataManager=new c_CloudDataManager().m_CloudDataManager_new();
		// The cloud data manager receives the client's results as its delegate.
		bb_parse.g_parseClient.p_addParseDelegate(bb_.g_cloudDataManager);
		bb_.g_puzzleManager=new c_PuzzleManager().m_PuzzleManager_new();
		bb_.g_adManager=new c_AdManager().m_AdManager_new();
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new();
		super.p_OnCreate();
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		return 0;
	}
}
