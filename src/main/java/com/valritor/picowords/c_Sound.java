/*
 * Holds the sample name given to its constructor.
 */
package com.valritor.picowords;

class c_Sound{
	String m_sample="";
	public final c_Sound m_Sound_new(String t_sample){
		m_sample=t_sample;
		return this;
	}
}
