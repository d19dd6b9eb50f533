package com.valritor.picowords;

import java.util.HashMap;

/**
 * Loads each image once and hands out the same c_Image for later requests of its path.
 */
class c_ImagePool{
	HashMap<String,c_Image> m__images=new HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_unused,int t_frames,int t_flags){
		// Keyed by path only: the frames and flags of the first request hold for later ones.
		c_Image t_image=m__images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			m__images.put(t_path,t_image);
		}
		return t_image;
	}
}
