package com.valritor.picowords;

class c_PuzzleConfig{
	String m_id="";
	int m_levelIndex=0;
	int m_puzzleIndex=0;
	int m_type=0;
	String m_image="";
	float m_revealRatio=.0f;
	// the puzzle's entry of the data file; each area reads the fields of its own type from it
	c_JSONObject m_json=null;
	public final c_PuzzleConfig m_PuzzleConfig_new(c_JSONObject t_json,int t_levelIndex,int t_puzzleIndex,float t_revealRatio){
		m_json=t_json;
		// Missing fields fall back to "" and 0.
		m_id=t_json.p_GetItem2("id","");
		m_levelIndex=t_levelIndex;
		m_puzzleIndex=t_puzzleIndex;
		m_type=t_json.p_GetItem3("type",0);
		m_image=t_json.p_GetItem2("image","");
		m_revealRatio=t_revealRatio;
		return this;
	}
	public final c_JSONArray p_words(){
		// Returns null when the entry has no "words" array; p_load checks for that.
		return bb_std_lang.as(c_JSONArray.class,m_json.p_GetItem("words"));
	}
}
