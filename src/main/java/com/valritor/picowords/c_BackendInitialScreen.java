/*
 * Builds a screen that asks the player to log in or sign up and to opt in to a subscription, then
 * sends them to the chosen next screen. The constructor stacks a title, a description, a consent
 * label with its checkbox, a transition-info button and two side-by-side buttons from top to
 * bottom inside the inherited inner container, sizing everything from the screen height. The input
 * handler runs the base class handler first, then hit-tests the controls in a fixed order. Before
 * any navigation it writes the checkbox state to the parse client, shows the next screen and hides
 * this one.
 */
package com.valritor.picowords;

class c_BackendInitialScreen extends c_BackendUIScreen{
	
	/**
	 * Kept as a field because the input handler hit-tests it to toggle the checkbox.
	 */
	c_Label m_consentText=null;
	c_Checkbox m_subscribeCheckbox=null;
	c_FBTransInfoButton m_fbTransInfoButton=null;
	c_RoundedButton m_loginButton=null;
	c_RoundedButton m_signupButton=null;
	public final c_BackendInitialScreen m_BackendInitialScreen_new(boolean t_isDarkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,false,t_callback);
		// Groups the title, text, consent label and checkbox, starting with height 1, so that its
		// height can later be set to the lowest child's bottom and used as the baseline for the
		// buttons.
		c_Node2d t_inner=new c_Node2d().m_Node2d_new();
		t_inner.p_setSize(m_innerContainer.p_width(),1.0f,true,true);
		t_inner.p_setAnchorPoint(0.0f,0.0f);
		m_innerContainer.p_addChild(t_inner);
		c_Label t_title=new c_Label().m_Label_new(c_UIText.m_signUpTitle[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(!t_isDarkTheme){
			t_title.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// The scale is the smaller of two ratios: grow to 6.5% of screen height, unless that makes
		// the title wider than the group. With height 1000, a title 40 by 400 and width 500, that
		// is min(65/40, 500/400) = 1.25.
		t_title.p_resizeBy2(bb_math.g_Min2(p_height()*0.065f/t_title.p_height(),t_inner.p_width()/t_title.p_width()),true,true);
		t_title.p_setAnchorPoint(0.0f,0.0f);
		t_title.p_setPosition(0.0f,0.0f);
		t_inner.p_addChild(t_title);
		c_Label t_text=new c_Label().m_Label_new(c_UIText.m_subscribeText[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,p_height()*0.037f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,t_inner.p_width()*0.9f,0.0f,"");
		if(!t_isDarkTheme){
			t_text.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_text.p_setAnchorPoint(0.0f,0.0f);
		t_text.p_setPosition(t_inner.p_width()*0.1f,t_title.p_bottom());
		t_inner.p_addChild(t_text);
		float t_fs=p_height()*0.035f;
		// The consent text wraps at 70% of the width and starts at 30%, leaving the left gap for
		// the checkbox.
		m_consentText=new c_Label().m_Label_new(c_UIText.m_subscribeConsent[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_fs/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,t_inner.p_width()*0.7f,0.0f,"");
		if(!t_isDarkTheme){
			m_consentText.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		m_consentText.p_setAnchorPoint(0.0f,0.0f);
		m_consentText.p_setPosition(t_inner.p_width()*0.3f,t_text.p_bottom()+p_height()*0.04f);
		t_inner.p_addChild(m_consentText);
		m_subscribeCheckbox=new c_Checkbox().m_Checkbox_new(p_height()*0.075f);
		m_subscribeCheckbox.p_setCheckmarkColor(c_UIGraphics.m_COLOR_W_LIGHT_GREEN);
		if(!t_isDarkTheme){
			m_subscribeCheckbox.p_setBgColor(c_UIGraphics.m_COLOR_GREY_64);
		}
		// The checkbox sits left of the consent text, vertically centred on its first line
		m_subscribeCheckbox.p_setAnchorPoint(1.0f,0.5f);
		m_subscribeCheckbox.p_setPosition(m_consentText.p_left(),m_consentText.p_top()+t_fs*0.5f);
		t_inner.p_addChild(m_subscribeCheckbox);
		// The checkbox starts checked only when the stored consent state is exactly 1.
		m_subscribeCheckbox.p_setChecked(bb_parse.g_parseClient.m_subscriptionConsentState==1);
		// Max covers a checkbox that reaches lower than a one-line consent label.
		t_inner.p_setSize(t_inner.p_width(),bb_math.g_Max2(m_consentText.p_bottom(),m_subscribeCheckbox.p_bottom()),false,false);
		float t_bottom=t_inner.p_height();
		// Unlike the other controls, this button's size uses the screen height minus the top and
		// bottom safe insets.
		m_fbTransInfoButton=new c_FBTransInfoButton().m_FBTransInfoButton_new((p_height()-c_UIGraphics.m_SAFE_TOP()-c_UIGraphics.m_SAFE_BOTTOM())*0.075f,t_isDarkTheme);
		m_fbTransInfoButton.p_setPosition(m_innerContainer.p_width()*0.5f,t_bottom+m_fbTransInfoButton.p_height()*0.5f+p_height()*0.06f);
		m_innerContainer.p_addChild(m_fbTransInfoButton);
		// Leaves half a button height of space before the button row.
		t_bottom=m_fbTransInfoButton.p_bottom()+m_fbTransInfoButton.p_height()*0.5f;
		float t_buttonWidth=m_innerContainer.p_width()*0.45f;
		this.m_loginButton=new c_RoundedButton().m_RoundedButton_new(t_buttonWidth,p_height()*0.07f,c_UIText.m_logIn[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_GREEN,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_signupButton=new c_RoundedButton().m_RoundedButton_new(t_buttonWidth,p_height()*0.07f,c_UIText.m_signUp[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_ORANGE,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_loginButton.p_setAnchorPoint(0.0f,0.0f);
		// Log-in hugs the left edge and sign-up the right edge at the same y; each is 45% wide,
		// which leaves a 10% gap.
		m_loginButton.p_setPosition(0.0f,t_bottom+m_loginButton.p_height()*0.25f);
		m_signupButton.p_setAnchorPoint(1.0f,0.0f);
		m_signupButton.p_setPosition(m_innerContainer.p_width(),m_loginButton.p_y());
		m_innerContainer.p_addChild(this.m_loginButton);
		m_innerContainer.p_addChild(m_signupButton);
		// The container's height ends at the button row, and the whole block is then centred on
		// screen.
		m_innerContainer.p_setSize(m_innerContainer.p_width(),m_signupButton.p_bottom(),false,false);
		m_innerContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		return this;
	}
	public final c_BackendInitialScreen m_BackendInitialScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		boolean t_consumed=false;
		if(bb_input.g_TouchHit(0)!=0){
			if(m_fbTransInfoButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// Consent is saved on every exit path, so the checkbox choice carries over to
				// whichever screen opens next.
				bb_parse.g_parseClient.p_setSubscriptionConsent(m_subscribeCheckbox.p_isChecked());
				new c_BackendFacebookTransitionScreen().m_BackendFacebookTransitionScreen_new(m_isDarkTheme,m_callback).p_show2(p_scene(),false);
				p_hide(false);
				return true;
			}else{
				if(m_signupButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_parse.g_parseClient.p_setSubscriptionConsent(m_subscribeCheckbox.p_isChecked());
					// Sign-up and log-in open the same screen class; only the first argument, true
					// here and false below, differs.
					new c_BackendLoginScreen().m_BackendLoginScreen_new(true,m_isDarkTheme,m_callback).p_show2(p_scene(),false);
					p_hide(false);
					return true;
				}else{
					if(m_loginButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_parse.g_parseClient.p_setSubscriptionConsent(m_subscribeCheckbox.p_isChecked());
						new c_BackendLoginScreen().m_BackendLoginScreen_new(false,m_isDarkTheme,m_callback).p_show2(p_scene(),false);
						p_hide(false);
						return true;
					}else{
						// Tapping the label toggles the checkbox, which gives the player a larger
						// tap target.
						if(m_consentText.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							m_subscribeCheckbox.p_setChecked(!m_subscribeCheckbox.p_isChecked());
							return true;
						}else{
							// Only when no other control was hit does the checkbox handle the
							// touch, and its result becomes the return value.
							t_consumed=this.m_subscribeCheckbox.p_receiveInput();
						}
					}
				}
			}
		}
		return t_consumed;
	}
}
