package com.valritor.picowords;

/**
 * The characters a text input field accepts.
 */
class c_KeyFilter{
	String m__chars="";
	public final c_KeyFilter m_KeyFilter_new(){
		return this;
	}
	public final void p_addChars(String t_chars){
		m__chars=m__chars+t_chars;
	}
	// Adds every character from the first of t_from to the first of t_to.
	public final void p_addRange2(String t_from,String t_to){
		// Inclusive at both ends, so "a" to "c" adds abc; a start after the end adds nothing.
		for(int t_c=t_from.charAt(0);t_c<=t_to.charAt(0);t_c=t_c+1){
			m__chars=m__chars+String.valueOf((char)t_c);
		}
	}
	public final boolean p_isAllowed(int t_char){
		return m__chars.indexOf(t_char)!=-1;
	}
}
