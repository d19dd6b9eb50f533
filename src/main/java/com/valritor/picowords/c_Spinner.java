package com.valritor.picowords;

/**
 * Busy indicator: a ring of dots fading round, turning at t_speed degrees per second while shown.
 */
class c_Spinner extends c_Node2d{
	float m__speed=0.0f;
	public final c_Spinner m_Spinner_new(float t_size,float t_speed){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m__speed=t_speed;
		return this;
	}
	public void p_update(int t_elapsedTime){
		super.p_update(t_elapsedTime);
		if(p_visible()){
			// Adds speed × elapsed seconds and wraps at 360, e.g. 90 degrees per second over 500
			// ms adds 45.
			p_setAngle((p_angle()+m__speed*(float)t_elapsedTime/1000.0f)%360.0f);
		}
	}
	public void p_onDraw(){
		float t_c=p_width()*0.5f;
		for(int t_i=0;t_i<8;t_i=t_i+1){
			float t_a=(float)t_i*45.0f*bb_std_lang.D2R;
			// Dot i gets (i+1)/8 of the node's alpha, from 1/8 up to full.
			bb_graphics.g_SetAlpha(m__drawAlpha*(float)(t_i+1)/8.0f);
			bb_graphics.g_DrawCircle(t_c+(float)Math.cos(t_a)*t_c*0.8f,t_c-(float)Math.sin(t_a)*t_c*0.8f,t_c*0.15f);
		}
	}
}
