package com.valritor.picowords;

class c_MapKeys2{
	c_Map m_map=null;
	public final c_MapKeys2 m_MapKeys_new(c_Map t_map){
		m_map=t_map;
		return this;
	}
}
