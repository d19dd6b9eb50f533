/*
 * Builds a square level-list tile for one puzzle, reading its open and solved state from the
 * puzzle manager once, at construction. The tile shows no later change in that state unless it is
 * rebuilt. Solved takes precedence over open when choosing the colour, and a dimmed grey marks a
 * locked puzzle.
 */
package com.valritor.picowords;

// A puzzle on the level list: its number on a tile coloured by state (solved, open, locked)
class c_PuzzleIcon extends c_Node2d{
	int m_levelIndex=0;
	int m_puzzleIndex=0;
	boolean m_isOpen=false;
	boolean m_isSolved=false;
	public final c_PuzzleIcon m_PuzzleIcon_new(float t_size,int t_levelIndex,int t_puzzleIndex){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_levelIndex=t_levelIndex;
		m_puzzleIndex=t_puzzleIndex;
		m_isOpen=bb_.g_puzzleManager.p_isPuzzleOpen(t_levelIndex,t_puzzleIndex);
		m_isSolved=bb_.g_puzzleManager.p_getPuzzleStatus(t_levelIndex,t_puzzleIndex)==2;
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
		// Background fills 90% of the tile, e.g. tile 100 and a 256-high image give a factor of
		// about 0.35.
		t_bg.p_resizeBy2(t_size*0.9f/t_bg.p_height(),true,true);
		t_bg.p_setPosition(t_size*0.5f,t_size*0.5f);
		if(m_isSolved){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_W_GREEN);
		}else if(m_isOpen){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		}else{
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			t_bg.p_setAlpha(0.5f,true);
		}
		p_addChild(t_bg);
		// Numbers are 1-based: puzzle index 0 shows "1".
		c_Label t_label=(new c_Label()).m_Label_new(String.valueOf(t_puzzleIndex+1),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The number is 40% of the tile height, set slightly below centre.
		t_label.p_resizeBy2(t_size*0.4f/t_label.p_height(),true,true);
		t_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		t_label.p_setPosition(t_size*0.5f,t_size*0.53f);
		p_addChild(t_label);
		return this;
	}
}
