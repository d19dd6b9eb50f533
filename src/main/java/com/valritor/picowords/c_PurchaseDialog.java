package com.valritor.picowords;

/**
 * Coin packs: button i buys SKU i of the currency (quantity and price on it); the last button
 * closes. t_rewardedAds adds nothing while c_BonusManager offers no rewarded ads.
 */
class c_PurchaseDialog extends c_Popup{
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_title,int t_currencyId,c_IDialogCallback t_callback,boolean t_rewardedAds){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		int[] t_quantity=bb_.g_currencyManager.m_skuQuantity[t_currencyId];
		for(int t_i=0;t_i<bb_std_lang.length(t_quantity);t_i=t_i+1){
			String t_text=String.valueOf(t_quantity[t_i])+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"  $"+bb_.g_currencyManager.m_skuPrice[t_currencyId][t_i];
			// Pack buttons step down 15% of the height from 26%: the third sits at 56%, and a
			// fourth at 71% stays above the close button.
			p_addButton(t_text,t_width*0.8f,t_height*0.12f,c_ImageManager.m_CURRENCY_COLOR[t_currencyId]).p_setPosition(t_width*0.5f,t_height*(0.26f+0.15f*(float)t_i));
		}
		// Added last, so its index equals the number of packs.
		p_addButton(c_UIText.m_close[bb_director.g_uiLanguageId],t_width*0.5f,t_height*0.1f,c_UIGraphics.m_COLOR_GREY_160).p_setPosition(t_width*0.5f,t_height*0.89f);
		return this;
	}
}
