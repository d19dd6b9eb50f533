/*
 * Builds a puzzle's playable state by merging its config (words, markers) with saved progress, and
 * writes that state back. The constructor fetches the saved JSON; p_load rebuilds markers and
 * words, pairing the n-th saved word with the n-th config word, then links words for type-0 and
 * type-3 puzzles. During play, p_save3 and p_save4 raise the status to 2 once every word and
 * marker is solved, and p_save2 serialises everything through c_ProgressManager. p_eraseProgress
 * reloads from storage, while p_clearSolvedStatus only resets the objects in memory.
 */
package com.valritor.picowords;

// Saved progress of a puzzle (c_ProgressManager): {"s": status, "w": [{"s": word status, "r": [revealed letter indices]}, ...]}
class c_PuzzleData{
	c_PuzzleConfig m_puzzleConfig=null;
	// 0 not opened yet, 1 opened, 2 solved
	int m_status=0;
	/**
	 * One entry per config word in file order.
	 */
	c_ArrayList12 m_words=null;
	// the differences of a type-2 puzzle; saved as "m": [found marker indices]
	c_ArrayList13 m_markers=null;
	public final c_PuzzleData m_PuzzleData_new(c_PuzzleConfig t_puzzleConfig){
		m_puzzleConfig=t_puzzleConfig;
		p_load(c_ProgressManager.m_getPuzzleProgress(t_puzzleConfig.m_id));
		return this;
	}
	public final void p_load(c_JSONObject t_saved){
		// Reset first so a null save leaves the puzzle as not opened.
		m_status=0;
		c_Enumerator t_savedWords=null;
		if(t_saved!=null){
			m_status=t_saved.p_GetItem3("s",0);
			// Saved words are consumed in step with the config words in the loop below.
			t_savedWords=bb_std_lang.as(c_JSONArray.class,t_saved.p_GetItem("w")).m_values.p_ObjectEnumerator();
		}
		p_loadMarkers(t_saved);
		// A fresh list on each call, so reloading discards the previous word objects.
		m_words=(new c_ArrayList12()).m_ArrayList_new();
		c_JSONArray t_words=m_puzzleConfig.p_words();
		// A puzzle without "words" keeps an empty list; its markers are already loaded.
		if(t_words==null){
			return;
		}
		c_Enumerator t_=t_words.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONObject t_w=bb_std_lang.as(c_JSONObject.class,t_.p_NextObject());
			c_WordData t_wordData=(new c_WordData()).m_WordData_new();
			// The id is the puzzle id plus the word's position, e.g. "p7" gives "p7_0", "p7_1".
			t_wordData.m_id=m_puzzleConfig.m_id+"_"+String.valueOf(m_words.p_Size());
			t_wordData.m_puzzleConfig=m_puzzleConfig;
			t_wordData.m_col=t_w.p_GetItem3("x",0);
			t_wordData.m_row=t_w.p_GetItem3("y",0);
			t_wordData.m_isAcross=t_w.p_GetItem5("a",false);
			c_JSONArray t_revealed=null;
			// When there are fewer saved words than config words, the extra words keep their
			// default status and get a null revealed list.
			if(t_savedWords!=null && t_savedWords.p_HasNext()){
				c_JSONObject t_sw=bb_std_lang.as(c_JSONObject.class,t_savedWords.p_NextObject());
				t_wordData.m_status=t_sw.p_GetItem3("s",0);
				t_revealed=bb_std_lang.as(c_JSONArray.class,t_sw.p_GetItem("r"));
			}
			t_wordData.p_setWord(t_w.p_GetItem2("w",""),t_w.p_GetItem2("c",""),t_revealed,m_puzzleConfig.m_revealRatio);
			m_words.p_Add12(t_wordData);
		}
		if(m_puzzleConfig.m_type==0){
			p_linkCrossingWords();
		}
		if(m_puzzleConfig.m_type==3){
			c_WordListArea.m_linkWords(m_words);
		}
	}
	/**
	 * A marker's index is its position in the config list, which is what "m" stores.
	 */
	public final void p_loadMarkers(c_JSONObject t_saved){
		m_markers=(new c_ArrayList13()).m_ArrayList_new();
		c_JSONArray t_found=null;
		if(t_saved!=null){
			t_found=bb_std_lang.as(c_JSONArray.class,t_saved.p_GetItem("m"));
		}
		c_JSONArray t_markers=bb_std_lang.as(c_JSONArray.class,m_puzzleConfig.m_json.p_GetItem("markers"));
		if(t_markers==null){
			return;
		}
		c_Enumerator t_=t_markers.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MarkerData t_marker=(new c_MarkerData()).m_MarkerData_new(m_markers.p_Size(),bb_std_lang.as(c_JSONObject.class,t_.p_NextObject()));
			// E.g. saved "m": [0,2] marks the first and third markers found.
			t_marker.m_isFound=t_found!=null && t_found.p_Contains3(t_marker.m_index);
			m_markers.p_Add14(t_marker);
		}
	}
	/**
	 * Returns -1 when every marker is found or there are none; p_isSolved reads any index of 0 or
	 * more as unfinished.
	 */
	public final int p_getNextUnsolvedMarkerIndex(){
		c_ArrayListEnumerator4 t_=m_markers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MarkerData t_marker=t_.p_NextObject();
			if(!t_marker.m_isFound){
				return t_marker.m_index;
			}
		}
		return -1;
	}
	// crossing grid words share the letter where they cross
	public final void p_linkCrossingWords(){
		// Every ordered pair is checked, and each link is stored only on t_a; the reverse link is
		// set when the outer loop reaches the other word.
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			c_WordData t_a=m_words.p_Get2(t_i);
			for(int t_j=0;t_j<m_words.p_Size();t_j=t_j+1){
				c_PointInt t_p=t_a.p_getIntersection(m_words.p_Get2(t_j));
				if(t_p!=null){
					// m_x is the crossing letter's position in t_a, m_y its position in the other
					// word.
					t_a.m_linkedWords[t_p.m_x]=m_words.p_Get2(t_j);
					t_a.m_linkedLetterIndex[t_p.m_x]=t_p.m_y;
				}
			}
		}
	}
	/**
	 * A puzzle with no words and no markers counts as solved.
	 */
	public final boolean p_isSolved(){
		if(p_getNextUnsolvedMarkerIndex()>=0){
			return false;
		}
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			if(!m_words.p_Get2(t_i).p_isSolved()){
				return false;
			}
		}
		return true;
	}
	// a replay starts from empty words; the saved status stays
	public final void p_clearSolvedStatus(){
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			m_words.p_Get2(t_i).p_clearSolvedStatus();
		}
		for(int t_i=0;t_i<m_markers.p_Size();t_i=t_i+1){
			m_markers.p_Get2(t_i).m_isFound=false;
		}
	}
	public final void p_eraseProgress(){
		// Kept because p_load resets m_status.
		int t_status=m_status;
		// a solved puzzle keeps its saved words, so trying it again is still a replay
		p_load(t_status==2?c_ProgressManager.m_getPuzzleProgress(m_puzzleConfig.m_id):null);
		m_status=t_status;
		// An unsolved puzzle is saved with cleared words but its old status, so an opened puzzle
		// stays opened.
		if(t_status!=2){
			p_save2(false);
		}
	}
	public final void p_save2(boolean t_syncToCloud){
		c_JSONObject t_json=(new c_JSONObject()).m_JSONObject_new();
		t_json.p_AddPrim2("s",m_status);
		c_JSONArray t_words=(new c_JSONArray()).m_JSONArray_new();
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			c_WordData t_wordData=m_words.p_Get2(t_i);
			c_JSONObject t_w=(new c_JSONObject()).m_JSONObject_new();
			t_w.p_AddPrim2("s",t_wordData.m_status);
			c_JSONArray t_revealed=(new c_JSONArray()).m_JSONArray_new();
			// Only letters with status 1 are stored, e.g. letter statuses [0,1,0,1] give "r":
			// [1,3].
			for(int t_k=0;t_k<bb_std_lang.length(t_wordData.m_letterStatus);t_k=t_k+1){
				if(t_wordData.m_letterStatus[t_k]==1){
					t_revealed.p_AddPrim6(t_k);
				}
			}
			t_w.p_AddItem("r",t_revealed);
			t_words.p_AddItem(t_w);
		}
		t_json.p_AddItem("w",t_words);
		c_JSONArray t_found=(new c_JSONArray()).m_JSONArray_new();
		for(int t_i=0;t_i<m_markers.p_Size();t_i=t_i+1){
			if(m_markers.p_Get2(t_i).m_isFound){
				// Position i equals the marker's m_index from p_loadMarkers, so indices survive a
				// reload.
				t_found.p_AddPrim6(t_i);
			}
		}
		t_json.p_AddItem("m",t_found);
		c_ProgressManager.m_setPuzzleProgress(m_puzzleConfig.m_id,t_json,t_syncToCloud);
	}
	public final void p_save3(c_WordData t_wordData,boolean t_syncToCloud){
		// The status is only ever raised to 2 here, never lowered, before the whole state is
		// written.
		if(p_isSolved()){
			m_status=2;
		}
		p_save2(t_syncToCloud);
	}
	public final void p_save4(c_MarkerData t_marker,boolean t_syncToCloud){
		if(p_isSolved()){
			m_status=2;
		}
		p_save2(t_syncToCloud);
	}
	public c_PuzzleData(){
	}
}
