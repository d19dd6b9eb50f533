package com.valritor.picowords;

class c_Product{
	String m_identifier="";
	public final c_Product m_Product_new(String t_identifier){
		m_identifier=t_identifier;
		return this;
	}
}
