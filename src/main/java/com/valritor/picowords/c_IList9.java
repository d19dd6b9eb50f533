package com.valritor.picowords;

abstract class c_IList9 extends c_ICollection9{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList9 m_IList_new(){
		return this;
	}
}
