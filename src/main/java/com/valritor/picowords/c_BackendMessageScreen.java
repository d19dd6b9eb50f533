/*
 * Shows one message, wrapped to the inner container's width and centred in it, with the base flag
 * set to true, unlike the form screens. The text height is 4% of screen height, and the text is
 * grey on the light theme.
 */
package com.valritor.picowords;

class c_BackendMessageScreen extends c_BackendUIScreen{
	c_Label m_msgLabel=null;
	public final c_BackendMessageScreen m_BackendMessageScreen_new(String t_msg,boolean t_isDarkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,true,t_callback);
		m_msgLabel=(new c_Label().m_Label_new(t_msg,bb_uigraphics.g_smallFont,p_height()*4.0e-2f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,m_innerContainer.p_width(),0.0f,""));
		if(!t_isDarkTheme){
			m_msgLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		m_msgLabel.p_setPosition(m_innerContainer.p_width()*0.5f,m_innerContainer.p_height()*0.5f);
		m_innerContainer.p_addChild(m_msgLabel);
		return this;
	}
	public final c_BackendMessageScreen m_BackendMessageScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
}
