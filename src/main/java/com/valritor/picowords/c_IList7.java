package com.valritor.picowords;

abstract class c_IList7 extends c_ICollection7{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList7 m_IList_new(){
		return this;
	}
}
