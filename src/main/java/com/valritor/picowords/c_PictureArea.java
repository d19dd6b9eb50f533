/*
 * Places a picture scaled to the area's height at the left and a clue box anchored to the right
 * edge. A tap on the picture opens a zoomed copy through the puzzle scene, and the next tap
 * anywhere closes it. p_initContent has to run before taps are handled, because zooming copies the
 * picture's image.
 */
package com.valritor.picowords;

// The puzzle's picture with the focused word's clue beside it; a tap on the picture zooms it
class c_PictureArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_Sprite m_picture=null;
	c_ClueArea m_clue=null;
	c_Sprite m_zoomed=null;
	public final c_PictureArea m_PictureArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_scene=t_scene;
		m_picture=(new c_Sprite()).m_Sprite_new3();
		m_picture.p_setPosition(t_width*0.05f+t_height*0.5f,t_height*0.5f);
		p_addChild(m_picture);
		// The clue gets the width left after 0.05-width margins and 1.05 heights for the picture
		// side, e.g. 1000x200 gives 900 - 210 = 690.
		m_clue=(new c_ClueArea()).m_ClueArea_new(t_width*0.9f-t_height*1.05f,t_height*0.9f,true,0.03f);
		m_clue.p_setAnchorPoint(1.0f,0.5f);
		m_clue.p_setPosition(t_width*0.95f,t_height*0.5f);
		p_addChild(m_clue);
		return this;
	}
	public final void p_initContent(c_PuzzleData t_puzzle){
		m_picture.p_setImage(bb_director.g_imagePool.p_getCached(t_puzzle.m_puzzleConfig.m_image,"",1,c_Image.m_DefaultFlags),true,true);
		m_picture.p_resizeBy2(p_height()/m_picture.p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		// While the zoom is open, any touch is used up closing it.
		if(m_zoomed!=null){
			m_scene.p_showZoomedClue(m_zoomed,false);
			m_zoomed=null;
			return true;
		}
		if(!m_picture.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_Scene t_scene=p_scene();
		m_zoomed=(new c_Sprite()).m_Sprite_new(m_picture.m_image);
		// The zoomed copy's height becomes 90% of the scene's shorter side.
		m_zoomed.p_resizeBy2(bb_math.g_Min2(t_scene.p_width(),t_scene.p_height())*0.9f/m_zoomed.p_height(),true,true);
		m_zoomed.p_setPosition(t_scene.p_width()*0.5f,t_scene.p_height()*0.5f);
		m_scene.p_showZoomedClue(m_zoomed,true);
		return true;
	}
}
