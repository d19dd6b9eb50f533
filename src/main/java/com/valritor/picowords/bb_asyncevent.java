package com.valritor.picowords;

import java.util.ArrayList;

class bb_asyncevent{
	static ArrayList<c_IAsyncEventSource> g__sources=new ArrayList<c_IAsyncEventSource>();
	static c_IAsyncEventSource g__current;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.add(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		// Clearing g__current tells the update loop not to advance past the removed source's slot.
		if(t_source==g__current){
			g__current=null;
		}
		// Removes every copy, since the same source may have been added more than once.
		while(g__sources.remove(t_source)){
		}
	}
	public static void g_UpdateAsyncEvents(){
		// A nested call made from inside a source's update returns at once.
		if(g__current!=null){
			return;
		}
		int t_i=0;
		while(t_i<g__sources.size()){
			g__current=g__sources.get(t_i);
			g__current.p_UpdateAsyncEvents();
			// a source that removed itself has cleared g__current, and the next one has moved to its place
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
	}
}
