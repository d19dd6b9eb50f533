package com.valritor.picowords;

class c_ArrayUtil2{
	/**
	 * Builds t_r separate rows, each holding t_c null entries.
	 */
	public static c_Sprite[][] m_createArray(int t_r,int t_c){
		c_Sprite[][] t_=new c_Sprite[t_r][];
		for(int t_t=0;t_t<t_r;t_t=t_t+1){
			t_[t_t]=new c_Sprite[t_c];
		}
		return t_;
	}
}
