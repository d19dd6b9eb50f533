package com.valritor.picowords;

// Word list of a type-3 puzzle: a row of c_GridTile per word. Words share letters through links (stars on the empty
// tiles); solving a word reveals the shared letters in its linked words, which pop in with a sparkle.
class c_WordListArea extends c_Node2d implements c_IActionCallback{
	c_IPuzzleScene m_scene=null;
	boolean m_isLocked=false;
	c_PuzzleData m_puzzle=null;
	c_GridTile[][] m_wordTiles=new c_GridTile[0][];
	float m_tileSize=.0f;
	float[] m_wordX=new float[0];
	float[] m_wordY=new float[0];
	c_WordData m_focusedWord=null;
	c_WordData m_solvedWord=null;
	public final c_WordListArea m_WordListArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_scene=t_scene;
		return this;
	}
	// every pair of words is linked once on a letter they share, within the words' link limits; the fixed seed
	// gives the same links every time the puzzle loads
	public static void m_linkWords(c_ArrayList12 t_words){
		int t_savedSeed=bb_random.g_Seed;
		// The seed is the word count, so a list of 6 words always draws with seed 6.
		bb_random.g_Seed=t_words.p_Size();
		for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
			c_WordData t_word=t_words.p_Get2(t_i);
			for(int t_j=t_i+1;t_j<t_words.p_Size();t_j=t_j+1){
				c_WordData t_other=t_words.p_Get2(t_j);
				// Tries at most once per letter of the other word. It stops at the first link
				// made, or as soon as either word is at its link limit.
				for(int t_n=0;t_n<t_other.m_word.length();t_n=t_n+1){
					if(t_word.p_getLinkCount()>=t_word.p_getMaxLinkCount() || t_other.p_getLinkCount()>=t_other.p_getMaxLinkCount()){
						break;
					}
					if(t_word.p_linkTo(t_other,t_other.p_getUnlinkedLetterIndex())){
						break;
					}
				}
			}
		}
		// Puts the caller's seed back, so later random draws do not continue from the puzzle's
		// seed.
		bb_random.g_Seed=t_savedSeed;
	}
	// one centred row per word
	public void p_layoutWords(){
		int t_count=m_puzzle.m_words.p_Size();
		// Starts at 1, so the width is never divided by 0.
		int t_maxLength=1;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_maxLength=bb_math.g_Max(t_maxLength,m_puzzle.m_words.p_Get2(t_i).m_word.length());
		}
		// The tile is the smallest of three sizes: the width per letter of the longest word, the
		// height per row with 10% spacing, and a seventh of the width. For example, 700×400 with 4
		// words and a longest word of 5 gives min(140, 90.9, 100) = 90.9.
		m_tileSize=bb_math.g_Min2(bb_math.g_Min2(p_width()/(float)t_maxLength,p_height()/((float)t_count*1.1f)),p_width()/7.0f);
		m_wordX=new float[t_count];
		m_wordY=new float[t_count];
		// The rows take count × size × 1.1 in all and are centred vertically; t_y0 is the top of
		// that block.
		float t_y0=(p_height()-(float)t_count*m_tileSize*1.1f)*0.5f;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			// Each word is centred on its own, so shorter words start further right.
			m_wordX[t_i]=(p_width()-(float)m_puzzle.m_words.p_Get2(t_i).m_word.length()*m_tileSize)*0.5f;
			// m_wordY is the row's centre, half a row below the row's top.
			m_wordY[t_i]=t_y0+((float)t_i+0.5f)*m_tileSize*1.1f;
		}
	}
	public final c_WordData p_initWith3(c_PuzzleData t_puzzle){
		m_puzzle=t_puzzle;
		p_layoutWords();
		// The tile arrays follow the order of m_puzzle.m_words; p_wordIndex depends on this.
		m_wordTiles=new c_GridTile[t_puzzle.m_words.p_Size()][];
		for(int t_i=0;t_i<t_puzzle.m_words.p_Size();t_i=t_i+1){
			m_wordTiles[t_i]=new c_GridTile[t_puzzle.m_words.p_Get2(t_i).m_word.length()];
			for(int t_k=0;t_k<m_wordTiles[t_i].length;t_k=t_k+1){
				m_wordTiles[t_i][t_k]=p_makeTile(t_i,t_k);
			}
		}
		// Must be null before the first p_setFocus, which would otherwise clear a word from the
		// previous puzzle.
		m_focusedWord=null;
		for(int t_i=0;t_i<t_puzzle.m_words.p_Size();t_i=t_i+1){
			if(!t_puzzle.m_words.p_Get2(t_i).p_isSolved()){
				p_setFocus(t_puzzle.m_words.p_Get2(t_i));
				break;
			}
		}
		// Null when every word is already solved.
		return m_focusedWord;
	}
	// the tile of letter t_k of word t_i, in its row
	public c_GridTile p_makeTile(int t_i,int t_k){
		c_GridTile t_tile=(new c_GridTile()).m_GridTile_new(m_tileSize,m_tileSize);
		t_tile.p_initWith4(m_puzzle.m_words.p_Get2(t_i),t_k);
		// The x is the tile's centre, k+0.5 tiles from the word's left edge.
		t_tile.p_setPosition(m_wordX[t_i]+((float)t_k+0.5f)*m_tileSize,m_wordY[t_i]);
		p_addChild(t_tile);
		return t_tile;
	}
	public final int p_wordIndex(c_WordData t_wordData){
		for(int t_i=0;t_i<m_puzzle.m_words.p_Size();t_i=t_i+1){
			if(m_puzzle.m_words.p_Get2(t_i)==t_wordData){
				return t_i;
			}
		}
		// -1 when the word is not in this puzzle.
		return -1;
	}
	// typed letters are not kept when the focus leaves a word
	public final void p_clearTyped(c_WordData t_wordData){
		c_GridTile[] t_tiles=m_wordTiles[p_wordIndex(t_wordData)];
		for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
			// Locked tiles hold known letters and keep them.
			if(!t_tiles[t_k].m_isLetterLocked){
				t_tiles[t_k].p_setLetter("");
			}
		}
	}
	public final void p_setFocus(c_WordData t_wordData){
		if(m_focusedWord!=null){
			p_clearTyped(m_focusedWord);
		}
		m_focusedWord=t_wordData;
		for(int t_i=0;t_i<m_wordTiles.length;t_i=t_i+1){
			for(int t_k=0;t_k<m_wordTiles[t_i].length;t_k=t_k+1){
				// A shared tile belongs to two words, so focus is decided by word data, not by
				// row.
				m_wordTiles[t_i][t_k].m_isInFocus=m_wordTiles[t_i][t_k].p_hasWordData(t_wordData);
			}
		}
		p_updateCursor();
		p_updateStars();
		m_scene.p_onWordFocusChanged(t_wordData);
	}
	// locks the tiles whose letters are known by now; a link tile that locks pops in with a sparkle, and the stars
	// linked to the focused word light up
	public final void p_updateStars(){
		for(int t_i=0;t_i<m_wordTiles.length;t_i=t_i+1){
			for(int t_k=0;t_k<m_wordTiles[t_i].length;t_k=t_k+1){
				m_wordTiles[t_i][t_k].p_updateStar(m_focusedWord);
			}
		}
	}
	// the first open letter of the focused word (by the word's data: a revealed tile may not be locked yet)
	public final c_GridTile p_cursorTile(){
		if(m_focusedWord==null || m_focusedWord.p_isSolved()){
			return null;
		}
		c_GridTile[] t_tiles=m_wordTiles[p_wordIndex(m_focusedWord)];
		for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
			if(t_tiles[t_k].p_isEmpty() && m_focusedWord.m_letterStatus[t_k]==0){
				return t_tiles[t_k];
			}
		}
		return null;
	}
	// only the tiles whose cursor changes are redrawn, so the lit stars stay lit
	public final void p_updateCursor(){
		c_GridTile t_cursor=p_cursorTile();
		for(int t_i=0;t_i<m_wordTiles.length;t_i=t_i+1){
			for(int t_k=0;t_k<m_wordTiles[t_i].length;t_k=t_k+1){
				c_GridTile t_tile=m_wordTiles[t_i][t_k];
				if(t_tile.p_isCursorVisible()!=(t_tile==t_cursor)){
					t_tile.p_isCursorVisible2(t_tile==t_cursor);
				}
			}
		}
	}
	public final boolean p_canAddLetters(String t_letters){
		// Any letters are accepted while an open tile remains; p_addLetters drops the surplus.
		return p_cursorTile()!=null;
	}
	public final void p_addLetters(String t_letters){
		// The cursor is found again for each letter, so letters fill open tiles one after another
		// and any beyond the last are ignored.
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			c_GridTile t_tile=p_cursorTile();
			if(t_tile==null){
				break;
			}
			t_tile.p_setLetter(bb_std_lang.slice(t_letters,t_c,t_c+1));
			p_updateCursor();
		}
		// The word is checked as soon as no open tile is left.
		if(p_cursorTile()==null){
			p_checkWord();
		}
	}
	// a full word is solved, or its wrong letters flash and go back to the keyboard
	public final void p_checkWord(){
		c_WordData t_wordData=m_focusedWord;
		c_GridTile[] t_tiles=m_wordTiles[p_wordIndex(t_wordData)];
		String t_wrong="";
		for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
			// Wrong letters are collected in order so the scene can give the same letters back to
			// the keyboard.
			if(t_tiles[t_k].m_letter.compareTo(t_tiles[t_k].m_correctLetter)!=0){
				t_wrong=t_wrong+t_tiles[t_k].m_letter;
				t_tiles[t_k].p_setLetter("");
				t_tiles[t_k].p_flashOnError(true);
			}
		}
		if(t_wrong.length()>0){
			// The cursor goes back to the first cleared tile.
			p_updateCursor();
			m_scene.p_removeLetters(t_wrong,this);
			return;
		}
		// Marked solved before the tiles re-check their status, so they follow it.
		t_wordData.p_wordStatus2(1);
		for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
			t_tiles[t_k].p_checkLetterStatus();
			t_tiles[t_k].p_updateAppearance();
		}
		// the scene animates a solved list word (p_animateSolvedWord); a phrase word pops here
		if(m_puzzle.m_puzzleConfig.m_type!=3){
			p_popWord(t_wordData);
		}
		m_scene.p_onWordSolved(t_wordData);
	}
	public final void p_popWord(c_WordData t_wordData){
		c_GridTile[] t_tiles=m_wordTiles[p_wordIndex(t_wordData)];
		for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
			// Tiles pop 50 ms apart, from left to right.
			t_tiles[t_k].p_animatePop(t_k*50);
		}
	}
	// the word pops, then its linked letters appear in the other words, then the scene goes on
	public final void p_animateSolvedWord(c_WordData t_wordData){
		m_solvedWord=t_wordData;
		p_popWord(t_wordData);
		// Waits until the last pop has started, plus 200 ms; a 5-letter word waits 450 ms. This
		// timer has id 1.
		p_addAction((new c_TimerAction()).m_TimerAction_new(t_wordData.m_word.length()*50+200,1,this,false));
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		c_TimerAction t_timer=bb_std_lang.as(c_TimerAction.class,t_action);
		// Id 1 shows the linked letters, then timer id 2 hands the word to the scene 700 ms later.
		if(t_timer.p_getId()==1){
			p_updateStars();
			p_addAction((new c_TimerAction()).m_TimerAction_new(700,2,this,false));
		}else{
			m_scene.p_finalizeWordSolved(m_solvedWord);
		}
	}
	public final void p_moveFocusToNextUnsolved(c_WordData t_wordData){
		int t_index=p_wordIndex(t_wordData);
		// Looks at the following words, wrapping round and ending with the word itself. Nothing
		// changes when all are solved.
		for(int t_n=1;t_n<=m_puzzle.m_words.p_Size();t_n=t_n+1){
			c_WordData t_next=m_puzzle.m_words.p_Get2((t_index+t_n)%m_puzzle.m_words.p_Size());
			if(!t_next.p_isSolved()){
				p_setFocus(t_next);
				return;
			}
		}
	}
	public final c_GridTile p_typedTile(String t_letter){
		c_GridTile t_found=null;
		if(m_focusedWord!=null){
			c_GridTile[] t_tiles=m_wordTiles[p_wordIndex(m_focusedWord)];
			for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
				// Keeps the last match, so the rightmost typed copy of the letter is removed.
				if(!t_tiles[t_k].m_isLetterLocked && t_tiles[t_k].m_letter.compareTo(t_letter)==0){
					t_found=t_tiles[t_k];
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
	// a hint: the next open letter of the focused word, or all of it; null when the word is already solved
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		c_WordData t_wordData=m_focusedWord;
		if(t_wordData==null || t_wordData.p_isSolved()){
			return null;
		}
		// Typed letters are dropped so a single hint goes to the first open letter, not to one
		// after the typed letters.
		p_clearTyped(t_wordData);
		if(t_wholeWord){
			t_wordData.m_solvedByHint=true;
			c_GridTile[] t_tiles=m_wordTiles[p_wordIndex(t_wordData)];
			for(int t_k=0;t_k<t_tiles.length;t_k=t_k+1){
				// Only letters that are still unknown are revealed.
				if(t_wordData.m_letterStatus[t_k]==0){
					t_tiles[t_k].p_setAsRevealed();
				}
			}
		}else{
			p_cursorTile().p_setAsRevealed();
		}
		p_updateCursor();
		// a solved word shows its linked letters in p_animateSolvedWord
		if(!t_wordData.p_isSolved()){
			p_updateStars();
		}
		return t_wordData;
	}
	public void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	// a tap on a tile focuses its word; a tile two words share gives the other one
	public final boolean p_receiveInput(){
		// Ignored while locked, and on frames without a new touch.
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<m_wordTiles.length;t_i=t_i+1){
			for(int t_k=0;t_k<m_wordTiles[t_i].length;t_k=t_k+1){
				c_GridTile t_tile=m_wordTiles[t_i][t_k];
				if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					c_WordData t_wordData=t_tile.p_cycleWordData();
					if(t_wordData==m_focusedWord){
						// A second step is taken when the first one gives the word already in
						// focus.
						t_wordData=t_tile.p_cycleWordData();
					}
					if(t_wordData!=null && !t_wordData.p_isSolved() && t_wordData!=m_focusedWord){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_setFocus(t_wordData);
					}
					// A tap on any tile is consumed, even when it changes nothing.
					return true;
				}
			}
		}
		return false;
	}
}
