/*
 * Shows a message screen whose text fills the current UI language's transition message with the
 * log-in and password-reset labels. The label is scaled so its text height is 3.5% of the screen
 * height and wrapped to the inner container's width. It is greyed on the light theme and centred
 * in the container.
 */
package com.valritor.picowords;

class c_BackendFacebookTransitionScreen extends c_BackendUIScreen{
	public final c_BackendFacebookTransitionScreen m_BackendFacebookTransitionScreen_new(boolean t_darkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_darkTheme,false,t_callback);
		String t_text=bb_utilities.g_formatString(c_UIText.m_fbTransitionText[bb_director.g_uiLanguageId],new String[]{c_UIText.m_logIn[bb_director.g_uiLanguageId],c_UIText.m_requestPasswordReset[bb_director.g_uiLanguageId]});
		// Scale example: a screen 1000 high and a font 20 high give 1000*0.035/20 = 1.75.
		c_Label t_label=new c_Label().m_Label_new(t_text,bb_uigraphics.g_smallFont,p_height()*0.035f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,m_innerContainer.p_width(),0.0f,"");
		if(!t_darkTheme){
			t_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_label.p_setPosition(m_innerContainer.p_width()*0.5f,m_innerContainer.p_height()*0.5f);
		m_innerContainer.p_addChild(t_label);
		return this;
	}
	/**
	 * The no-argument form runs only the base initializer and adds no label.
	 */
	public final c_BackendFacebookTransitionScreen m_BackendFacebookTransitionScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final void p_onExitPressed(){
		// Leaving reports nothing: it returns to the initial screen with the same theme and callback.
		p_hide(true);
		new c_BackendInitialScreen().m_BackendInitialScreen_new(m_isDarkTheme,m_callback).p_show2(p_scene(),false);
	}
}
