/*
 * Keeps a checked flag that p_receiveInput toggles on a tap and p_onDraw reads; each setter sets
 * g_invalidated so the next frame redraws the box.
 */
package com.valritor.picowords;

/**
 * Tick box: a square in the background colour with a smaller square of the checkmark colour when
 * checked. A tap on it toggles it.
 */
class c_Checkbox extends c_Node2d implements c_IUserInputReceiver{
	boolean m__checked=false;
	int[] m__bgColor=bb_std_lang.emptyIntArray;
	/**
	 * Empty until p_setCheckmarkColor is called, and p_onDraw reads three entries of it when
	 * checked, so callers set it before the box is drawn checked.
	 */
	int[] m__checkmarkColor=bb_std_lang.emptyIntArray;
	public final c_Checkbox m_Checkbox_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m__bgColor=c_UIGraphics.m_COLOR_GREY_224;
		return this;
	}
	public final boolean p_isChecked(){
		return m__checked;
	}
	public final void p_setChecked(boolean t_checked){
		m__checked=t_checked;
		bb_director.g_invalidated=true;
	}
	public final void p_setBgColor(int[] t_color){
		m__bgColor=t_color;
		bb_director.g_invalidated=true;
	}
	public final void p_setCheckmarkColor(int[] t_color){
		m__checkmarkColor=t_color;
		bb_director.g_invalidated=true;
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_setChecked(!m__checked);
			return true;
		}
		return false;
	}
	public void p_onDraw(){
		bb_graphics.g_SetColor(m__bgColor[0],m__bgColor[1],m__bgColor[2]);
		// For size 40 the box has corner radius 6, and the check square is 20 by 20 at (10,10)
		// with radius 4.
		c_RoundedRectangle.m_drawRounded(0.0f,0.0f,p_width(),p_height(),p_height()*0.15f);
		if(m__checked){
			bb_graphics.g_SetColor(m__checkmarkColor[0],m__checkmarkColor[1],m__checkmarkColor[2]);
			c_RoundedRectangle.m_drawRounded(p_width()*0.25f,p_height()*0.25f,p_width()*0.5f,p_height()*0.5f,p_height()*0.1f);
		}
	}
}
