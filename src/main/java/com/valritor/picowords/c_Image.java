/*
 * Holds a loaded surface split into equal-width frames, plus a handle offset stored by
 * p_SetHandle; p_Init must run before width, height or frames are set.
 */
package com.valritor.picowords;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	float m_tx=0.0f;
	float m_ty=0.0f;
	public final c_Image m_Image_new(){
		return this;
	}
	// Frames lie side by side in the surface.
	public final c_Image p_Init(gxtkSurface t_surf,int t_nframes){
		m_surface=t_surf;
		// Integer division: a 300-wide surface with 3 frames gives 100-pixel frames at x 0, 100
		// and 200.
		m_width=m_surface.Width()/t_nframes;
		m_height=m_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_i*m_width,0);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
}
