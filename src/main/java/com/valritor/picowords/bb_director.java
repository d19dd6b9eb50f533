package com.valritor.picowords;

class bb_director{
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static boolean g_invalidated;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static boolean g_onlyDrawInvalidated;
	static c_ArrayList11 g_sceneStack;
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static int g_uiLanguageId;
	// By language id: 0 en, 1 fr, 2 ru, 3 es, 4 pt, 5 de, 6 it.
	static String[] g_LANGUAGE_CODES;
	// The new scene becomes the active one, after the old one's p_onDestroy and before its own p_onCreate.
	public static void g_replaceScene(c_Scene t_scene,boolean t_unused,boolean t_unused2){
		if(g_activeScene!=null){
			// The old scene is torn down before the new one is created, so the two are never live
			// at once.
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		t_scene.p_onCreate();
		g_invalidated=true;
	}
	// The code of the UI language, "" while none is chosen.
	public static String g_uiLanguageCode(boolean t_unused){
		// Any negative id means no language is chosen.
		if(g_uiLanguageId<0){
			return "";
		}
		return g_LANGUAGE_CODES[g_uiLanguageId];
	}
}
