/*
 * Runs a single surface load off the calling thread. Start creates a fresh surface before the
 * thread begins. Run__UNSAFE__ then loads m__path into that surface through m__device and stores
 * the success flag in m__result.
 */
package com.valritor.picowords;

class c_AsyncImageLoaderThread extends c_Thread{
	gxtkGraphics m__device=null;
	String m__path="";
	gxtkSurface m__surface=null;
	boolean m__result=false;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
		super.m_Thread_new();
		return this;
	}
	public void Start(){
		m__surface=(new gxtkSurface());
		super.Start();
	}
	public final void Run__UNSAFE__(){
		// Passes the path through c_Thread.m_Strdup before the device call.
		m__result=m__device.LoadSurface__UNSAFE__(m__surface,c_Thread.m_Strdup(m__path));
	}
}
