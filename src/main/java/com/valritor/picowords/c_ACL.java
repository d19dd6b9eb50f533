/*
 * ACL object built on c_JSONObject: both setters go through p_setAccess, which creates one nested
 * entry per key when it is first needed.
 */
package com.valritor.picowords;

/**
 * Parse access-control list: one object per user id, or "*" for everyone, holding "read"/"write".
 */
class c_ACL extends c_JSONObject{
	public final c_ACL m_ACL_new2(){
		super.m_JSONObject_new();
		return this;
	}
	/**
	 * Calls for the same key share one entry, so read and write flags build up in it;
	 * setPublicReadAccess(true) leaves key "*" holding an entry with read set to true.
	 */
	public final void p_setAccess(String t_key,String t_access,boolean t_allowed){
		c_JSONObject t_entry=bb_std_lang.as(c_JSONObject.class,p_GetItem(t_key));
		if(t_entry==null){
			t_entry=new c_JSONObject().m_JSONObject_new();
			p_AddItem(t_key,t_entry);
		}
		t_entry.p_AddPrim(t_access,t_allowed);
	}
	public final void p_setPublicReadAccess(boolean t_allowed){
		p_setAccess("*","read",t_allowed);
	}
	public final void p_setWriteAccess(String t_userId,boolean t_allowed){
		p_setAccess(t_userId,"write",t_allowed);
	}
}
