package com.valritor.picowords;

/**
 * Hints: button 0 reveals a letter, 1 the word, 2 shuffles the keyboard, 3 closes. A hint the
 * balance cannot pay for is greyed; pressing it still reaches the scene, which offers coins.
 */
class c_PictureHelpDialog extends c_Popup{
	/**
	 * Zero costs show every hint as affordable until p_setItemCosts is called.
	 */
	int[] m_costs=new int[]{0,0,0,0};
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// Hint buttons sit at 30%, 50% and 70% of the height; their add order makes indices 0
			// to 2 the hints.
			p_addButton(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],t_width*0.8f,t_height*0.15f,c_UIGraphics.m_COLOR_W_GREEN).p_setPosition(t_width*0.5f,t_height*(0.3f+0.2f*(float)t_i));
		}
		p_addButton(c_UIText.m_close[bb_director.g_uiLanguageId],t_width*0.5f,t_height*0.12f,c_UIGraphics.m_COLOR_GREY_160).p_setPosition(t_width*0.5f,t_height*0.88f);
		return this;
	}
	// Shows each hint's cost on its button.
	public final void p_setItemCosts(int[] t_costs){
		m_costs=t_costs;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			c_RoundedButton t_button=m_buttons.p_Get2(t_i);
			String t_text=c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i];
			// A zero cost shows no figure, and t_costs needs at least three entries.
			if(m_costs[t_i]>0){
				t_text=t_text+" ("+String.valueOf(m_costs[t_i])+")";
			}
			t_button.m_label.p_setText2(t_text,"");
			// The label is refitted to the smaller of half the button height or 90% of its width.
			t_button.m_label.p_resizeBy2(bb_math.g_Min2(t_button.p_height()*0.5f/t_button.m_label.p_height(),t_button.p_width()*0.9f/t_button.m_label.p_width()),true,true);
		}
	}
	public final void p_updateButtonStatus(){
		int t_balance=bb_.g_currencyManager.p_getBalance(0);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// A cost equal to the balance counts as affordable.
			if(m_costs[t_i]<=t_balance){
				m_buttons.p_Get2(t_i).p_setColor2(c_UIGraphics.m_COLOR_W_GREEN);
			}else{
				m_buttons.p_Get2(t_i).p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
			}
		}
	}
}
