package com.valritor.picowords;

class bb_{
	static c_CurrencyManager g_currencyManager;
	static c_CloudDataManager g_cloudDataManager;
	static c_AdManager g_adManager;
	static c_PuzzleManager g_puzzleManager;
	static int g_INTERSTITIAL_AD_FREQUENCY;
	static int g_INTERSTITIAL_AD_INITIAL_COUNTDOWN;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static c_BitmapFont g_thinFont;
	public static int bbMain(){
		new c_GameActivity().m_GameActivity_new();
		return 0;
	}
	public static int bbInit(){
		// runtime tables
		bb_random.g_Seed=1234;
		c_Base64.m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		c_Base64.m_toInt=new int[0];
		// '%' goes first so the escapes added after it are not encoded again
		c_URLEncoder.m_reserved=new String[]{"%"," ","!","\"","#","$","&","'","(",")","*","+",",","/",":",";","<","=",">","?","@","[","\\","]","^","`","{","|","}"};
		c_URLEncoder.m_encoded=new String[c_URLEncoder.m_reserved.length];
		for(int t_i=0;t_i<c_URLEncoder.m_reserved.length;t_i=t_i+1){
			c_URLEncoder.m_encoded[t_i]=String.format("%%%02X",(int)c_URLEncoder.m_reserved[t_i].charAt(0));
		}
		// Cyrillic a..ya then yo (lower case U+0430..U+044F, U+0451; upper case U+0410..U+042F, U+0401), as UTF-8 escapes
		c_URLEncoder.m_cyrLower=new String[33];
		c_URLEncoder.m_eCyrLower=new String[33];
		c_URLEncoder.m_cyrUpper=new String[33];
		c_URLEncoder.m_eCyrUpper=new String[33];
		for(int t_i=0;t_i<33;t_i=t_i+1){
			int t_lower=t_i<32?0x430+t_i:0x451;
			int t_upper=t_i<32?0x410+t_i:0x401;
			c_URLEncoder.m_cyrLower[t_i]=String.valueOf((char)t_lower);
			c_URLEncoder.m_eCyrLower[t_i]=String.format("%%%02X%%%02X",0xC0|t_lower>>6,0x80|t_lower&63);
			c_URLEncoder.m_cyrUpper[t_i]=String.valueOf((char)t_upper);
			c_URLEncoder.m_eCyrUpper[t_i]=String.format("%%%02X%%%02X",0xC0|t_upper>>6,0x80|t_upper&63);
		}
		// engine and scene framework globals
		bb_app.g__game=BBAndroidGame.AndroidGame();
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		bb_asyncevent.g__sources.clear();
		bb_asyncevent.g__current=null;
		c_Image.m_DefaultFlags=0;
		bb_director.g_NORMAL_FPS=60;
		bb_director.g_PAUSED_FPS=5;
		bb_director.g_onlyDrawInvalidated=true;
		bb_director.g_invalidated=true;
		bb_director.g_activeScene=null;
		bb_director.g_activity=null;
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		bb_director.g_sceneStack=new c_ArrayList11().m_ArrayList_new();
		bb_director.g_scrollThreshold=0.0f;
		bb_director.g_sharedPreferences=null;
		bb_director.g_soundManager=null;
		bb_director.g_uiLanguageId=-1;
		bb_director.g_LANGUAGE_CODES=new String[]{"en","fr","ru","es","pt","de","it"};
		bb_uigraphics.g_smallFont=null;
		bb_uigraphics.g_boldFont=null;
		c_Node2d.m__drawAlpha=1.0f;
		c_UIGraphics.m_SAFE_MARGINS=new float[0];
		// game globals
		bb_parse.g_parseClient=null;
		g_currencyManager=null;
		g_cloudDataManager=null;
		g_adManager=null;
		g_puzzleManager=null;
		g_thinFont=null;
		g_INTERSTITIAL_AD_INITIAL_COUNTDOWN=3;
		g_INTERSTITIAL_AD_FREQUENCY=4;
		g_ratingInvitationMode=0;
		g_ratingInvitationShown=false;
		bb_globals.g_localNotifications=new LocalNotifications();
		c_BonusManager.m_clockBase=System.currentTimeMillis()-android.os.SystemClock.elapsedRealtime();
		bb_globals.g_marketUriBase=new String[]{"","market://details?id="};
		bb_globals.g_packageId=new String[]{"","com.valritor.picowords"};
		bb_purchasemanager.g_purchaseManager=null;
		c_CurrencyManager.m_HINT_COST_LETTER=10;
		c_CurrencyManager.m_HINT_COST_WORD=25;
		c_CurrencyManager.m_HINT_COST_MARKER=15;
		c_CurrencyManager.m_START_BALANCE=new int[]{100,0};
		// colours
		c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		c_UIGraphics.m_COLOR_W_ORANGE=new int[]{240,140,40};
		c_UIGraphics.m_COLOR_YELLOW=new int[]{255,215,64};
		c_UIGraphics.m_COLOR_W_GREEN=new int[]{56,168,88};
		c_UIGraphics.m_COLOR_W_LIGHT_BLUE=new int[]{72,160,230};
		c_UIGraphics.m_COLOR_W_RED=new int[]{220,56,48};
		c_UIGraphics.m_COLOR_GREY_128=new int[]{128,128,128};
		c_UIGraphics.m_COLOR_GREY_160=new int[]{160,160,160};
		c_UIGraphics.m_COLOR_GREY_192=new int[]{192,192,192};
		c_UIGraphics.m_COLOR_GREY_224=new int[]{224,224,224};
		c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
		c_UIGraphics.m_COLOR_GREY_96=new int[]{96,96,96};
		c_UIGraphics.m_COLOR_GREY_64=new int[]{64,64,64};
		c_UIGraphics.m_COLOR_GREY_56=new int[]{56,56,56};
		c_UIGraphics.m_COLOR_W_LIGHT_GREEN=new int[]{128,216,112};
		c_ImageManager.m_PALETTE_DAY=new int[][]{new int[]{48,104,200},new int[]{216,64,56},new int[]{248,192,40},new int[]{255,228,128}};
		c_ImageManager.m_PALETTE_NIGHT=new int[][]{new int[]{96,144,224},new int[]{184,64,56},new int[]{216,168,48},new int[]{144,120,56}};
		c_ImageManager.m_setNightMode(false);
		c_ImageManager.m_CURRENCY_COLOR=new int[][]{new int[]{248,192,40},new int[]{72,160,230}};
		c_ImageManager.m_SQUARE_ROUNDED_SLICES=new int[]{16,16,16,16};
		c_LoginButton.m_BG_DAY=new int[]{56,160,88};
		c_LoginButton.m_BG_NIGHT=new int[]{40,104,64};
		bb_ui.g_darkBgColor=new int[]{32,36,48};
		// texts
		c_UIText.m_languageLabel=new String[]{"Language","Langue","\u042f\u0437\u044b\u043a","Idioma","Idioma","Sprache","Lingua"};
		c_UIText.m_play=new String[]{"Play","Jouer","\u0418\u0433\u0440\u0430\u0442\u044c","Jugar","Jogar","Spielen","Gioca"};
		c_UIText.m_reset=new String[]{"Reset","Effacer","\u0421\u0431\u0440\u043e\u0441","Reiniciar","Reiniciar","Zur\u00fccksetzen","Azzera"};
		c_UIText.m_signUp=new String[]{"Sign up","S'inscrire","\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f","Registrarse","Cadastrar","Registrieren","Registrati"};
		c_UIText.m_optional=new String[]{"optional","facultatif","\u043d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e","opcional","opcional","optional","facoltativo"};
		c_UIText.m_logIn=new String[]{"Log in","Se connecter","\u0412\u043e\u0439\u0442\u0438","Iniciar sesi\u00f3n","Entrar","Anmelden","Accedi"};
		c_UIText.m_email=new String[]{"E-mail","E-mail","\u042d\u043b. \u043f\u043e\u0447\u0442\u0430","Correo","E-mail","E-Mail","E-mail"};
		c_UIText.m_password=new String[]{"Password","Mot de passe","\u041f\u0430\u0440\u043e\u043b\u044c","Contrase\u00f1a","Senha","Passwort","Password"};
		c_UIText.m_requestPasswordReset=new String[]{"Forgot password?","Mot de passe oubli\u00e9 ?","\u0417\u0430\u0431\u044b\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c?","\u00bfOlvidaste la contrase\u00f1a?","Esqueceu a senha?","Passwort vergessen?","Password dimenticata?"};
		c_UIText.m_success=new String[]{"Success","Succ\u00e8s","\u0413\u043e\u0442\u043e\u0432\u043e","\u00c9xito","Sucesso","Erfolg","Fatto"};
		c_UIText.m_cancelled=new String[]{"Cancelled","Annul\u00e9","\u041e\u0442\u043c\u0435\u043d\u0435\u043d\u043e","Cancelado","Cancelado","Abgebrochen","Annullato"};
		c_UIText.m_error=new String[]{"Error","Erreur","\u041e\u0448\u0438\u0431\u043a\u0430","Error","Erro","Fehler","Errore"};
		c_UIText.m_coins=new String[]{"coins","pi\u00e8ces","\u043c\u043e\u043d\u0435\u0442","monedas","moedas","M\u00fcnzen","monete"};
		c_UIText.m_bonus=new String[]{"Bonus","Bonus","\u0411\u043e\u043d\u0443\u0441","Bono","B\u00f4nus","Bonus","Bonus"};
		c_UIText.m_thankYou=new String[]{"Thank you!","Merci !","\u0421\u043f\u0430\u0441\u0438\u0431\u043e!","\u00a1Gracias!","Obrigado!","Danke!","Grazie!"};
		c_UIText.m_notificationTitle=new String[]{"Free coins","Pi\u00e8ces gratuites","\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b","Monedas gratis","Moedas gr\u00e1tis","Gratis-M\u00fcnzen","Monete gratis"};
		c_UIText.m_notifications=new String[]{"Notifications","Notifications","\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f","Notificaciones","Notifica\u00e7\u00f5es","Benachrichtigungen","Notifiche"};
		c_UIText.m_notificationExplainer=new String[]{"Allow notifications and we will tell you when your free coins are ready.","Autorisez les notifications et nous vous dirons quand vos pi\u00e8ces gratuites sont pr\u00eates.","\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f, \u0438 \u043c\u044b \u0441\u043e\u043e\u0431\u0449\u0438\u043c, \u043a\u043e\u0433\u0434\u0430 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b \u0431\u0443\u0434\u0443\u0442 \u0433\u043e\u0442\u043e\u0432\u044b.","Permite las notificaciones y te avisaremos cuando tus monedas gratis est\u00e9n listas.","Permita as notifica\u00e7\u00f5es e avisaremos quando suas moedas gr\u00e1tis estiverem prontas.","Erlaube Benachrichtigungen, dann sagen wir dir, wann deine Gratis-M\u00fcnzen bereit sind.","Consenti le notifiche e ti diremo quando le tue monete gratis sono pronte."};
		c_UIText.m_level=new String[]{"Level","Niveau","\u0423\u0440\u043e\u0432\u0435\u043d\u044c","Nivel","N\u00edvel","Level","Livello"};
		c_UIText.m_nxt=new String[]{"Next","Suivant","\u0414\u0430\u043b\u0435\u0435","Siguiente","Pr\u00f3ximo","Weiter","Avanti"};
		c_UIText.m_tryAgain=new String[]{"Try again","R\u00e9essayer","\u0415\u0449\u0451 \u0440\u0430\u0437","Reintentar","Tentar de novo","Nochmal","Riprova"};
		c_UIText.m_failureText=new String[]{"Too many mistakes!","Trop d'erreurs !","\u0421\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u043e\u0448\u0438\u0431\u043e\u043a!","\u00a1Demasiados errores!","Erros demais!","Zu viele Fehler!","Troppi errori!"};
		c_UIText.m_rules=new String[]{"Rules","R\u00e8gles","\u041f\u0440\u0430\u0432\u0438\u043b\u0430","Reglas","Regras","Regeln","Regole"};
		c_UIText.m_help=new String[]{"Help","Aide","\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430","Ayuda","Ajuda","Hilfe","Aiuto"};
		c_UIText.m_getCoins=new String[]{"Get coins","Obtenir des pi\u00e8ces","\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043c\u043e\u043d\u0435\u0442\u044b","Conseguir monedas","Obter moedas","M\u00fcnzen holen","Ottieni monete"};
		c_UIText.m_close=new String[]{"Close","Fermer","\u0417\u0430\u043a\u0440\u044b\u0442\u044c","Cerrar","Fechar","Schlie\u00dfen","Chiudi"};
		c_UIText.m_cancel=new String[]{"Cancel","Annuler","\u041e\u0442\u043c\u0435\u043d\u0430","Cancelar","Cancelar","Abbrechen","Annulla"};
		c_UIText.m_ok=new String[]{"OK","OK","OK","OK","OK","OK","OK"};
		c_UIText.m_receive=new String[]{"Receive","Recevoir","\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c","Recibir","Receber","Erhalten","Ricevi"};
		c_UIText.m_iAgree=new String[]{"I agree","J'accepte","\u042f \u0441\u043e\u0433\u043b\u0430\u0441\u0435\u043d","Acepto","Concordo","Ich stimme zu","Accetto"};
		c_UIText.m_privacyPolicy=new String[]{"Privacy policy","Politique de confidentialit\u00e9","\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438","Pol\u00edtica de privacidad","Pol\u00edtica de privacidade","Datenschutzerkl\u00e4rung","Informativa sulla privacy"};
		c_UIText.m_gdprTitle=new String[]{"Your privacy","Votre vie priv\u00e9e","\u0412\u0430\u0448\u0430 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u044c","Tu privacidad","Sua privacidade","Deine Privatsph\u00e4re","La tua privacy"};
		c_UIText.m_gdprText=new String[]{"For an account we keep your e-mail address, your game progress and your coins on our server. You can ask us to delete them at any time. Read the details in our privacy policy.","Pour un compte, nous conservons votre adresse e-mail, votre progression et vos pi\u00e8ces sur notre serveur. Vous pouvez demander leur suppression \u00e0 tout moment. Les d\u00e9tails sont dans notre politique de confidentialit\u00e9.","\u0414\u043b\u044f \u0443\u0447\u0451\u0442\u043d\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u0438 \u043c\u044b \u0445\u0440\u0430\u043d\u0438\u043c \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0432\u0430\u0448 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b. \u043f\u043e\u0447\u0442\u044b, \u0438\u0433\u0440\u043e\u0432\u043e\u0439 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u0438 \u043c\u043e\u043d\u0435\u0442\u044b. \u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0432 \u043b\u044e\u0431\u043e\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u043f\u043e\u043f\u0440\u043e\u0441\u0438\u0442\u044c \u0438\u0445 \u0443\u0434\u0430\u043b\u0438\u0442\u044c. \u041f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u2014 \u0432 \u043f\u043e\u043b\u0438\u0442\u0438\u043a\u0435 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438.","Para una cuenta guardamos en nuestro servidor tu correo, tu progreso y tus monedas. Puedes pedirnos borrarlos en cualquier momento. Los detalles est\u00e1n en nuestra pol\u00edtica de privacidad.","Para uma conta guardamos no nosso servidor o seu e-mail, o seu progresso e as suas moedas. Voc\u00ea pode pedir a exclus\u00e3o a qualquer momento. Os detalhes est\u00e3o na nossa pol\u00edtica de privacidade.","F\u00fcr ein Konto speichern wir deine E-Mail-Adresse, deinen Spielfortschritt und deine M\u00fcnzen auf unserem Server. Du kannst jederzeit die L\u00f6schung verlangen. Details stehen in unserer Datenschutzerkl\u00e4rung.","Per un account conserviamo sul nostro server il tuo indirizzo e-mail, i tuoi progressi e le tue monete. Puoi chiederne la cancellazione in qualsiasi momento. I dettagli sono nell'informativa sulla privacy."};
		c_UIText.m_signUpTitle=new String[]{"Your account","Votre compte","\u0412\u0430\u0448\u0430 \u0443\u0447\u0451\u0442\u043d\u0430\u044f \u0437\u0430\u043f\u0438\u0441\u044c","Tu cuenta","Sua conta","Dein Konto","Il tuo account"};
		c_UIText.m_subscribeText=new String[]{"With an account your progress and coins are kept on our server and come back on any device.","Avec un compte, votre progression et vos pi\u00e8ces sont gard\u00e9es sur notre serveur et vous suivent sur tous vos appareils.","\u0421 \u0443\u0447\u0451\u0442\u043d\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u044c\u044e \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u0438 \u043c\u043e\u043d\u0435\u0442\u044b \u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0438 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u043d\u0430 \u043b\u044e\u0431\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435.","Con una cuenta tu progreso y tus monedas se guardan en nuestro servidor y vuelven en cualquier dispositivo.","Com uma conta, seu progresso e suas moedas ficam no nosso servidor e voltam em qualquer aparelho.","Mit einem Konto bleiben Fortschritt und M\u00fcnzen auf unserem Server und kommen auf jedem Ger\u00e4t zur\u00fcck.","Con un account i tuoi progressi e le tue monete restano sul nostro server e tornano su ogni dispositivo."};
		c_UIText.m_subscribeConsent=new String[]{"Send me news about new puzzles by e-mail","Recevoir par e-mail les nouvelles des puzzles","\u041f\u0440\u0438\u0441\u044b\u043b\u0430\u0442\u044c \u043d\u043e\u0432\u043e\u0441\u0442\u0438 \u043e \u043d\u043e\u0432\u044b\u0445 \u0433\u043e\u043b\u043e\u0432\u043e\u043b\u043e\u043c\u043a\u0430\u0445","Enviarme novedades de nuevos puzles por correo","Receber novidades de novos quebra-cabe\u00e7as por e-mail","Neuigkeiten zu neuen R\u00e4tseln per E-Mail erhalten","Inviami per e-mail le novit\u00e0 sui nuovi puzzle"};
		c_UIText.m_joinTheClub=new String[]{"Join the club!","Rejoignez le club !","\u0412\u0441\u0442\u0443\u043f\u0430\u0439\u0442\u0435 \u0432 \u043a\u043b\u0443\u0431!","\u00a1\u00danete al club!","Entre para o clube!","Werde Mitglied!","Unisciti al club!"};
		c_UIText.m_whereIsFacebook=new String[]{"Where is Facebook login?","O\u00f9 est la connexion Facebook ?","\u0413\u0434\u0435 \u0432\u0445\u043e\u0434 \u0447\u0435\u0440\u0435\u0437 Facebook?","\u00bfD\u00f3nde est\u00e1 el acceso con Facebook?","Cad\u00ea o login do Facebook?","Wo ist die Facebook-Anmeldung?","Dov'\u00e8 l'accesso con Facebook?"};
		c_UIText.m_fbTransitionText=new String[]{"Log in with Facebook is no longer available. Please use \"{0}\" with the e-mail address of your Facebook account. If you have no password yet, choose \"{1}\" to set one.","La connexion avec Facebook n'est plus disponible. Utilisez \u00ab {0} \u00bb avec l'adresse e-mail de votre compte Facebook. Si vous n'avez pas encore de mot de passe, choisissez \u00ab {1} \u00bb pour en d\u00e9finir un.","\u0412\u0445\u043e\u0434 \u0447\u0435\u0440\u0435\u0437 Facebook \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u00ab{0}\u00bb \u0438 \u0443\u043a\u0430\u0436\u0438\u0442\u0435 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b. \u043f\u043e\u0447\u0442\u044b \u0432\u0430\u0448\u0435\u0433\u043e \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 Facebook. \u0415\u0441\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044f \u0435\u0449\u0451 \u043d\u0435\u0442, \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u00ab{1}\u00bb, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u0434\u0430\u0442\u044c \u0435\u0433\u043e.","El acceso con Facebook ya no est\u00e1 disponible. Usa \u00ab{0}\u00bb con el correo de tu cuenta de Facebook. Si a\u00fan no tienes contrase\u00f1a, elige \u00ab{1}\u00bb para crear una.","O login com o Facebook n\u00e3o est\u00e1 mais dispon\u00edvel. Use \"{0}\" com o e-mail da sua conta do Facebook. Se ainda n\u00e3o tem senha, escolha \"{1}\" para criar uma.","Die Anmeldung mit Facebook gibt es nicht mehr. Nutze \u201e{0}\u201c mit der E-Mail-Adresse deines Facebook-Kontos. Wenn du noch kein Passwort hast, w\u00e4hle \u201e{1}\u201c, um eins festzulegen.","L'accesso con Facebook non \u00e8 pi\u00f9 disponibile. Usa \u00ab{0}\u00bb con l'indirizzo e-mail del tuo account Facebook. Se non hai ancora una password, scegli \u00ab{1}\u00bb per impostarla."};
		c_UIText.m_registrationMessage=new String[]{"We have sent an e-mail to {0}. Please open the link in it to confirm your address.","Nous avons envoy\u00e9 un e-mail \u00e0 {0}. Ouvrez le lien qu'il contient pour confirmer votre adresse.","\u041c\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043b\u0438 \u043f\u0438\u0441\u044c\u043c\u043e \u043d\u0430 {0}. \u041e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443 \u0432 \u043d\u0451\u043c, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441.","Hemos enviado un correo a {0}. Abre el enlace que contiene para confirmar tu direcci\u00f3n.","Enviamos um e-mail para {0}. Abra o link nele para confirmar o seu endere\u00e7o.","Wir haben eine E-Mail an {0} geschickt. \u00d6ffne den Link darin, um deine Adresse zu best\u00e4tigen.","Abbiamo inviato un'e-mail a {0}. Apri il link che contiene per confermare il tuo indirizzo."};
		c_UIText.m_passwordResetMessage=new String[]{"We have sent an e-mail to {0} with a link to reset your password.","Nous avons envoy\u00e9 \u00e0 {0} un e-mail avec un lien pour r\u00e9initialiser votre mot de passe.","\u041c\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043b\u0438 \u043d\u0430 {0} \u043f\u0438\u0441\u044c\u043c\u043e \u0441\u043e \u0441\u0441\u044b\u043b\u043a\u043e\u0439 \u0434\u043b\u044f \u0441\u0431\u0440\u043e\u0441\u0430 \u043f\u0430\u0440\u043e\u043b\u044f.","Hemos enviado a {0} un correo con un enlace para restablecer tu contrase\u00f1a.","Enviamos para {0} um e-mail com um link para redefinir sua senha.","Wir haben an {0} eine E-Mail mit einem Link zum Zur\u00fccksetzen deines Passworts geschickt.","Abbiamo inviato a {0} un'e-mail con un link per reimpostare la password."};
		c_UIText.m_invalidEmail=new String[]{"Invalid e-mail address","Adresse e-mail non valide","\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b. \u043f\u043e\u0447\u0442\u044b","Correo no v\u00e1lido","E-mail inv\u00e1lido","Ung\u00fcltige E-Mail-Adresse","Indirizzo e-mail non valido"};
		c_UIText.m_emailTaken=new String[]{"This e-mail is already registered","Cette adresse e-mail est d\u00e9j\u00e0 utilis\u00e9e","\u042d\u0442\u043e\u0442 \u0430\u0434\u0440\u0435\u0441 \u0443\u0436\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d","Este correo ya est\u00e1 registrado","Este e-mail j\u00e1 est\u00e1 cadastrado","Diese E-Mail ist bereits registriert","Questa e-mail \u00e8 gi\u00e0 registrata"};
		c_UIText.m_passwordRequired=new String[]{"Password required","Mot de passe requis","\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u0430\u0440\u043e\u043b\u044c","Falta la contrase\u00f1a","Senha obrigat\u00f3ria","Passwort erforderlich","Password obbligatoria"};
		c_UIText.m_passwordIsTooShort=new String[]{"Password is too short","Mot de passe trop court","\u041f\u0430\u0440\u043e\u043b\u044c \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043a\u043e\u0440\u043e\u0442\u043a\u0438\u0439","La contrase\u00f1a es muy corta","Senha muito curta","Passwort ist zu kurz","Password troppo corta"};
		c_UIText.m_invalidCredentials=new String[]{"Wrong e-mail or password","E-mail ou mot de passe incorrect","\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c","Correo o contrase\u00f1a incorrectos","E-mail ou senha incorretos","Falsche E-Mail oder falsches Passwort","E-mail o password errati"};
		c_UIText.m_resendEmail=new String[]{"Send the e-mail again","Renvoyer l'e-mail","\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0438\u0441\u044c\u043c\u043e \u0435\u0449\u0451 \u0440\u0430\u0437","Reenviar el correo","Reenviar o e-mail","E-Mail erneut senden","Invia di nuovo l'e-mail"};
		c_UIText.m_emailNotVerified=new String[]{"Your e-mail address is not confirmed yet. Please open the link in the e-mail we sent you.","Votre adresse e-mail n'est pas encore confirm\u00e9e. Ouvrez le lien de l'e-mail que nous vous avons envoy\u00e9.","\u0412\u0430\u0448 \u0430\u0434\u0440\u0435\u0441 \u0435\u0449\u0451 \u043d\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d. \u041e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443 \u0438\u0437 \u043f\u0438\u0441\u044c\u043c\u0430, \u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u043c\u044b \u0432\u0430\u043c \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043b\u0438.","Tu correo a\u00fan no est\u00e1 confirmado. Abre el enlace del correo que te enviamos.","Seu e-mail ainda n\u00e3o foi confirmado. Abra o link do e-mail que enviamos.","Deine E-Mail-Adresse ist noch nicht best\u00e4tigt. \u00d6ffne den Link in der E-Mail, die wir dir geschickt haben.","Il tuo indirizzo e-mail non \u00e8 ancora confermato. Apri il link nell'e-mail che ti abbiamo inviato."};
		c_UIText.m_backendPromoText=new String[]{"A gift for you! Tap the button to receive your bonus coins.","Un cadeau pour vous ! Touchez le bouton pour recevoir vos pi\u00e8ces bonus.","\u041f\u043e\u0434\u0430\u0440\u043e\u043a \u0434\u043b\u044f \u0432\u0430\u0441! \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043a\u043d\u043e\u043f\u043a\u0443, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0431\u043e\u043d\u0443\u0441\u043d\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b.","\u00a1Un regalo para ti! Toca el bot\u00f3n para recibir tus monedas de bono.","Um presente para voc\u00ea! Toque no bot\u00e3o para receber suas moedas b\u00f4nus.","Ein Geschenk f\u00fcr dich! Tippe auf den Knopf, um deine Bonus-M\u00fcnzen zu erhalten.","Un regalo per te! Tocca il pulsante per ricevere le monete bonus."};
		c_UIText.m_loginBenefits=new String[][]{new String[]{"keep your coins when you change your phone","play on all your devices with the same progress",""},new String[]{"garder vos pi\u00e8ces quand vous changez de t\u00e9l\u00e9phone","jouer sur tous vos appareils avec la m\u00eame progression",""},new String[]{"\u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043c\u043e\u043d\u0435\u0442\u044b \u043f\u0440\u0438 \u0441\u043c\u0435\u043d\u0435 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430","\u0438\u0433\u0440\u0430\u0442\u044c \u043d\u0430 \u0432\u0441\u0435\u0445 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u0445 \u0441 \u043e\u0434\u043d\u0438\u043c \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u043e\u043c",""},new String[]{"conservar tus monedas al cambiar de tel\u00e9fono","jugar en todos tus dispositivos con el mismo progreso",""},new String[]{"manter suas moedas ao trocar de celular","jogar em todos os seus aparelhos com o mesmo progresso",""},new String[]{"deine M\u00fcnzen beim Handywechsel behalten","auf allen Ger\u00e4ten mit demselben Fortschritt spielen",""},new String[]{"conservare le monete quando cambi telefono","giocare su tutti i dispositivi con gli stessi progressi",""}};
		c_UIText.m_iapMsg=new String[][]{new String[]{"Your coins have been added.","Your purchase is pending.","The purchase was not completed.","The purchase was cancelled.","The purchase failed. Please try again later."},new String[]{"Vos pi\u00e8ces ont \u00e9t\u00e9 ajout\u00e9es.","Votre achat est en attente.","L'achat n'a pas abouti.","L'achat a \u00e9t\u00e9 annul\u00e9.","L'achat a \u00e9chou\u00e9. R\u00e9essayez plus tard."},new String[]{"\u041c\u043e\u043d\u0435\u0442\u044b \u0437\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u044b.","\u041f\u043e\u043a\u0443\u043f\u043a\u0430 \u043e\u0436\u0438\u0434\u0430\u0435\u0442 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f.","\u041f\u043e\u043a\u0443\u043f\u043a\u0430 \u043d\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430.","\u041f\u043e\u043a\u0443\u043f\u043a\u0430 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430.","\u041f\u043e\u043a\u0443\u043f\u043a\u0430 \u043d\u0435 \u0443\u0434\u0430\u043b\u0430\u0441\u044c. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435."},new String[]{"Tus monedas se han a\u00f1adido.","Tu compra est\u00e1 pendiente.","La compra no se complet\u00f3.","La compra se cancel\u00f3.","La compra fall\u00f3. Int\u00e9ntalo m\u00e1s tarde."},new String[]{"Suas moedas foram adicionadas.","Sua compra est\u00e1 pendente.","A compra n\u00e3o foi conclu\u00edda.","A compra foi cancelada.","A compra falhou. Tente mais tarde."},new String[]{"Deine M\u00fcnzen wurden gutgeschrieben.","Dein Kauf wird noch bearbeitet.","Der Kauf wurde nicht abgeschlossen.","Der Kauf wurde abgebrochen.","Der Kauf ist fehlgeschlagen. Versuche es sp\u00e4ter."},new String[]{"Le monete sono state aggiunte.","L'acquisto \u00e8 in attesa.","L'acquisto non \u00e8 stato completato.","L'acquisto \u00e8 stato annullato.","L'acquisto non \u00e8 riuscito. Riprova pi\u00f9 tardi."}};
		c_UIText.m_bravoText=new String[][]{new String[]{"Bravo!","Well done!","Excellent!","Great!"},new String[]{"Bravo !","Bien jou\u00e9 !","Excellent !","Super !"},new String[]{"\u0411\u0440\u0430\u0432\u043e!","\u041e\u0442\u043b\u0438\u0447\u043d\u043e!","\u041f\u0440\u0435\u0432\u043e\u0441\u0445\u043e\u0434\u043d\u043e!","\u041c\u043e\u043b\u043e\u0434\u0435\u0446!"},new String[]{"\u00a1Bravo!","\u00a1Bien hecho!","\u00a1Excelente!","\u00a1Genial!"},new String[]{"Bravo!","Muito bem!","Excelente!","\u00d3timo!"},new String[]{"Bravo!","Gut gemacht!","Ausgezeichnet!","Super!"},new String[]{"Bravo!","Ben fatto!","Eccellente!","Ottimo!"}};
		c_TextManager.m_helpText=new String[][]{new String[]{"Guess the words that the picture shows and type them into the grid. Each solved word earns coins.","Devinez les mots que montre l'image et tapez-les dans la grille. Chaque mot trouv\u00e9 rapporte des pi\u00e8ces.","\u0423\u0433\u0430\u0434\u0430\u0439\u0442\u0435 \u0441\u043b\u043e\u0432\u0430, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442 \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0430, \u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u0445 \u0432 \u0441\u0435\u0442\u043a\u0443. \u041a\u0430\u0436\u0434\u043e\u0435 \u043e\u0442\u0433\u0430\u0434\u0430\u043d\u043d\u043e\u0435 \u0441\u043b\u043e\u0432\u043e \u043f\u0440\u0438\u043d\u043e\u0441\u0438\u0442 \u043c\u043e\u043d\u0435\u0442\u044b.","Adivina las palabras que muestra la imagen y escr\u00edbelas en la cuadr\u00edcula. Cada palabra resuelta da monedas.","Adivinhe as palavras que a imagem mostra e digite-as na grade. Cada palavra resolvida rende moedas.","Errate die W\u00f6rter, die das Bild zeigt, und tippe sie ins Gitter. Jedes gel\u00f6ste Wort bringt M\u00fcnzen.","Indovina le parole che l'immagine mostra e scrivile nella griglia. Ogni parola risolta fa guadagnare monete."},new String[]{"Guess the phrase that goes with the picture and type it letter by letter.","Devinez la phrase qui va avec l'image et tapez-la lettre par lettre.","\u0423\u0433\u0430\u0434\u0430\u0439\u0442\u0435 \u0444\u0440\u0430\u0437\u0443 \u043a \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0435 \u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0435\u0451 \u043f\u043e \u0431\u0443\u043a\u0432\u0430\u043c.","Adivina la frase que va con la imagen y escr\u00edbela letra a letra.","Adivinhe a frase que combina com a imagem e digite-a letra por letra.","Errate den Satz zum Bild und tippe ihn Buchstabe f\u00fcr Buchstabe.","Indovina la frase che va con l'immagine e scrivila lettera per lettera."},new String[]{"Find the differences in the picture and tap each one. Too many misses end the puzzle.","Trouvez les diff\u00e9rences dans l'image et touchez-les. Trop d'erreurs terminent le puzzle.","\u041d\u0430\u0439\u0434\u0438\u0442\u0435 \u043e\u0442\u043b\u0438\u0447\u0438\u044f \u043d\u0430 \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0435 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u043a\u0430\u0436\u0434\u043e\u0435. \u0421\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u043f\u0440\u043e\u043c\u0430\u0445\u043e\u0432 \u0437\u0430\u0432\u0435\u0440\u0448\u0430\u044e\u0442 \u0433\u043e\u043b\u043e\u0432\u043e\u043b\u043e\u043c\u043a\u0443.","Encuentra las diferencias en la imagen y toca cada una. Demasiados fallos terminan el puzle.","Encontre as diferen\u00e7as na imagem e toque em cada uma. Erros demais encerram o quebra-cabe\u00e7a.","Finde die Unterschiede im Bild und tippe jeden an. Zu viele Fehlgriffe beenden das R\u00e4tsel.","Trova le differenze nell'immagine e tocca ognuna. Troppi errori terminano il puzzle."},new String[]{"Find the words that go with the picture. Letters marked with a star also appear in other words.","Trouvez les mots qui vont avec l'image. Les lettres marqu\u00e9es d'une \u00e9toile apparaissent aussi dans d'autres mots.","\u041d\u0430\u0439\u0434\u0438\u0442\u0435 \u0441\u043b\u043e\u0432\u0430 \u043a \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0435. \u0411\u0443\u043a\u0432\u044b \u0441\u043e \u0437\u0432\u0451\u0437\u0434\u043e\u0447\u043a\u043e\u0439 \u0432\u0441\u0442\u0440\u0435\u0447\u0430\u044e\u0442\u0441\u044f \u0438 \u0432 \u0434\u0440\u0443\u0433\u0438\u0445 \u0441\u043b\u043e\u0432\u0430\u0445.","Encuentra las palabras que van con la imagen. Las letras con estrella aparecen tambi\u00e9n en otras palabras.","Encontre as palavras que combinam com a imagem. Letras com estrela aparecem tamb\u00e9m em outras palavras.","Finde die W\u00f6rter zum Bild. Buchstaben mit Stern kommen auch in anderen W\u00f6rtern vor.","Trova le parole che vanno con l'immagine. Le lettere con la stella compaiono anche in altre parole."}};
		c_UIText.m_rate=new String[]{"Rate","Noter","\u041e\u0446\u0435\u043d\u0438\u0442\u044c","Valorar","Avaliar","Bewerten","Valuta"};
		c_UIText.m_remind=new String[]{"Later","Plus tard","\u041f\u043e\u0437\u0436\u0435","M\u00e1s tarde","Mais tarde","Sp\u00e4ter","Pi\u00f9 tardi"};
		c_UIText.m_install=new String[]{"Install","Installer","\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c","Instalar","Instalar","Installieren","Installa"};
		c_UIText.m_rateInvitationStart=new String[]{"Do you enjoy the game?","Le jeu vous pla\u00eet ?","\u0412\u0430\u043c \u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f \u0438\u0433\u0440\u0430?","\u00bfTe gusta el juego?","Est\u00e1 gostando do jogo?","Gef\u00e4llt dir das Spiel?","Ti piace il gioco?"};
		c_UIText.m_rateInvitationWithCoins=new String[]{"Rate it in the store and receive","Notez-le dans le store et recevez","\u041e\u0446\u0435\u043d\u0438\u0442\u0435 \u0435\u0435 \u0432 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0435 \u0438 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u0435","Val\u00f3ralo en la tienda y recibe","Avalie na loja e receba","Bewerte es im Store und erhalte","Valutalo nello store e ricevi"};
		c_UIText.m_notificationMessage=new String[]{"Your free coins are waiting for you!","Vos pi\u00e8ces gratuites vous attendent !","\u0412\u0430\u0441 \u0436\u0434\u0443\u0442 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b!","\u00a1Tus monedas gratis te esperan!","Suas moedas gr\u00e1tis est\u00e3o esperando!","Deine Gratis-M\u00fcnzen warten auf dich!","Le tue monete gratuite ti aspettano!"};
		c_TextManager.m_hbBigText=new String[][]{new String[]{"Reveal a letter","Reveal the word","Shuffle the letters"},new String[]{"R\u00e9v\u00e9ler une lettre","R\u00e9v\u00e9ler le mot","M\u00e9langer les lettres"},new String[]{"\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0431\u0443\u043a\u0432\u0443","\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u043b\u043e\u0432\u043e","\u041f\u0435\u0440\u0435\u043c\u0435\u0448\u0430\u0442\u044c \u0431\u0443\u043a\u0432\u044b"},new String[]{"Revelar una letra","Revelar la palabra","Mezclar las letras"},new String[]{"Revelar uma letra","Revelar a palavra","Embaralhar as letras"},new String[]{"Buchstaben aufdecken","Wort aufdecken","Buchstaben mischen"},new String[]{"Rivela una lettera","Rivela la parola","Mescola le lettere"}};
		return 0;
	}
}
