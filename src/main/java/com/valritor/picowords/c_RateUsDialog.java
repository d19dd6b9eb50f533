package com.valritor.picowords;

/**
 * Asks to rate the game for c_BonusManager.m_COINS_FOR_RATING coins: button 0 rates, 1 is later.
 */
class c_RateUsDialog extends c_AdDialog{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		int t_lang=bb_director.g_uiLanguageId;
		// Two lines: the invitation, then the offer with the coin count before the coins word.
		p_addMessage(c_UIText.m_rateInvitationStart[t_lang]+"\n"+c_UIText.m_rateInvitationWithCoins[t_lang]+" "+String.valueOf(c_BonusManager.m_COINS_FOR_RATING)+" "+c_UIText.m_coins[t_lang],c_UIText.m_rate[t_lang]);
		return this;
	}
}
