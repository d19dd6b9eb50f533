/*
 * Offers a named promotion with a claim button that a spinner replaces while waiting. Claiming
 * marks the promo id as redeemed in the parse client's game data and saves it, with this screen
 * registered as delegate. Only replies to a PUT or POST on the game class under /classes are
 * handled. Success reports result 1 and hides the screen. Failure shows a toast, unlocks the
 * screen and reports 2 while staying open.
 */
package com.valritor.picowords;

class c_BackendPromoScreen extends c_BackendUIScreen implements c_IParseCallback{
	String m_promoId="";
	c_RoundedButton m_claimButton=null;
	c_Spinner m_spinner=null;
	public final c_BackendPromoScreen m_BackendPromoScreen_new(boolean t_isDarkTheme,String t_name,String t_promoId,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,false,t_callback);
		m_promoId=t_promoId;
		c_Label t_mainLabel=(new c_Label().m_Label_new(c_UIText.m_backendPromoText[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,p_height()*4.0e-2f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,m_innerContainer.p_width(),0.0f,""));
		if(!t_isDarkTheme){
			t_mainLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_mainLabel.p_setPosition(m_innerContainer.p_width()*0.5f,m_innerContainer.p_height()*0.4f);
		m_innerContainer.p_addChild(t_mainLabel);
		c_Label t_promoNameLabel=(new c_Label().m_Label_new(t_name,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		t_promoNameLabel.p_resizeBy2(p_height()*5.0e-2f/t_promoNameLabel.p_height(),true,true);
		if(!t_isDarkTheme){
			t_promoNameLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_promoNameLabel.p_setPosition(m_innerContainer.p_width()*0.5f,t_mainLabel.p_bottom()+t_promoNameLabel.p_height()*0.5f);
		m_innerContainer.p_addChild(t_promoNameLabel);
		float t_baseButtonHeight=p_height()*7.0e-2f;
		// Capped at seven button heights, wider than the log-in button's five; e.g. 70 high gives
		// 490 unless the container is narrower.
		float t_buttonWidth=bb_math.g_Min2(m_innerContainer.p_width(),7.0f*t_baseButtonHeight);
		int[] t_topColor=c_UIGraphics.m_COLOR_W_GREEN;
		int[] t_bottomColor=bb_std_lang.emptyIntArray;
		m_claimButton=(new c_RoundedButton().m_RoundedButton_new(t_buttonWidth,t_baseButtonHeight,c_UIText.m_receive[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,t_topColor,t_bottomColor,0.2f,0.8f));
		m_claimButton.p_setPosition(m_innerContainer.p_width()*0.5f,m_innerContainer.p_height()*0.75f);
		m_innerContainer.p_addChild(m_claimButton);
		m_spinner=(new c_Spinner().m_Spinner_new(t_baseButtonHeight,-360.0f));
		if(t_isDarkTheme){
			m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		m_spinner.p_setPosition(m_claimButton.p_x(),m_claimButton.p_y());
		m_innerContainer.p_addChild(m_spinner);
		m_spinner.p_visible2(false);
		return this;
	}
	public final c_BackendPromoScreen m_BackendPromoScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final void p_setWaiting(boolean t_waiting){
		m_claimButton.p_visible2(!t_waiting);
		m_spinner.p_visible2(t_waiting);
		this.m_isLocked=t_waiting;
	}
	@Override
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_claimButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_setWaiting(true);
				// The delegate is registered before p_markRedeemed and p_save, so the save's reply
				// is caught by the callbacks below.
				bb_parse.g_parseClient.p_addParseDelegate(this);
				bb_parse.g_parseClient.m_myGameData.p_markRedeemed(m_promoId);
				bb_parse.g_parseClient.m_myGameData.p_save();
				return true;
			}
		}
		return false;
	}
	@Override
	public final void p_hide(boolean t_disableListeners){
		// Removing the delegate stops later replies from reaching a hidden screen.
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_setWaiting(false);
		super.p_hide(t_disableListeners);
	}
	public final void p_clearAfterResponse(){
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_setWaiting(false);
	}
	@Override
	public final void p_onParseSuccess(c_ParseRequest t_request,c_JSONObject t_result){
		// Replies from other requests on the shared client are ignored, and the screen stays
		// locked until a matching one arrives.
		if(t_request.m_apiPoint.compareTo("/classes")==0 && (t_request.m_verb.compareTo("PUT")==0 || t_request.m_verb.compareTo("POST")==0) && t_request.m_className.compareTo(bb_parse.g_parseClient.p_gameClassName())==0){
			p_clearAfterResponse();
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,1);
			}
			p_hide(false);
		}
	}
	@Override
	public final void p_onParseError(c_ParseRequest t_request,int t_responseCode,String t_errorMessage){
		if(t_request.m_apiPoint.compareTo("/classes")==0 && (t_request.m_verb.compareTo("PUT")==0 || t_request.m_verb.compareTo("POST")==0) && t_request.m_className.compareTo(bb_parse.g_parseClient.p_gameClassName())==0){
			// An empty error message falls back to the generic error text, so the toast always has
			// text, unlike on the log-in screen.
			if(t_errorMessage.length()==0){
				t_errorMessage=c_UIText.m_error[bb_director.g_uiLanguageId];
			}
			(new c_Toast().m_Toast_new(t_errorMessage,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.9f)).p_show4(3.0f);
			// The screen is unlocked but not hidden, so the claim button can be tapped again.
			p_clearAfterResponse();
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,2);
			}
		}
	}
}
