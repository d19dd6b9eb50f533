// Stand-in for the cross-promotion ad source behind bb_.g_adManager: the house ads are held here as
// data instead of being fetched. Choosing, snoozing and click tracking are real; the state is kept in
// the preferences under "ads" (app id -> -1 when clicked, else the time in seconds its snooze ends).
package com.valritor.picowords;

class c_AdManager{
	static final int m_SNOOZE_SECONDS=259200;
	String[][] m_ads=new String[][]{
		new String[]{"com.valritor.picosudoku","Pico Sudoku","Number puzzles for a short break.","30"},
		new String[]{"com.valritor.picosolitaire","Pico Solitaire","The classic card game, with daily deals.","30"},
		new String[]{"com.valritor.picoblocks","Pico Blocks","Fit the blocks, clear the lines.","0"}};
	int m_current=-1;
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	public final c_JSONObject p_state(){
		c_JSONObject t_state=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem("ads"));
		if(t_state==null){
			t_state=new c_JSONObject().m_JSONObject_new();
			bb_director.g_sharedPreferences.p_AddItem("ads",t_state);
		}
		return t_state;
	}
	public final boolean p_isAvailable(int t_index){
		int t_value=p_state().p_GetItem3(m_ads[t_index][0],0);
		return t_value>=0 && t_value<=c_BonusManager.m_now();
	}
	public final boolean p_isReady(){
		for(int t_i=0;t_i<bb_std_lang.length(m_ads);t_i=t_i+1){
			if(p_isAvailable(t_i)){
				return true;
			}
		}
		return false;
	}
	// Takes the next available ad after the current one, in turn.
	public final boolean p_chooseNextAd(){
		for(int t_i=1;t_i<=bb_std_lang.length(m_ads);t_i=t_i+1){
			int t_index=(m_current+t_i) % bb_std_lang.length(m_ads);
			if(p_isAvailable(t_index)){
				m_current=t_index;
				return true;
			}
		}
		return false;
	}
	public final String p_appId(){
		return m_ads[m_current][0];
	}
	public final String p_adTitle(){
		return m_ads[m_current][1];
	}
	public final String p_adText(){
		return m_ads[m_current][2];
	}
	public final int p_adCoins(){
		return Integer.parseInt(m_ads[m_current][3]);
	}
	public final void p_setAdState(int t_value){
		p_state().p_AddPrim2(p_appId(),t_value);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final void p_setAdClicked(){
		p_setAdState(-1);
	}
	public final void p_snoozeAd(){
		p_setAdState(c_BonusManager.m_now()+m_SNOOZE_SECONDS);
	}
}
