/*
 * Base of enumerators; its constructor sets nothing and returns the instance.
 */
package com.valritor.picowords;

abstract class c_IEnumerator4{
	public final c_IEnumerator4 m_IEnumerator_new(){
		return this;
	}
}
