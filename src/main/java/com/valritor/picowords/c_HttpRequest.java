/*
 * p_Open sets verb, URL and handler, p_SetHeader queues headers, and p_Send or p_Send2 starts the
 * worker. run does the exchange and clears m__running last; p_UpdateAsyncEvents, polled on the
 * game thread, waits for that and then hands the finished request to the handler once.
 */
package com.valritor.picowords;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Asynchronous HTTP request. It runs on a worker thread; the game thread sees it finish when
 * bb_asyncevent polls it, and only then calls the completion handler.
 */
class c_HttpRequest implements c_IAsyncEventSource,Runnable{
	String m__verb="";
	String m__url="";
	c_IOnHttpRequestComplete m__onComplete=null;
	// name, value, name, value...
	ArrayList<String> m__headers=new ArrayList<String>();
	byte[] m__body=null;
	volatile boolean m__running=false;
	int m__status=-1;
	String m__responseText="";
	public final c_HttpRequest m_HttpRequest_new(){
		return this;
	}
	public final void p_Open(String t_verb,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__verb=t_verb;
		m__url=t_url;
		m__onComplete=t_onComplete;
	}
	public final void p_SetHeader(String t_name,String t_value){
		m__headers.add(t_name);
		m__headers.add(t_value);
	}
	public final void p_Send(){
		p_start(null);
	}
	// every caller sends UTF-8
	public final void p_Send2(String t_data,String t_mimeType,String t_unused){
		p_SetHeader("Content-Type",t_mimeType);
		p_start(t_data.getBytes(StandardCharsets.UTF_8));
	}
	public final void p_start(byte[] t_body){
		m__body=t_body;
		// Status and text are reset and the request is registered before the thread starts, so a
		// poll never sees an earlier result.
		m__status=-1;
		m__responseText="";
		m__running=true;
		bb_asyncevent.g_AddAsyncEventSource(this);
		new Thread(this).start();
	}
	public final void run(){
		try{
			HttpURLConnection t_conn=(HttpURLConnection)new URL(m__url).openConnection();
			t_conn.setRequestMethod(m__verb);
			for(int t_i=0;t_i<m__headers.size();t_i+=2){
				t_conn.setRequestProperty(m__headers.get(t_i),m__headers.get(t_i+1));
			}
			if(m__body!=null){
				t_conn.setDoOutput(true);
				OutputStream t_out=t_conn.getOutputStream();
				t_out.write(m__body);
				t_out.close();
			}
			int t_status=t_conn.getResponseCode();
			// Error responses are read from the error stream so their body is kept; that stream
			// may be null, which leaves the text empty.
			InputStream t_in=t_status>=400?t_conn.getErrorStream():t_conn.getInputStream();
			ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
			if(t_in!=null){
				byte[] t_chunk=new byte[4096];
				for(int t_n=t_in.read(t_chunk);t_n>=0;t_n=t_in.read(t_chunk)){
					t_buf.write(t_chunk,0,t_n);
				}
				t_in.close();
			}
			m__responseText=new String(t_buf.toByteArray(),StandardCharsets.UTF_8);
			// Status is stored after the text and m__running is cleared last; the volatile write
			// makes both visible to the game thread once it reads false.
			m__status=t_status;
		}catch(Exception t_e){
			// no connection: status stays -1 with an empty response
		}
		m__running=false;
	}
	public final int p_Status(){
		return m__status;
	}
	public final String p_ResponseText(){
		return m__responseText;
	}
	public final void p_UpdateAsyncEvents(){
		if(m__running){
			return;
		}
		// The request is removed before the handler runs, so no later poll calls the handler
		// again.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
}
