package com.valritor.picowords;

/**
 * Image node: the image is stretched over the node's box.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	c_Point m_speed=new c_Point();
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	// With t_resize the node takes the image's own size.
	public final void p_setImage(c_Image t_image,boolean t_resize,boolean t_keepAnchor){
		m_image=t_image;
		if(t_resize){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),false,t_keepAnchor);
		}
		// Marks the screen for redraw, because the image changed even when the size did not.
		bb_director.g_invalidated=true;
	}
	public void p_onDraw(){
		if(m_image!=null){
			// The scale stretches the image over the box, e.g. a 50 px image in a 100-wide node
			// gives 2. The handle offset is scaled the same way.
			float t_sx=p_width()/(float)m_image.p_Width();
			float t_sy=p_height()/(float)m_image.p_Height();
			bb_graphics.g_DrawImageRect2(m_image,m_image.p_HandleX()*t_sx,m_image.p_HandleY()*t_sy,0,0,m_image.p_Width(),m_image.p_Height(),0.0f,t_sx,t_sy,0);
		}
	}
}
