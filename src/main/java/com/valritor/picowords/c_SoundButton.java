/*
 * Sprite toggle: a tap flips the sound manager's enabled flag, stores it under "sound_enabled" and
 * commits, then recolours. A note label and a cross sprite are centred children.
 */
package com.valritor.picowords;

/**
 * Round sound toggle: a note on a blue disc while sound is on, crossed out on grey while off.
 */
class c_SoundButton extends c_Sprite{
	c_Sprite m_cross=null;
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		c_Label t_note=new c_Label().m_Label_new("\u266a",bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
		// The note is 60% of the disc height and the cross 80%.
		t_note.p_resizeBy2(p_height()*0.6f/t_note.p_height(),true,true);
		t_note.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_note);
		m_cross=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_cross.png","",1,c_Image.m_DefaultFlags));
		m_cross.p_resizeBy2(p_height()*0.8f/m_cross.p_height(),true,true);
		m_cross.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_cross);
		// Shows the current sound state from the start.
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		if(bb_director.g_soundManager.p_soundEnabled()){
			p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
			m_cross.p_visible2(false);
		}else{
			p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			// The cross is recoloured red only when it is made visible.
			m_cross.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			m_cross.p_visible2(true);
		}
	}
	public final boolean p_receiveInput(){
		// Needs the button visible, a touch this frame, and that touch inside its bounds.
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			boolean t_on=!bb_director.g_soundManager.p_soundEnabled();
			bb_director.g_soundManager.p_soundEnabled(t_on);
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_on);
			// Committed at once, so the setting persists without another save.
			bb_director.g_sharedPreferences.p_commit(false);
			// Only heard when sound was just switched on.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_updateColors();
			// True tells the caller the tap was consumed.
			return true;
		}
		return false;
	}
}
