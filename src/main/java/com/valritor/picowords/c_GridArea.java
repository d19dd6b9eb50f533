/*
 * p_layoutWords sizes and centres the grid from each word's start cell and direction, then
 * p_makeTile creates one tile per cell and reuses it for every word crossing there; m_grid maps
 * column and row to that tile.
 */
package com.valritor.picowords;

// Crossword of c_GridTile: letters are entered as in the word list, but the words run across and down and crossing
// words share the tile where they cross
class c_GridArea extends c_WordListArea{
	c_GridTile[][] m_grid=new c_GridTile[0][];
	public final c_GridArea m_GridArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_WordListArea_new(t_width,t_height,t_scene);
		return this;
	}
	// m_wordX/m_wordY: the left and the middle of each word's first tile
	public final void p_layoutWords(){
		int t_count=m_puzzle.m_words.p_Size();
		int t_cols=1;
		int t_rows=1;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_WordData t_wordData=m_puzzle.m_words.p_Get2(t_i);
			if(t_wordData.m_isAcross){
				// An across word at column 2 with 5 letters needs 7 columns, since it covers
				// columns 2 to 6.
				t_cols=bb_math.g_Max(t_cols,t_wordData.m_col+t_wordData.m_word.length());
				t_rows=bb_math.g_Max(t_rows,t_wordData.m_row+1);
			}else{
				t_cols=bb_math.g_Max(t_cols,t_wordData.m_col+1);
				t_rows=bb_math.g_Max(t_rows,t_wordData.m_row+t_wordData.m_word.length());
			}
		}
		// Tiles are capped at a seventh of the width: 700 by 500 with 5 columns and 4 rows gives
		// min(140, 125, 100) = 100, and the grid is then offset by 100 and 50 to centre it.
		m_tileSize=bb_math.g_Min2(bb_math.g_Min2(p_width()/(float)t_cols,p_height()/(float)t_rows),p_width()/7.0f);
		float t_x0=(p_width()-(float)t_cols*m_tileSize)*0.5f;
		float t_y0=(p_height()-(float)t_rows*m_tileSize)*0.5f;
		m_grid=new c_GridTile[t_cols][t_rows];
		m_wordX=new float[t_count];
		m_wordY=new float[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_wordX[t_i]=t_x0+(float)m_puzzle.m_words.p_Get2(t_i).m_col*m_tileSize;
			m_wordY[t_i]=t_y0+((float)m_puzzle.m_words.p_Get2(t_i).m_row+0.5f)*m_tileSize;
		}
	}
	public final c_GridTile p_makeTile(int t_i,int t_k){
		c_WordData t_wordData=m_puzzle.m_words.p_Get2(t_i);
		int t_col=t_wordData.m_col;
		int t_row=t_wordData.m_row;
		if(t_wordData.m_isAcross){
			t_col+=t_k;
		}else{
			t_row+=t_k;
		}
		if(m_grid[t_col][t_row]==null){
			m_grid[t_col][t_row]=super.p_makeTile(t_i,t_k);
			// wordY is already the row middle, so only x gets the half-tile shift to the tile
			// centre.
			m_grid[t_col][t_row].p_setPosition(m_wordX[t_i]+((float)(t_col-t_wordData.m_col)+0.5f)*m_tileSize,m_wordY[t_i]+(float)(t_row-t_wordData.m_row)*m_tileSize);
		}else{
			m_grid[t_col][t_row].p_addWordData(t_wordData,t_k);
		}
		return m_grid[t_col][t_row];
	}
	public final c_GridTile p_tileAt(c_WordData t_wordData,int t_letterIndex){
		return m_wordTiles[p_wordIndex(t_wordData)][t_letterIndex];
	}
	public final void p_moveFocusToRandomUnsolved(){
		c_WordData[] t_unsolved=new c_WordData[m_puzzle.m_words.p_Size()];
		int t_count=0;
		for(int t_i=0;t_i<m_puzzle.m_words.p_Size();t_i=t_i+1){
			if(!m_puzzle.m_words.p_Get2(t_i).p_isSolved()){
				t_unsolved[t_count]=m_puzzle.m_words.p_Get2(t_i);
				t_count+=1;
			}
		}
		if(t_count>0){
			// The cast truncates the random value to an index; with no unsolved word the focus is
			// left as it is.
			p_setFocus(t_unsolved[(int)bb_random.g_Rnd3((float)t_count)]);
		}
	}
}
