/*
 * Draws a filled rounded rectangle, storing the radius as a share of the height, e.g. radius 8 at
 * height 100 is kept as 0.08. m_drawRounded also serves c_RoundedButton.
 */
package com.valritor.picowords;

/**
 * Filled rectangle with round corners; the corner radius keeps its share of the height on resizing.
 */
class c_RoundedRectangle extends c_Node2d{
	float m__relRadius=0.0f;
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_color,boolean t_unused){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// Zero height leaves the share at 0 instead of dividing by zero.
		if(t_height>0.0f){
			m__relRadius=t_radius/t_height;
		}
		p_setColor2(t_color);
		return this;
	}
	public void p_onDraw(){
		m_drawRounded(0.0f,0.0f,p_width(),p_height(),m__relRadius*p_height());
	}
	public static void m_drawRounded(float t_x,float t_y,float t_w,float t_h,float t_r){
		// The radius is capped at half the smaller side: 100x40 with radius 30 is drawn with 20.
		t_r=Math.min(t_r,Math.min(t_w,t_h)*0.5f);
		// Two overlapping rectangles form a cross and four circles fill the corners; at radius 0
		// the first rectangle alone covers the box.
		bb_graphics.g_DrawRect(t_x+t_r,t_y,t_w-t_r*2.0f,t_h);
		if(t_r<=0.0f){
			return;
		}
		bb_graphics.g_DrawRect(t_x,t_y+t_r,t_w,t_h-t_r*2.0f);
		bb_graphics.g_DrawCircle(t_x+t_r,t_y+t_r,t_r);
		bb_graphics.g_DrawCircle(t_x+t_w-t_r,t_y+t_r,t_r);
		bb_graphics.g_DrawCircle(t_x+t_r,t_y+t_h-t_r,t_r);
		bb_graphics.g_DrawCircle(t_x+t_w-t_r,t_y+t_h-t_r,t_r);
	}
}
