/*
 * Abstract list over c_ICollection8 carrying m_modCount (0) and m_rangeChecking (true).
 */
package com.valritor.picowords;

abstract class c_IList8 extends c_ICollection8{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList8 m_IList_new(){
		return this;
	}
}
