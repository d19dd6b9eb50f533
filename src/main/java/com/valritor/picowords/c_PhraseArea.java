package com.valritor.picowords;

// Phrase of a type-1 puzzle: its words flow in lines like text under the focused word's clue; letters are entered
// as in the word list, and the focus moves on by itself once a word is solved
class c_PhraseArea extends c_WordListArea{
	c_ClueArea m_clue=null;
	public final c_PhraseArea m_PhraseArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_WordListArea_new(t_width,t_height,t_scene);
		m_clue=(new c_ClueArea()).m_ClueArea_new(t_width,t_height*0.2f,true,0.03f);
		m_clue.p_setAnchorPoint(0.5f,0.0f);
		m_clue.p_setPosition(t_width*0.5f,0.0f);
		p_addChild(m_clue);
		return this;
	}
	// words in lines below the clue, a tile's width between words; the tiles shrink until the lines fit
	public final void p_layoutWords(){
		int t_count=m_puzzle.m_words.p_Size();
		float t_top=m_clue.p_bottom()+p_height()*0.05f;
		// Starting at 1 means an empty list or empty words never divide by zero.
		int t_maxLength=1;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_maxLength=bb_math.g_Max(t_maxLength,m_puzzle.m_words.p_Get2(t_i).m_word.length());
		}
		// Tiles are at most a seventh of the width, and the longest word fits one line. Example:
		// width 700 and longest 10 gives min(70, 100) = 70.
		m_tileSize=bb_math.g_Min2(p_width()/(float)t_maxLength,p_width()/7.0f);
		int[] t_line=new int[t_count];
		float[] t_lineWidth=new float[t_count];
		int t_lines=0;
		do{
			t_lines=1;
			float t_x=0.0f;
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				float t_w=(float)m_puzzle.m_words.p_Get2(t_i).m_word.length()*m_tileSize;
				// A word that starts a line never wraps, even when it is wider than the area.
				if(t_x>0.0f && t_x+t_w>p_width()){
					t_lines+=1;
					t_x=0.0f;
				}
				t_line[t_i]=t_lines-1;
				// One tile of gap follows each word; the stored line width leaves out the trailing
				// gap.
				t_x+=t_w+m_tileSize;
				t_lineWidth[t_lines-1]=t_x-m_tileSize;
			}
			// Rows are 1.2 tiles high, and tiles shrink by 10% until every row fits under the
			// clue.
			if((float)t_lines*m_tileSize*1.2f<=p_height()-t_top){
				break;
			}
			m_tileSize*=0.9f;
		}while(true);
		m_wordX=new float[t_count];
		m_wordY=new float[t_count];
		// The block of rows is centred vertically in the space below the clue.
		float t_y0=t_top+(p_height()-t_top-(float)t_lines*m_tileSize*1.2f)*0.5f;
		float t_x=0.0f;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			if(t_i==0 || t_line[t_i]!=t_line[t_i-1]){
				t_x=(p_width()-t_lineWidth[t_line[t_i]])*0.5f;
			}
			m_wordX[t_i]=t_x;
			// Y is the row's vertical centre.
			m_wordY[t_i]=t_y0+((float)t_line[t_i]+0.5f)*m_tileSize*1.2f;
			t_x+=(float)(m_puzzle.m_words.p_Get2(t_i).m_word.length()+1)*m_tileSize;
		}
	}
	// the scene unlocks the areas after a solved word: the focus then goes to the next open word
	public final void p_setLocked(boolean t_locked){
		super.p_setLocked(t_locked);
		// The focus moves only when the focused word is solved and the puzzle is not.
		if(!t_locked && m_focusedWord!=null && m_focusedWord.p_isSolved() && !m_puzzle.p_isSolved()){
			p_moveFocusToNextUnsolved(m_focusedWord);
		}
	}
}
