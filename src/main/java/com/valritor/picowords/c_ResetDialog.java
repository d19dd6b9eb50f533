/*
 * Builds a two-button confirmation popup; the order of the p_addButton calls sets the indices the
 * callback receives. Both buttons are 70% wide and 18% high, centred at 45% and 75% of the height;
 * e.g. height 400 gives 72-high buttons at 180 and 300.
 */
package com.valritor.picowords;

/**
 * Asks before erasing the progress: button 0 erases, button 1 cancels.
 */
class c_ResetDialog extends c_Popup{
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		c_RoundedButton t_erase=p_addButton(c_UIText.m_reset[bb_director.g_uiLanguageId],t_width*0.7f,t_height*0.18f,c_ImageManager.m_COLOR_D_RED);
		t_erase.p_setPosition(t_width*0.5f,t_height*0.45f);
		c_RoundedButton t_cancel=p_addButton(c_UIText.m_cancel[bb_director.g_uiLanguageId],t_width*0.7f,t_height*0.18f,c_UIGraphics.m_COLOR_GREY_160);
		t_cancel.p_setPosition(t_width*0.5f,t_height*0.75f);
		return this;
	}
}
