/*
 * Builds a pill-shaped button node: a bold sign-up label above a smaller "(optional)" label, drawn
 * on a rounded rectangle whose color comes from the shared day or night palette. The same palettes
 * are applied again by p_updateColors2 when the theme switches.
 */
package com.valritor.picowords;

class c_LoginButton extends c_Node2d{
	c_RoundedRectangle m_bg=null;
	static int[] m_BG_DAY;
	static int[] m_BG_NIGHT;
	public final c_LoginButton m_LoginButton_new(float t_h,boolean t_dark){
		super.m_Node2d_new();
		// Both labels are scaled to a share of t_h (60% and 30%), so their on-screen size follows
		// the button height rather than the font size.
		c_Label t_label=new c_Label().m_Label_new(c_UIText.m_signUp[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2(t_h*0.6f/t_label.p_height(),true,true);
		t_label.p_setAnchorPoint(0.5f,0.0f);
		c_Label t_subText=new c_Label().m_Label_new("("+c_UIText.m_optional[bb_director.g_uiLanguageId]+")",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_subText.p_resizeBy2(t_h*0.3f/t_subText.p_height(),true,true);
		t_subText.p_setAnchorPoint(0.5f,0.0f);
		// Width is the wider label plus 1.5 button heights of padding; e.g. h=100 with label
		// widths 200 and 150 gives 200+150 = 350.
		p_setSize(bb_math.g_Max2(t_label.p_width(),t_subText.p_width())+t_h*1.5f,t_h,true,true);
		int[] t_bgColor=c_LoginButton.m_BG_DAY;
		if(t_dark){
			t_bgColor=c_LoginButton.m_BG_NIGHT;
		}
		// A corner radius of half the height makes the short ends fully round.
		this.m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(p_width(),t_h,t_h*0.5f,t_bgColor,false);
		this.m_bg.p_setPosition(p_width()*0.5f,t_h*0.5f);
		p_addChild(m_bg);
		t_label.p_setPosition(p_width()*0.5f,t_h*0.1f);
		p_addChild(t_label);
		// Anchor y 0 makes the set position the top edge, so the subtext starts 10% of the label
		// height above the label's bottom and overlaps it slightly.
		t_subText.p_setPosition(p_width()*0.5f,t_label.p_bottom()-t_label.p_height()*0.1f);
		p_addChild(t_subText);
		return this;
	}
	public final c_LoginButton m_LoginButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Relies on m_bg from m_LoginButton_new; a button made with m_LoginButton_new2 has no
	 * background to recolor.
	 */
	public final void p_updateColors2(boolean t_dark){
		if(t_dark){
			this.m_bg.p_setColor2(c_LoginButton.m_BG_NIGHT);
		}else{
			this.m_bg.p_setColor2(c_LoginButton.m_BG_DAY);
		}
	}
}
