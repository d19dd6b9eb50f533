package com.valritor.picowords;

/**
 * Popup with a title, a wrapped message and an OK button (button 0). The message font is
 * t_relFontHeight of the safe height, made smaller until the message fits.
 */
class c_TextPopup extends c_Popup{
	c_Label m_msg=null;
	c_RoundedButton m_okButton=null;
	float m_relFontHeight=0.0f;
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_title,String t_msg,c_IDialogCallback t_callback,float t_relFontHeight){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		m_relFontHeight=t_relFontHeight;
		m_okButton=p_addButton(c_UIText.m_ok[bb_director.g_uiLanguageId],t_width*0.5f,t_height*0.14f,c_UIGraphics.m_COLOR_W_GREEN);
		m_okButton.p_setPosition(t_width*0.5f,t_height*0.86f);
		m_msg=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,t_width*0.85f,0.0f,"");
		m_msg.p_setColor2(m_textColor);
		p_addChild(m_msg);
		p_setMsg(t_title,t_msg);
		return this;
	}
	public final void p_setMsg(String t_title,String t_msg){
		p_setTitle(t_title);
		// Starts from the requested size each time, so a short message after a long one is not
		// left shrunk.
		m_msg.p_setFontScale2(c_UIGraphics.m_SAFE_HEIGHT()*m_relFontHeight/bb_uigraphics.g_smallFont.p_GetFontHeight());
		m_msg.p_setText2(t_msg,"");
		float t_room=m_okButton.p_top()-m_title.p_bottom();
		// Each pass cuts the scale by 5% until the wrapped text fits in 90% of the gap between the
		// title and the OK button.
		while(m_msg.p_height()>t_room*0.9f){
			m_msg.p_setFontScale2(m_msg.p_getFontScaleY()*0.95f);
		}
		// The message is centred in that gap.
		m_msg.p_setPosition(p_width()*0.5f,(m_title.p_bottom()+m_okButton.p_top())*0.5f);
	}
}
