package com.valritor.picowords;

// Crossword of c_GridTile: letters go into the focused word's empty tiles in order; when the word is full it is
// solved, or its wrong letters flash and are taken out
class c_GridArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	boolean m_isLocked=false;
	c_ArrayList15 m_tiles=null;
	c_GridTile[][] m_grid=new c_GridTile[0][];
	c_PuzzleData m_puzzle=null;
	c_WordData m_focusedWord=null;
	public final c_GridArea m_GridArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_scene=t_scene;
		m_tiles=(new c_ArrayList15()).m_ArrayList_new();
		return this;
	}
	public final c_WordData p_initWith3(c_PuzzleData t_puzzle){
		m_puzzle=t_puzzle;
		int t_cols=1;
		int t_rows=1;
		for(int t_i=0;t_i<t_puzzle.m_words.p_Size();t_i=t_i+1){
			c_WordData t_wordData=t_puzzle.m_words.p_Get2(t_i);
			if(t_wordData.m_isAcross){
				t_cols=bb_math.g_Max(t_cols,t_wordData.m_col+t_wordData.m_word.length());
				t_rows=bb_math.g_Max(t_rows,t_wordData.m_row+1);
			}else{
				t_cols=bb_math.g_Max(t_cols,t_wordData.m_col+1);
				t_rows=bb_math.g_Max(t_rows,t_wordData.m_row+t_wordData.m_word.length());
			}
		}
		float t_size=bb_math.g_Min2(bb_math.g_Min2(p_width()/(float)t_cols,p_height()/(float)t_rows),p_width()/7.0f);
		float t_x0=(p_width()-(float)t_cols*t_size)*0.5f;
		float t_y0=(p_height()-(float)t_rows*t_size)*0.5f;
		m_grid=new c_GridTile[t_cols][t_rows];
		for(int t_i=0;t_i<t_puzzle.m_words.p_Size();t_i=t_i+1){
			c_WordData t_wordData=t_puzzle.m_words.p_Get2(t_i);
			for(int t_k=0;t_k<t_wordData.m_word.length();t_k=t_k+1){
				int t_col=p_tileCol(t_wordData,t_k);
				int t_row=p_tileRow(t_wordData,t_k);
				if(m_grid[t_col][t_row]==null){
					c_GridTile t_tile=(new c_GridTile()).m_GridTile_new(t_size,t_size);
					t_tile.p_initWith4(t_wordData,t_k);
					t_tile.p_setPosition(t_x0+((float)t_col+0.5f)*t_size,t_y0+((float)t_row+0.5f)*t_size);
					p_addChild(t_tile);
					m_tiles.p_Add15(t_tile);
					m_grid[t_col][t_row]=t_tile;
				}else{
					m_grid[t_col][t_row].p_addWordData(t_wordData,t_k);
				}
			}
		}
		m_focusedWord=null;
		for(int t_i=0;t_i<t_puzzle.m_words.p_Size();t_i=t_i+1){
			if(!t_puzzle.m_words.p_Get2(t_i).p_isSolved()){
				p_setFocus(t_puzzle.m_words.p_Get2(t_i));
				break;
			}
		}
		return m_focusedWord;
	}
	public final int p_tileCol(c_WordData t_wordData,int t_letterIndex){
		if(t_wordData.m_isAcross){
			return t_wordData.m_col+t_letterIndex;
		}
		return t_wordData.m_col;
	}
	public final int p_tileRow(c_WordData t_wordData,int t_letterIndex){
		if(t_wordData.m_isAcross){
			return t_wordData.m_row;
		}
		return t_wordData.m_row+t_letterIndex;
	}
	public final c_GridTile p_tileAt(c_WordData t_wordData,int t_letterIndex){
		return m_grid[p_tileCol(t_wordData,t_letterIndex)][p_tileRow(t_wordData,t_letterIndex)];
	}
	// typed letters are not kept when the focus leaves a word
	public final void p_clearTyped(c_WordData t_wordData){
		for(int t_k=0;t_k<t_wordData.m_word.length();t_k=t_k+1){
			c_GridTile t_tile=p_tileAt(t_wordData,t_k);
			if(!t_tile.m_isLetterLocked){
				t_tile.p_setLetter("");
			}
		}
	}
	public final void p_setFocus(c_WordData t_wordData){
		if(m_focusedWord!=null){
			p_clearTyped(m_focusedWord);
		}
		m_focusedWord=t_wordData;
		p_updateTiles();
		m_scene.p_onWordFocusChanged(t_wordData);
	}
	public final void p_updateTiles(){
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			c_GridTile t_tile=m_tiles.p_Get2(t_i);
			t_tile.p_checkLetterStatus();
			t_tile.m_isInFocus=m_focusedWord!=null && t_tile.p_hasWordData(m_focusedWord);
		}
		p_updateCursor();
	}
	public final c_GridTile p_cursorTile(){
		if(m_focusedWord==null){
			return null;
		}
		for(int t_k=0;t_k<m_focusedWord.m_word.length();t_k=t_k+1){
			c_GridTile t_tile=p_tileAt(m_focusedWord,t_k);
			if(t_tile.p_isEmpty() && !t_tile.m_isLetterLocked){
				return t_tile;
			}
		}
		return null;
	}
	public final void p_updateCursor(){
		c_GridTile t_cursor=p_cursorTile();
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			m_tiles.p_Get2(t_i).p_isCursorVisible2(m_tiles.p_Get2(t_i)==t_cursor);
		}
	}
	public final boolean p_canAddLetters(String t_letters){
		return m_focusedWord!=null && !m_focusedWord.p_isSolved() && p_cursorTile()!=null;
	}
	public final void p_addLetters(String t_letters){
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			c_GridTile t_tile=p_cursorTile();
			if(t_tile==null){
				break;
			}
			t_tile.p_setLetter(bb_std_lang.slice(t_letters,t_c,t_c+1));
		}
		p_updateCursor();
		if(p_cursorTile()==null){
			p_checkWord();
		}
	}
	public final void p_checkWord(){
		c_WordData t_wordData=m_focusedWord;
		String t_wrong="";
		for(int t_k=0;t_k<t_wordData.m_word.length();t_k=t_k+1){
			c_GridTile t_tile=p_tileAt(t_wordData,t_k);
			if(t_tile.m_letter.compareTo(t_tile.m_correctLetter)!=0){
				t_wrong=t_wrong+t_tile.m_letter;
				t_tile.p_setLetter("");
				t_tile.p_flashOnError(true);
			}
		}
		if(t_wrong.length()>0){
			p_updateCursor();
			m_scene.p_removeLetters(t_wrong,this);
			return;
		}
		t_wordData.p_wordStatus2(1);
		p_updateTiles();
		for(int t_k=0;t_k<t_wordData.m_word.length();t_k=t_k+1){
			p_tileAt(t_wordData,t_k).p_animatePop(t_k*50);
		}
		m_scene.p_onWordSolved(t_wordData);
	}
	public final c_GridTile p_typedTile(String t_letter){
		c_GridTile t_found=null;
		if(m_focusedWord!=null){
			for(int t_k=0;t_k<m_focusedWord.m_word.length();t_k=t_k+1){
				c_GridTile t_tile=p_tileAt(m_focusedWord,t_k);
				if(!t_tile.m_isLetterLocked && t_tile.m_letter.compareTo(t_letter)==0){
					t_found=t_tile;
				}
			}
		}
		return t_found;
	}
	public final boolean p_canRemoveLetters(String t_letters){
		return p_typedTile(t_letters)!=null;
	}
	public final boolean p_removeLetters2(String t_letters){
		c_GridTile t_tile=p_typedTile(t_letters);
		if(t_tile==null){
			return false;
		}
		t_tile.p_setLetter("");
		p_updateCursor();
		return true;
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
			p_setFocus(t_unsolved[(int)bb_random.g_Rnd3((float)t_count)]);
		}
	}
	// a hint: the next open letter of the focused word, or all of it
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		c_WordData t_wordData=m_focusedWord;
		if(t_wordData==null || t_wordData.p_isSolved()){
			return null;
		}
		p_clearTyped(t_wordData);
		if(t_wholeWord){
			t_wordData.m_solvedByHint=true;
			for(int t_k=0;t_k<t_wordData.m_word.length();t_k=t_k+1){
				if(!p_tileAt(t_wordData,t_k).m_isLetterLocked){
					p_tileAt(t_wordData,t_k).p_setAsRevealed();
				}
			}
		}else{
			p_cursorTile().p_setAsRevealed();
		}
		p_updateTiles();
		return t_wordData;
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			c_GridTile t_tile=m_tiles.p_Get2(t_i);
			if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				c_WordData t_wordData=t_tile.p_cycleWordData();
				if(t_wordData==m_focusedWord){
					t_wordData=t_tile.p_cycleWordData();
				}
				if(t_wordData!=null && !t_wordData.p_isSolved() && t_wordData!=m_focusedWord){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_setFocus(t_wordData);
				}
				return true;
			}
		}
		return false;
	}
	public c_GridArea(){
	}
}
