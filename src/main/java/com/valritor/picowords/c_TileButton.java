/*
 * Builds a fixed-colour row of letter tiles for a word: each character gets a rounded-square
 * sprite with a bold label laid over it, both added as children of this node, and the colours are
 * set once at the end.
 */
package com.valritor.picowords;

/**
 * A word laid out as a row of letter tiles, 100 units square with 10 units between them.
 */
class c_TileButton extends c_Node2d{
	c_Sprite[] m_tiles=new c_Sprite[0];
	c_Label[] m_letters=new c_Label[0];
	public final c_TileButton m_TileButton_new(String t_word,boolean t_unused){
		super.m_Node2d_new();
		int t_n=t_word.length();
		// Width for 3 letters: 3*110-10 = 320, which is three tiles of 100 and two gaps of 10,
		// with no gap after the last tile.
		p_setSize((float)(t_n)*110.0f-10.0f,100.0f,true,true);
		m_tiles=new c_Sprite[t_n];
		m_letters=new c_Label[t_n];
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			c_Sprite t_tile=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
			t_tile.p_resizeBy2(100.0f/t_tile.p_height(),true,true);
			// Tile 2 sits at x 270, so the last tile's x plus 50 reaches the row width.
			t_tile.p_setPosition((float)(t_i)*110.0f+50.0f,50.0f);
			p_addChild(t_tile);
			c_Label t_letter=new c_Label().m_Label_new(bb_std_lang.slice(t_word,t_i,t_i+1),bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
			t_letter.p_resizeBy2(70.0f/t_letter.p_height(),true,true);
			t_letter.p_setPosition(t_tile.p_x(),50.0f);
			p_addChild(t_letter);
			m_tiles[t_i]=t_tile;
			m_letters[t_i]=t_letter;
		}
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		for(int t_i=0;t_i<m_tiles.length;t_i=t_i+1){
			m_tiles[t_i].p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
			m_letters[t_i].p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
	}
}
