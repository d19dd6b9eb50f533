package com.valritor.picowords;

class c_PurchaseManager implements StoreBilling.Listener{
	StoreBilling m_store=null;
	public final c_PurchaseManager m_PurchaseManager_new(){
		m_store=new StoreBilling();
		return this;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		// The result comes back through onPurchaseResult.
		m_store.purchase(t_sku,this);
	}
	// Status 0 = paid (coins added first), 2 = not paid; the active scene shows the message.
	public final void onPurchaseResult(String t_sku,boolean t_paid){
		int t_status=2;
		if(t_paid){
			// Coins are added before the scene is told, so the scene sees the new balance.
			bb_.g_currencyManager.p_getPurchaseDataProcessor().p_processPurchase(t_sku);
			t_status=0;
		}
		((c_IPurchaseListener)bb_director.g_activeScene).p_onPurchaseComplete(t_status,new c_Product(),0,"");
	}
}
