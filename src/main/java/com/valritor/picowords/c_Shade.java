package com.valritor.picowords;

/**
 * Half-transparent black layer over its box, shown behind dialogs.
 */
class c_Shade extends c_Node2d{
	public final c_Shade m_Shade_new(boolean t_unused){
		super.m_Node2d_new();
		p_setColor(0.0f,0.0f,0.0f);
		// Only the colour and alpha are set; the owner sizes and places the shade.
		p_setAlpha(0.6f,true);
		return this;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
	}
	public void p_onDraw(){
		bb_graphics.g_DrawRect(0.0f,0.0f,p_width(),p_height());
	}
}
