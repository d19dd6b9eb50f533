/*
 * Sprite button that toggles night mode and shows the image of the mode it switches to, the day
 * image while night is on. A tap plays a sound, flips the mode, stores it as "nightMode", swaps
 * the image at the same height and asks its scene, cast to c_TitleScene, to recolour.
 */
package com.valritor.picowords;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver
{
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
	}

	public final void p_changeImage(){
		if(c_ImageManager.m_isNightMode){
			p_setImage(bb_director.g_imagePool.p_getCached("images/mode_day.png", "", 1, c_Image.m_DefaultFlags), true, true);
		}else{
			p_setImage(bb_director.g_imagePool.p_getCached("images/mode_night.png", "", 1, c_Image.m_DefaultFlags), true, true);
		}
	}

	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	
	/**
	 * The height is kept across image swaps; for example a height of 60 with a 120-high new image
	 * resizes by 0.5.
	 */
	public final void p_setModeImage(){
		float h = p_height();
		p_changeImage();
		p_resizeBy2(h/p_height(), true, true);
	}

	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0, -1, 1);
			c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
			// also store mode in shared prefs
			bb_director.g_sharedPreferences.p_AddPrim("nightMode", c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit(false);
			p_setModeImage();
			// now update calling scene colors
			(bb_std_lang.as(c_TitleScene.class, p_scene())).p_updateColors();
			return true;
		}
		return false;
	}
}
