package com.valritor.picowords;

/**
 * Dialog box with a title and buttons. Showing or hiding it shows or hides the callback's dialog
 * shade. Pressing button i hides it and then calls the callback's p_onButtonPressed(this, i); back
 * only hides it. While shown, p_receiveInput consumes every touch.
 */
class c_Popup extends c_Node2d implements c_IUserInputReceiver{
	c_IDialogCallback m_callback=null;
	c_Label m_title=null;
	c_ArrayList8 m_buttons=null;
	int[] m_textColor=bb_std_lang.emptyIntArray;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_callback=t_callback;
		m_buttons=new c_ArrayList8().m_ArrayList_new();
		int[] t_bgColor=c_UIGraphics.m_COLOR_WHITE;
		m_textColor=c_UIGraphics.m_COLOR_GREY_64;
		if(c_ImageManager.m_isNightMode){
			t_bgColor=c_UIGraphics.m_COLOR_GREY_64;
			m_textColor=c_UIGraphics.m_COLOR_WHITE;
		}
		// The corner radius is 8% of the shorter side. For example, a 400x300 popup gets a radius
		// of 24.
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,Math.min(t_width,t_height)*0.08f,t_bgColor,false);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		m_title=new c_Label().m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
		m_title.p_setColor2(m_textColor);
		m_title.p_setAnchorPoint(0.5f,0.0f);
		p_addChild(m_title);
		// The label is sized and placed in p_setTitle, which also serves later title changes.
		p_setTitle(t_title);
		return this;
	}
	// The title is 10% of the height, narrowed to 90% of the width, at the top.
	public final void p_setTitle(String t_title){
		m_title.p_setText2(t_title,"");
		// Example: height 300 and a label 20 high give a scale of 1.5. If the label is 250 wide,
		// 375 exceeds 360 (90% of 400), so the scale drops to 1.44.
		float t_scale=p_height()*0.1f/m_title.p_height();
		if(m_title.p_width()*t_scale>p_width()*0.9f){
			t_scale=p_width()*0.9f/m_title.p_width();
		}
		m_title.p_resizeBy2(t_scale,true,true);
		m_title.p_setPosition(p_width()*0.5f,p_height()*0.06f);
	}
	// Adds the next button (its index is the count so far); the caller places it.
	public final c_RoundedButton p_addButton(String t_text,float t_width,float t_height,int[] t_color){
		c_RoundedButton t_button=new c_RoundedButton().m_RoundedButton_new(t_width,t_height,t_text,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,t_color,bb_std_lang.emptyIntArray,0.2f,0.5f);
		m_buttons.p_Add9(t_button);
		p_addChild(t_button);
		return t_button;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
		if(m_callback!=null){
			m_callback.p_showDialogShade(t_show);
		}
	}
	public boolean p_receiveInput(){
		// Key 27 or the activity's back press hides the popup without calling p_onButtonPressed,
		// so no button index is reported.
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_show(false);
			return true;
		}
		// With no touch this frame it returns false, leaving the frame's input unclaimed.
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
			c_RoundedButton t_button=m_buttons.p_Get2(t_i);
			// Hidden buttons are skipped; the first visible button under the touch wins.
			if(t_button.p_visible() && t_button.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// Hidden before the callback, so a callback that shows another dialog turns the
				// shade back on after this hide.
				p_show(false);
				if(m_callback!=null){
					m_callback.p_onButtonPressed(this,t_i);
				}
				return true;
			}
		}
		// A touch outside every button is swallowed, so nothing behind the popup reacts.
		return true;
	}
}
