package com.valritor.picowords;

/**
 * Lists the seven UI languages, each by its own name, in the order of their ids.
 */
class c_LanguageScene extends c_Scene{
	/**
	 * A name's index is the language id saved under "lang".
	 */
	static String[] m_NAMES=new String[]{"English","Fran\u00e7ais","\u0420\u0443\u0441\u0441\u043a\u0438\u0439","Espa\u00f1ol","Portugu\u00eas","Deutsch","Italiano"};
	c_Node2d[] m_rows=new c_Node2d[7];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Image t_bgAsset=null;
		int[] t_textCol=c_UIGraphics.m_COLOR_GREY_64;
		if(c_ImageManager.m_isNightMode){
			t_bgAsset=bb_graphics.g_LoadImage("images/bg_title_night.jpg",1,c_Image.m_DefaultFlags);
			t_textCol=c_ImageManager.m_COLOR_D_YELLOW;
		}else{
			t_bgAsset=bb_graphics.g_LoadImage("images/bg_title.jpg",1,c_Image.m_DefaultFlags);
		}
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(t_bgAsset);
		// Taking the larger ratio makes the background cover the whole screen and crops the other
		// direction.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		// Each row is a tap target as wide as 80% of the screen, one tenth of the safe height tall,
		// starting at 20% of it.
		for(int t_i=0;t_i<7;t_i=t_i+1){
			c_Node2d t_row=new c_Node2d().m_Node2d_new();
			t_row.p_setSize(p_width()*0.8f,p_safeHeight()*0.1f,true,true);
			t_row.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*(0.2f+0.1f*(float)(t_i)));
			c_Label t_label=new c_Label().m_Label_new(m_NAMES[t_i],bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
			// The text is scaled to half the row height.
			t_label.p_resizeBy2(t_row.p_height()*0.5f/t_label.p_height(),true,true);
			t_label.p_setColor2(t_textCol);
			t_label.p_setPosition(t_row.p_width()*0.5f,t_row.p_height()*0.5f);
			t_row.p_addChild(t_label);
			p_addChild(t_row);
			m_rows[t_i]=t_row;
		}
		return this;
	}
	public final void p_chooseLanguage(int t_id){
		bb_director.g_uiLanguageId=t_id;
		bb_director.g_sharedPreferences.p_AddPrim2("lang",t_id);
		bb_director.g_sharedPreferences.p_commit(false);
		(bb_std_lang.as(c_GameActivity.class,bb_director.g_activity)).p_loadFonts();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	/**
	 * Back returns to the title when a language is already chosen, else it exits the app.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			// A negative id means no language has been chosen yet.
			if(bb_director.g_uiLanguageId<0){
				bb_director.g_activity.p_exitApp();
			}else{
				bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			}
			return true;
		}
		// A touch outside every row is not consumed.
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<7;t_i=t_i+1){
				if(m_rows[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_chooseLanguage(t_i);
					return true;
				}
			}
		}
		return false;
	}
}
