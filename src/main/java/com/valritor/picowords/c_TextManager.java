/*
 * Holds static text tables. m_init fills the third column of the first seven rows of the
 * login-benefit table inherited from c_UIText, with one sentence per row, and leaves the tables
 * declared here unset.
 */
package com.valritor.picowords;

class c_TextManager extends c_UIText{
	public c_TextManager(){
	}
	static String[][] m_hbSmallText;
	static String[][] m_hbBigText;
	static String[][] m_pbBigText;
	static String[][] m_helpText;
	static String[][] m_pricePointInfo;
	public static void m_init() {
		// c_UIText.m_loginBenefits must already hold at least seven rows of at least three entries
		// each, or these assignments throw.
		c_UIText.m_loginBenefits[0][2] = "save game progress in the cloud and restore it when the app is reinstalled";
		c_UIText.m_loginBenefits[1][2] = "sauvegarder et restaurer la progression du jeu sur le serveur";
		c_UIText.m_loginBenefits[2][2] = "\u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u044c \u0438\u0433\u0440\u043e\u0432\u043e\u0439 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0438 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0442\u044c \u0435\u0433\u043e \u043f\u0440\u0438 \u043f\u0435\u0440\u0435\u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435";
		c_UIText.m_loginBenefits[3][2] = "guardar y restaurar el progreso del juego en el servidor";
		c_UIText.m_loginBenefits[4][2] = "salvar e restaurar o progresso do jogo no servidor";
		c_UIText.m_loginBenefits[5][2] = "Spielfortschritt auf dem Server speichern und wiederherstellen";
		c_UIText.m_loginBenefits[6][2] = "salvare e ripristinare i progressi di gioco sul server";
	}
}
