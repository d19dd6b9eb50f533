package com.valritor.picowords;

/**
 * Text on a rounded rectangle of the node's colour (the top colour; every caller leaves the bottom
 * colour empty). An empty text colour means white. The corner radius is t_relRadius of the height;
 * the text is t_relTextHeight of the height, narrowed to fit 90% of the width.
 */
class c_RoundedButton extends c_Node2d{
	float m__relRadius=0.0f;
	c_Label m_label=null;
	public final c_RoundedButton m_RoundedButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_topColor,int[] t_bottomColor,float t_relRadius,float t_relTextHeight){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m__relRadius=t_relRadius;
		p_setColor2(t_topColor);
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,2,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(t_textColor);
		// Example: a height of 60 at 0.5 makes the text 30 high, unless it is too wide.
		float t_scale=t_height*t_relTextHeight/m_label.p_height();
		if(m_label.p_width()*t_scale>t_width*0.9f){
			t_scale=t_width*0.9f/m_label.p_width();
		}
		m_label.p_resizeBy2(t_scale,true,true);
		m_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_label);
		return this;
	}
	public void p_onDraw(){
		// The radius is taken from the current height, so it follows resizing: 0.2 of 60 is 12.
		c_RoundedRectangle.m_drawRounded(0.0f,0.0f,p_width(),p_height(),m__relRadius*p_height());
	}
}
