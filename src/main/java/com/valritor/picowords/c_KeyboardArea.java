/*
 * Builds and runs the on-screen letter keys for one word of a puzzle. p_initWith2 fills three
 * parallel arrays (sprite, letter and selected flag) from the word's positions whose status is 0.
 * p_shuffle then permutes all three arrays together, and p_layoutKeys places the keys. On a tap,
 * p_receiveInput asks the scene whether a letter may be added or removed, and only after that
 * changes the key's flag and alpha, so the keys mirror what the scene accepted. While m_isLocked
 * is set, no tap is handled.
 */
package com.valritor.picowords;

// Letter keys of the focused word's open letters; a used letter's key stays selected (dimmed)
class c_KeyboardArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	boolean m_isLocked=false;
	c_Sprite[] m_keys=new c_Sprite[0];
	String[] m_keyLetters=bb_std_lang.emptyStringArray;
	boolean[] m_keySelected=new boolean[0];
	public final c_KeyboardArea m_KeyboardArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_scene=t_scene;
		return this;
	}
	public final void p_initWith2(c_WordData t_wordData){
		// The old key sprites are detached before the arrays are replaced, or they would stay
		// drawn beside the new keys.
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			p_removeChild(m_keys[t_i]);
		}
		String t_letters="";
		// A null or solved word leaves t_letters empty, which gives zero keys.
		if(t_wordData!=null && !t_wordData.p_isSolved()){
			for(int t_i=0;t_i<t_wordData.m_word.length();t_i=t_i+1){
				// Only positions with status 0 get a key; for example, a three-letter word with
				// statuses 0,1,0 gets two keys.
				if(t_wordData.m_letterStatus[t_i]==0){
					t_letters=t_letters+bb_std_lang.slice(t_wordData.m_word,t_i,t_i+1);
				}
			}
		}
		int t_count=t_letters.length();
		m_keys=new c_Sprite[t_count];
		m_keyLetters=new String[t_count];
		m_keySelected=new boolean[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_keys[t_i]=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
			if(c_ImageManager.m_isNightMode){
				m_keys[t_i].p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			}else{
				m_keys[t_i].p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
			}
			m_keyLetters[t_i]=bb_std_lang.slice(t_letters,t_i,t_i+1);
			c_Label t_label=(new c_Label()).m_Label_new(m_keyLetters[t_i],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			// Scales the letter so that it is 70% of the key's height.
			t_label.p_resizeBy2(m_keys[t_i].p_height()*0.7f/t_label.p_height(),true,true);
			t_label.p_setPosition(m_keys[t_i].p_width()*0.5f,m_keys[t_i].p_height()*0.53f);
			m_keys[t_i].p_addChild(t_label);
			p_addChild(m_keys[t_i]);
		}
		p_shuffle();
	}
	// hints reveal letters after the grid dropped the typed ones, so the keys are built anew
	public final void p_syncWithWordData(c_WordData t_wordData){
		p_initWith2(t_wordData);
	}
	public final void p_shuffle(){
		// Fisher-Yates swaps run on all three arrays at once, so each key keeps its own letter and
		// selected flag.
		for(int t_i=bb_std_lang.length(m_keys)-1;t_i>0;t_i=t_i-1){
			int t_j=(int)bb_random.g_Rnd3((float)(t_i+1));
			c_Sprite t_key=m_keys[t_i];
			m_keys[t_i]=m_keys[t_j];
			m_keys[t_j]=t_key;
			String t_letter=m_keyLetters[t_i];
			m_keyLetters[t_i]=m_keyLetters[t_j];
			m_keyLetters[t_j]=t_letter;
			boolean t_selected=m_keySelected[t_i];
			m_keySelected[t_i]=m_keySelected[t_j];
			m_keySelected[t_j]=t_selected;
		}
		p_layoutKeys();
	}
	// one row of up to 8 keys, else two rows
	public final void p_layoutKeys(){
		int t_count=bb_std_lang.length(m_keys);
		int t_perRow=t_count;
		if(t_count>8){
			// With 9 keys, t_perRow is 5 and t_rows is 2, and the second row holds the remaining 4
			// keys.
			t_perRow=(t_count+1)/2;
		}
		// This is ceiling division; the Max keeps the divisor at 1 or more when there are no keys.
		int t_rows=(t_count+t_perRow-1)/bb_math.g_Max(t_perRow,1);
		// The cell is sized as if there were at least 7 columns and 2 rows, so a few keys are not
		// drawn huge: 3 keys in a 700 by 200 area get min(100, 100) = 100.
		float t_cell=bb_math.g_Min2(p_width()/(float)bb_math.g_Max(t_perRow,7),p_height()/(float)bb_math.g_Max(t_rows,2));
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			int t_row=t_i/t_perRow;
			// Counts the keys in this row: full rows hold t_perRow and the last row holds the
			// remainder, and the row is centred on that count.
			int t_inRow=t_count-t_row*t_perRow;
			if(t_inRow>t_perRow){
				t_inRow=t_perRow;
			}
			int t_col=t_i-t_row*t_perRow;
			m_keys[t_i].p_resizeBy2(t_cell*0.9f/m_keys[t_i].p_height(),true,true);
			m_keys[t_i].p_setPosition(p_width()*0.5f+((float)t_col-(float)(t_inRow-1)*0.5f)*t_cell,p_height()*0.5f+((float)t_row-(float)(t_rows-1)*0.5f)*t_cell);
			p_updateKey(t_i);
		}
	}
	public final void p_updateKey(int t_i){
		if(m_keySelected[t_i]){
			m_keys[t_i].p_setAlpha(0.25f,true);
		}else{
			m_keys[t_i].p_setAlpha(1.0f,true);
		}
	}
	// marks one key per letter of t_letters as selected or not
	public final void p_setSelected(String t_letters,boolean t_selected,boolean t_unused){
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			String t_letter=bb_std_lang.slice(t_letters,t_c,t_c+1);
			for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
				// Per letter, only the first key whose flag differs is changed, so a repeated
				// letter in t_letters updates separate keys.
				if(m_keySelected[t_i]!=t_selected && m_keyLetters[t_i].compareTo(t_letter)==0){
					m_keySelected[t_i]=t_selected;
					p_updateKey(t_i);
					break;
				}
			}
		}
	}
	public final void p_clearSelection(){
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			m_keySelected[t_i]=false;
			p_updateKey(t_i);
		}
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			if(m_keys[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				String t_letter=m_keyLetters[t_i];
				if(!m_keySelected[t_i]){
					// A key turns selected only once the scene accepts the letter; deselecting
					// needs both the scene's check and its removal to succeed.
					if(m_scene.p_canAddLetters(t_letter)){
						m_keySelected[t_i]=true;
						p_updateKey(t_i);
						m_scene.p_addLetters(t_letter);
					}
				}else if(m_scene.p_canRemoveLetters(t_letter) && m_scene.p_removeLetters(t_letter,this)){
					m_keySelected[t_i]=false;
					p_updateKey(t_i);
				}
				// A tap on any key consumes the input, even when the scene refused the change.
				return true;
			}
		}
		return false;
	}
}
