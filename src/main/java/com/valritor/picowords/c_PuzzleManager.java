package com.valritor.picowords;

// Levels of puzzles of the current language, read from assets puzzles/<language code>.json
class c_PuzzleManager{
	int m_languageId=-1;
	c_PuzzleConfig[][] m_levels=new c_PuzzleConfig[0][];
	public final c_PuzzleManager m_PuzzleManager_new(){
		return this;
	}
	public final void p_loadData(){
		// Reloads only when the UI language has changed. The initial -1 makes the first call load
		// for any non-negative id.
		if(m_languageId==bb_director.g_uiLanguageId){
			return;
		}
		m_languageId=bb_director.g_uiLanguageId;
		c_JSONObject t_json=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadString("puzzles/"+bb_director.g_uiLanguageCode(false)+".json")));
		c_JSONArray t_levels=bb_std_lang.as(c_JSONArray.class,t_json.p_GetItem("levels"));
		m_levels=new c_PuzzleConfig[t_levels.m_values.p_Count()][];
		int t_levelIndex=0;
		c_Enumerator t_=t_levels.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONObject t_level=bb_std_lang.as(c_JSONObject.class,t_.p_NextObject());
			c_JSONArray t_puzzles=bb_std_lang.as(c_JSONArray.class,t_level.p_GetItem("puzzles"));
			m_levels[t_levelIndex]=new c_PuzzleConfig[t_puzzles.m_values.p_Count()];
			int t_puzzleIndex=0;
			c_Enumerator t_2=t_puzzles.m_values.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				// Every puzzle of a level takes the level's "reveal" ratio, or 0 when it is
				// absent.
				m_levels[t_levelIndex][t_puzzleIndex]=(new c_PuzzleConfig()).m_PuzzleConfig_new(bb_std_lang.as(c_JSONObject.class,t_2.p_NextObject()),t_levelIndex,t_puzzleIndex,t_level.p_GetItem4("reveal",0.0f));
				t_puzzleIndex+=1;
			}
			t_levelIndex+=1;
		}
	}
	public final int p_getLevelCount(){
		// Each accessor loads first, so a language switch takes effect on the next call.
		p_loadData();
		return bb_std_lang.length(m_levels);
	}
	public final int p_getPuzzleCount(int t_levelIndex){
		p_loadData();
		return bb_std_lang.length(m_levels[t_levelIndex]);
	}
	public final c_PuzzleData p_getPuzzle(int t_levelIndex,int t_puzzleIndex){
		p_loadData();
		// Builds a new c_PuzzleData on every call, read from the saved progress.
		return (new c_PuzzleData()).m_PuzzleData_new(m_levels[t_levelIndex][t_puzzleIndex]);
	}
	// saved status without building the puzzle
	public final int p_getPuzzleStatus(int t_levelIndex,int t_puzzleIndex){
		p_loadData();
		c_JSONObject t_saved=c_ProgressManager.m_getPuzzleProgress(m_levels[t_levelIndex][t_puzzleIndex].m_id);
		if(t_saved==null){
			return 0;
		}
		return t_saved.p_GetItem3("s",0);
	}
	// a puzzle of an unlocked level opens once it was reached (status 1) or the one before it is solved
	public final boolean p_isPuzzleOpen(int t_levelIndex,int t_puzzleIndex){
		if(c_ProgressManager.m_getLevelStatus2(t_levelIndex)==0){
			return false;
		}
		// Example: puzzle 3 opens when its saved status is above 0 or puzzle 2 is solved. Puzzle 0
		// is always open in an unlocked level.
		return t_puzzleIndex==0 || p_getPuzzleStatus(t_levelIndex,t_puzzleIndex)>0 || p_getPuzzleStatus(t_levelIndex,t_puzzleIndex-1)==2;
	}
	// t_current (the puzzle just solved, not saved yet) counts as solved
	public final int p_getSolvedCount(int t_levelIndex,c_PuzzleData t_current){
		int t_count=0;
		for(int t_i=0;t_i<p_getPuzzleCount(t_levelIndex);t_i=t_i+1){
			// Matched by id so the current puzzle counts before its status 2 is saved; && binds
			// tighter than ||.
			if(t_current!=null && t_current.m_puzzleConfig.m_id.compareTo(m_levels[t_levelIndex][t_i].m_id)==0 || p_getPuzzleStatus(t_levelIndex,t_i)==2){
				t_count+=1;
			}
		}
		return t_count;
	}
	// the next puzzle of the level, else the first of the next level once unlocked, else null
	public final c_PuzzleData p_loadNextPuzzle(int t_levelIndex,int t_puzzleIndex){
		if(t_puzzleIndex+1<p_getPuzzleCount(t_levelIndex)){
			return p_getPuzzle(t_levelIndex,t_puzzleIndex+1);
		}
		// The last puzzle of the last level, or of a level followed by a locked one, gives null.
		if(t_levelIndex+1<p_getLevelCount() && c_ProgressManager.m_getLevelStatus2(t_levelIndex+1)==1){
			return p_getPuzzle(t_levelIndex+1,0);
		}
		return null;
	}
}
