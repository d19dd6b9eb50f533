package com.valritor.picowords;

/**
 * Result of a backend screen: 0 dismissed, 1 success, 2 failure.
 */
interface c_IBackendUICallback{
	/**
	 * One callback can serve several screens; t_screen tells them apart.
	 */
	public void p_onBackendUIResult(c_BackendUIScreen t_screen,int t_result);
}
