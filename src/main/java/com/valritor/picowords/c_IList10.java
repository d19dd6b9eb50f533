/*
 * Abstract list base carrying m_modCount (0) and m_rangeChecking (true) for subclasses.
 */
package com.valritor.picowords;

abstract class c_IList10{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList10 m_IList_new(){
		return this;
	}
}
