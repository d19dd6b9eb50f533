package com.valritor.picowords;

/**
 * Cross-promotion ad: its text, button 0 opens the store page, 1 snoozes the ad.
 */
class c_AdDialog extends c_Popup{
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		p_addMessage(t_text,c_UIText.m_install[bb_director.g_uiLanguageId]);
		return this;
	}
	// A wrapped message, shrunk until it fits, over a green button (0) and a "later" button (1).
	public final void p_addMessage(String t_text,String t_button0){
		c_Label t_msg=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,p_width()*0.85f,0.0f,"");
		// Starts at 3% of the safe height per line and shrinks by 5% per pass until the text fits
		// in 40% of the dialog height.
		t_msg.p_setFontScale2(c_UIGraphics.m_SAFE_HEIGHT()*0.03f/bb_uigraphics.g_smallFont.p_GetFontHeight());
		t_msg.p_setText2(t_text,"");
		while(t_msg.p_height()>p_height()*0.4f){
			t_msg.p_setFontScale2(t_msg.p_getFontScaleY()*0.95f);
		}
		t_msg.p_setColor2(m_textColor);
		t_msg.p_setPosition(p_width()*0.5f,p_height()*0.38f);
		p_addChild(t_msg);
		// Buttons take indexes in the order they are added, so install is 0 and remind is 1.
		p_addButton(t_button0,p_width()*0.7f,p_height()*0.14f,c_UIGraphics.m_COLOR_W_GREEN).p_setPosition(p_width()*0.5f,p_height()*0.68f);
		p_addButton(c_UIText.m_remind[bb_director.g_uiLanguageId],p_width()*0.7f,p_height()*0.14f,c_UIGraphics.m_COLOR_GREY_160).p_setPosition(p_width()*0.5f,p_height()*0.86f);
	}
}
