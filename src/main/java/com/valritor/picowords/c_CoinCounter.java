/*
 * Tappable counter for one currency: a coin icon tinted by currency, with a "+" drawn on it,
 * followed by the number. Each value change recomputes the width as coin width × 1.02 plus label
 * width, so the hit area follows the text. A tap inside the bounds asks the active scene, when it
 * implements c_ICoinCounterCallback, to show the purchase dialog for this currency.
 */
package com.valritor.picowords;

class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver
{
	int m_currencyId = 0;
	c_Sprite m_coin = null;
	c_Label m_counter = null;
	int m_value = 0;
	
	/**
	 * Text is set first so the width uses the new label width; for example coin 40 and label 30
	 * give 40 × 1.02 + 30 = 70.8.
	 */
	public final void p_value(int i_value){
		m_counter.p_setText2(String.valueOf(i_value), "");
		m_value = i_value;
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(), p_height(), false, false);
	}
    /**
     * Returns the last value passed to p_value, not a fresh balance lookup.
     */
    public final int p_value2(){
    	return m_value;
    }

	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
			if(bb_director.g_activeScene != null){
				c_ICoinCounterCallback callbackScene = bb_std_lang.as(c_ICoinCounterCallback.class, bb_director.g_activeScene);
				if(callbackScene != null){
					callbackScene.p_showPurchaseDialog(m_currencyId);
				}
			}
			// The tap is consumed whenever it lands inside the counter, even if no scene opens a
			// dialog.
			return true;
		}
		return false;
	}
	
	public final c_CoinCounter m_CoinCounter_new(float f_height, int i_currencyId){
		super.m_Node2d_new();
		// The width of 1 is replaced by p_value(0) at the end, once the coin and label exist.
		p_setSize(1, f_height, true, true);
		m_currencyId = i_currencyId;
		m_coin = (new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags)));
		// Coin and label are both scaled to 80% of the node height.
		m_coin.p_resizeBy2(f_height*0.8f/m_coin.p_height(), true, true);
		m_coin.p_setAnchorPoint(0.0f, 0.5f);
		m_coin.p_setPosition(0.0f, f_height*0.5f);
		// The currency id indexes m_CURRENCY_COLOR, so it must lie within that array.
		m_coin.p_setColor2(c_ImageManager.m_CURRENCY_COLOR[i_currencyId]);
		p_addChild(m_coin);
		m_counter = (new c_Label().m_Label_new("", bb_.g_thinFont, 1.0f, 1, false, false, 0.0f, 0.0f, ""));
		m_counter.p_resizeBy2(f_height*0.8f/m_counter.p_height(), true, true);
		m_counter.p_setAnchorPoint(0.0f, 0.5f);
		// The label starts just right of the coin, set slightly below centre at 54% of the height.
		m_counter.p_setPosition(m_coin.p_width()*1.02f, f_height*0.54f);
		if(c_ImageManager.m_isNightMode){
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
		p_addChild(m_counter);
		// add plus sign on top of coin
		c_Label plusLabel = (new c_Label().m_Label_new("+", bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, ""));
		plusLabel.p_resizeBy2(m_coin.p_width()*0.95f/plusLabel.p_width(), true, true);
		plusLabel.p_setPosition(m_coin.p_width()*0.5f, m_coin.p_height()*0.54f);
		m_coin.p_addChild(plusLabel);
		// initialize for 0
		p_value(0);
		return this;
    }
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
