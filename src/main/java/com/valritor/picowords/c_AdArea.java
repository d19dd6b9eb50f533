package com.valritor.picowords;

/**
 * Title-screen area for the cross-promotion ad; it is ready once the ad manager has an ad.
 * Tapping it pays the ad's bonus coins and opens its store page, as the puzzle's ad dialog does.
 */
class c_AdArea extends c_Node2d{
	c_Label m_title=null;
	c_Label m_text=null;
	public final c_AdArea m_AdArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		return this;
	}
	// Shows the next ad; false (and hidden) while there is none.
	public final boolean p_init2(){
		// The previous ad's labels are cleared first; m_text is always set together with m_title,
		// so m_title alone marks an ad being shown.
		if(m_title!=null){
			p_removeChild(m_title);
			p_removeChild(m_text);
			m_title=null;
		}
		// Returns with m_title null, so p_receiveInput and p_updateColors do nothing.
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		m_title=new c_Label().m_Label_new(bb_.g_adManager.p_adTitle(),bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
		// Uses the smaller of two scales: the one that fits 30% of the height and the one that
		// fits the full width.
		m_title.p_resizeBy2(bb_math.g_Min2(p_height()*0.3f/m_title.p_height(),p_width()/m_title.p_width()),true,true);
		m_title.p_setPosition(p_width()*0.5f,p_height()*0.2f);
		p_addChild(m_title);
		String t_text=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			t_text=t_text+"\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
		}
		m_text=new c_Label().m_Label_new(t_text,bb_uigraphics.g_smallFont,1.0f,2,false,false,0.0f,0.0f,"");
		// Same fitting as the title, using 55% of the height.
		m_text.p_resizeBy2(bb_math.g_Min2(p_height()*0.55f/m_text.p_height(),p_width()/m_text.p_width()),true,true);
		m_text.p_setPosition(p_width()*0.5f,p_height()*0.68f);
		p_addChild(m_text);
		p_updateColors();
		return true;
	}
	public final boolean p_receiveInput(){
		if(m_title==null || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		// Coins are paid on every tap that lands, before the browser opens; p_init2 then moves to
		// the next ad.
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		bb_.g_adManager.p_setAdClicked();
		if(bb_.g_adManager.p_adCoins()>0){
			bb_.g_currencyManager.p_addToBalance(0,bb_.g_adManager.p_adCoins());
		}
		bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_.g_adManager.p_appId());
		// If there is no next ad, the area empties and later taps are ignored.
		p_init2();
		return true;
	}
	public final void p_updateColors(){
		if(m_title==null){
			return;
		}
		if(c_ImageManager.m_isNightMode){
			m_title.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
			m_text.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_title.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
			m_text.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
	}
}
