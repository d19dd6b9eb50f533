/*
 * Lists every level as a heading with its number, solved count and puzzle total, followed by a row
 * of icons for its puzzles, and then handles taps. Escape or back returns to the title scene. An
 * icon reacts to a tap only when its m_isOpen is set. A tapped puzzle still at status 0 is set to
 * 1 and saved before its puzzle scene replaces this one.
 */
package com.valritor.picowords;

// Each level with its solved count and lock state above its puzzles; an open puzzle opens on a tap
class c_LevelScene extends c_Scene{
	c_ArrayList10 m_icons=null;
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		int[] t_textColor=c_UIGraphics.m_COLOR_GREY_64;
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_56);
			t_textColor=c_UIGraphics.m_COLOR_GREY_224;
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		m_icons=(new c_ArrayList10()).m_ArrayList_new();
		// Each icon is 18% of the width or 10% of the safe height, whichever is smaller; icon i
		// starts at 8% of the width plus i times 1.1 icon sizes.
		float t_iconSize=bb_math.g_Min2(p_width()*0.18f,p_safeHeight()*0.1f);
		float t_y=p_safeTopY()+p_safeHeight()*0.06f;
		for(int t_level=0;t_level<bb_.g_puzzleManager.p_getLevelCount();t_level=t_level+1){
			int t_count=bb_.g_puzzleManager.p_getPuzzleCount(t_level);
			String t_text=c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_level+1)+"   "+String.valueOf(bb_.g_puzzleManager.p_getSolvedCount(t_level,null))+"/"+String.valueOf(t_count);
			c_Label t_label=(new c_Label()).m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_label.p_resizeBy2(p_safeHeight()*0.035f/t_label.p_height(),true,true);
			t_label.p_setAnchorPoint(0.0f,0.0f);
			t_label.p_setPosition(p_width()*0.08f,t_y);
			t_label.p_setColor2(t_textColor);
			// A level with status 0 has its heading dimmed to 40% alpha.
			if(c_ProgressManager.m_getLevelStatus2(t_level)==0){
				t_label.p_setAlpha(0.4f,true);
			}
			p_addChild(t_label);
			// The icons start just below the heading; after the icon row, the next level begins
			// one icon height plus 4% of the safe height lower.
			t_y=t_label.p_bottom()+p_safeHeight()*0.015f;
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				c_PuzzleIcon t_icon=(new c_PuzzleIcon()).m_PuzzleIcon_new(t_iconSize,t_level,t_i);
				t_icon.p_setAnchorPoint(0.0f,0.0f);
				t_icon.p_setPosition(p_width()*0.08f+(float)t_i*t_iconSize*1.1f,t_y);
				p_addChild(t_icon);
				m_icons.p_Add10(t_icon);
			}
			t_y=t_y+t_iconSize+p_safeHeight()*0.04f;
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		c_ArrayListEnumerator2 t_=m_icons.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_PuzzleIcon t_icon=t_.p_NextObject();
			if(t_icon.m_isOpen && t_icon.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				c_PuzzleData t_puzzle=bb_.g_puzzleManager.p_getPuzzle(t_icon.m_levelIndex,t_icon.m_puzzleIndex);
				// The status change from 0 to 1 is saved before the scene switch, so it persists
				// even if the player leaves the puzzle at once.
				if(t_puzzle.m_status==0){
					t_puzzle.m_status=1;
					t_puzzle.p_save2(true);
				}
				bb_director.g_replaceScene((new c_PuzzleScene()).m_PuzzleScene_new(t_puzzle),true,true);
				return true;
			}
		}
		return false;
	}
}
