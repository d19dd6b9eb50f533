/*
 * Builds a consent screen in which the title, body text, a privacy-policy button and an agree
 * button are stacked top to bottom inside m_innerContainer. Each item's position comes from the
 * bottom of the one above. The container is then resized to end at the agree button and centred on
 * the screen. p_receiveInput gives the base class the first chance at input. It then checks touch
 * 0 against the two stored buttons: the first opens the policy page, and the second moves on to
 * the initial screen.
 */
package com.valritor.picowords;

class c_BackendGdprScreen extends c_BackendUIScreen{
	c_RoundedButton m_policyButton=null;
	c_RoundedButton m_agreeButton=null;
	public final c_BackendGdprScreen m_BackendGdprScreen_new(boolean t_darkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_darkTheme,false,t_callback);
		c_Node2d t_titleHolder=new c_Node2d().m_Node2d_new();
		t_titleHolder.p_setSize(m_innerContainer.p_width(),1.0f,true,true);
		t_titleHolder.p_setAnchorPoint(0.0f,0.0f);
		m_innerContainer.p_addChild(t_titleHolder);
		c_Label t_title=new c_Label().m_Label_new(c_UIText.m_gdprTitle[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(!t_darkTheme){
			t_title.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// Uses the smaller scale, so the title is both at most 6% of screen height and no wider
		// than the holder. For example, a 200x40 title, a 1000-high screen and a 600-wide holder
		// give min(60/40, 600/200) = 1.5.
		t_title.p_resizeBy2(bb_math.g_Min2(p_height()*0.06f/t_title.p_height(),t_titleHolder.p_width()/t_title.p_width()),true,true);
		t_title.p_setAnchorPoint(0.0f,0.0f);
		t_title.p_setPosition(0.0f,0.0f);
		t_titleHolder.p_addChild(t_title);
		// The body is wrapped to 95% of the holder width and then indented by 5% below, so its
		// right edge lines up with the holder's.
		c_Label t_text=new c_Label().m_Label_new(c_UIText.m_gdprText[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,p_height()*0.035f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,t_titleHolder.p_width()*0.95f,0.0f,"");
		if(!t_darkTheme){
			t_text.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_text.p_setAnchorPoint(0.0f,0.0f);
		t_text.p_setPosition(t_titleHolder.p_width()*0.05f,t_title.p_bottom());
		t_titleHolder.p_addChild(t_text);
		m_policyButton=new c_RoundedButton().m_RoundedButton_new(m_innerContainer.p_width()*0.85f,p_height()*0.06f,c_UIText.m_privacyPolicy[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,0.5f,0.8f);
		m_agreeButton=new c_RoundedButton().m_RoundedButton_new(m_innerContainer.p_width()*0.55f,p_height()*0.07f,c_UIText.m_iAgree[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_GREEN,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_policyButton.p_setAnchorPoint(0.5f,0.0f);
		// The gap above the policy button is three quarters of its own height. The agree button
		// sits one full policy-button height lower.
		m_policyButton.p_setPosition(m_innerContainer.p_width()*0.5f,t_text.p_bottom()+m_policyButton.p_height()*0.75f);
		m_innerContainer.p_addChild(m_policyButton);
		m_agreeButton.p_setAnchorPoint(0.5f,0.0f);
		m_agreeButton.p_setPosition(m_innerContainer.p_width()*0.5f,m_policyButton.p_bottom()+m_policyButton.p_height());
		m_innerContainer.p_addChild(m_agreeButton);
		// The height is set to the agree button's bottom so the container encloses all its
		// children before it is centred.
		m_innerContainer.p_setSize(m_innerContainer.p_width(),m_agreeButton.p_bottom(),false,false);
		m_innerContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		return this;
	}
	public final c_BackendGdprScreen m_BackendGdprScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Only a new touch on finger 0 is tested, and positions are read from that same touch.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_policyButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// Appends the current UI language code so the policy page opens in that language.
				bb_app.g_OpenUrl("https://www.studio.example/privacy-policy?lang="+bb_director.g_uiLanguageCode(false));
				return true;
			}
			if(m_agreeButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// Shows the initial screen with the same theme and callback before hiding this
				// one.
				new c_BackendInitialScreen().m_BackendInitialScreen_new(m_isDarkTheme,m_callback).p_show2(p_scene(),false);
				p_hide(false);
				return true;
			}
		}
		// Touches that miss both buttons, or no touch at all, return false.
		return false;
	}
}
