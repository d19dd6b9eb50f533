/*
 * Drives the account screens and the backend client through a Device on a Robolectric screen,
 * while BackendServer answers the requests and records them. Each test resets the server, starts
 * the game and picks the first language, so expected strings are read from index 0 of the c_UIText
 * arrays. The helpers reach the login form through the title, privacy and initial screens, and
 * send holds the server's reply so the spinner can be seen before the reply goes through.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class AccountTest{
	Device d;
	BackendServer server;

	@Before
	public void startInEnglish(){
		// Reset before every test so the users and objects stored by an earlier test are gone.
		server=BackendServer.start().reset();
		d=Device.start();
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
	}
	// title sign-up button, privacy screen, initial screen, then the form filled in
	c_BackendLoginScreen form(boolean t_signUp,String t_email,String t_password){
		d.tap(((c_TitleScene)d.scene()).m_loginButton);
		d.idle(600);
		d.tap(d.child(c_BackendGdprScreen.class).m_agreeButton);
		c_BackendInitialScreen t_initial=d.child(c_BackendInitialScreen.class);
		d.tap(t_signUp ? t_initial.m_signupButton : t_initial.m_loginButton);
		c_BackendLoginScreen t_form=d.child(c_BackendLoginScreen.class);
		d.tap(t_form.m_emailInput);
		d.type(t_email);
		// Key code 9, the tab character, moves the typing from the email field to the password
		// field.
		d.key(9);
		d.type(t_password);
		return t_form;
	}
	c_BackendLoginScreen send(boolean t_signUp,String t_email,String t_password) throws Exception{
		c_BackendLoginScreen t_form=form(t_signUp,t_email,t_password);
		// Holding the reply keeps the request open, so the spinner can be checked while it is
		// pending; release and settle then let the answer arrive.
		server.hold();
		d.tap(t_form.m_sendButton);
		assertTrue(t_form.m_spinner.p_visible());
		server.release();
		d.settle();
		return t_form;
	}
	void signUp(String t_email) throws Exception{
		// Signs up through the client directly, skipping the form, then waits for the requests to
		// finish.
		bb_parse.g_parseClient.p_signupAsRegularUser(t_email,"secret1");
		d.settle();
	}
	JSONObject cloudProgress() throws Exception{
		return new JSONObject(server.objects("GameData").get(0).getString("progress"));
	}

	@Test
	public void signUpShowsTheMessageAndKeepsTheSession() throws Exception{
		send(true,"n@e.io","secret1");
		// The message is filled in with the address, and the server received the password as
		// typed.
		assertEquals(bb_utilities.g_formatString(c_UIText.m_registrationMessage[0],new String[]{"n@e.io"}),d.child(c_BackendMessageScreen.class).m_msgLabel.p_text());
		assertEquals("secret1",server.user("n@e.io").getString("password"));
		assertFalse(((c_TitleScene)d.scene()).m_loginButton.p_visible());
		// After a restart the stored session is still valid and the login button stays hidden.
		d.restart();
		d.settle();
		assertTrue(bb_parse.g_parseClient.p_isValidSession());
		assertFalse(((c_TitleScene)d.scene()).m_loginButton.p_visible());
	}
	@Test
	public void formShowsTheServersErrorsUnderTheFields() throws Exception{
		// The stored user makes the second sign-up hit the taken-address error; before that, a
		// two-letter address is rejected.
		server.addUser("t@e.io","secret1");
		c_BackendLoginScreen t_form=send(true,"ab","secret1");
		assertEquals(c_UIText.m_invalidEmail[0],t_form.m_emailErrorLabel.p_text());
		d.tap(t_form.m_exitButton);
		d.idle(600);
		assertEquals(c_UIText.m_emailTaken[0],send(true,"t@e.io","secret1").m_emailErrorLabel.p_text());
		d.tap(d.child(c_BackendLoginScreen.class).m_exitButton);
		d.idle(600);
		// A log-in with the wrong password reports its error under the password field and leaves
		// no session.
		t_form=send(false,"t@e.io","wrong1");
		assertEquals(c_UIText.m_invalidCredentials[0],t_form.m_passErrorLabel.p_text());
		assertFalse(bb_parse.g_parseClient.p_isValidSession());
	}
	@Test
	public void passwordResetForAKnownAddressShowsItsMessage() throws Exception{
		server.addUser("k@e.io","secret1");
		d.tap(form(false,"k@e.io","").m_resetButton);
		d.settle();
		assertEquals(bb_utilities.g_formatString(c_UIText.m_passwordResetMessage[0],new String[]{"k@e.io"}),d.child(c_BackendMessageScreen.class).m_msgLabel.p_text());
	}
	@Test
	public void newerLocalProgressAndCoinsGoToTheCloud() throws Exception{
		// The balance set before sign-up is what the first upload carries, along with version 1
		// and language 0; a later change reaches the cloud after settle.
		bb_.g_currencyManager.p_setBalance(0,777);
		signUp("sync@example.com");
		JSONObject t_progress=cloudProgress();
		assertEquals(777,t_progress.getJSONObject("cur").getInt("c"));
		assertEquals(1,t_progress.getInt("ver"));
		assertEquals(0,t_progress.getInt("lang"));
		bb_.g_currencyManager.p_setBalance(0,500);
		d.settle();
		assertEquals(500,cloudProgress().getJSONObject("cur").getInt("c"));
	}
	@Test
	public void newerCloudDataReplacesTheLocalDataAndLanguage() throws Exception{
		signUp("cloud@example.com");
		// Cloud data with version 9 is newer than the local data, so after the restart it replaces
		// the coins, language and progress.
		server.objects("GameData").get(0).put("progress","{\"ver\":9,\"cur\":{\"c\":1234},\"lang\":1,\"pr\":{\"1\":{\"lv\":1}}}");
		d.restart();
		d.settle();
		assertEquals(1234,bb_.g_currencyManager.p_getBalance(0));
		assertEquals(1,bb_director.g_sharedPreferences.p_GetItem3("lang",-1));
		assertEquals(9,bb_director.g_sharedPreferences.p_GetItem3("ver",0));
		assertEquals(c_UIText.m_languageLabel[1].toLowerCase(),((c_TitleScene)d.scene()).m_langLabel.p_text());
		// the French progress and puzzles
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		assertEquals("SOLEIL",bb_.g_puzzleManager.p_getPuzzle(0,0).m_words.p_Get2(0).m_word);
	}
	@Test
	public void rejectedSessionTokenIsCleared() throws Exception{
		// A token the server rejects is sent once, on the first request, and is then emptied both
		// in the client and in local storage.
		bb_parse.g_parseClient.m_me.p_sessionToken2("r:stale");
		d.restart();
		d.settle();
		assertEquals("r:stale",server.requests.get(0).sessionToken);
		assertEquals("",bb_parse.g_parseClient.m_me.p_sessionToken());
		assertEquals("",new c_BackendLocalStorage().m_BackendLocalStorage_new().p_parseToken());
	}
	@Test
	public void putToUsersLeavesTheUserAlone() throws Exception{
		signUp("put@example.com");
		String t_id=bb_parse.g_parseClient.m_me.p_id();
		// Resending verification goes out as a PUT on the user's own path; its answer must not
		// change the id or add updatedAt to the user's data.
		assertTrue(bb_parse.g_parseClient.p_resendVerificationEmail());
		d.settle();
		assertEquals("PUT /users/"+t_id,last().method+" "+last().path);
		assertEquals(t_id,bb_parse.g_parseClient.m_me.p_id());
		assertFalse(bb_parse.g_parseClient.m_me.m_data.m_values.p_Contains("updatedAt"));
	}
	@Test
	public void bodyThatIsNotJsonIsReportedAsMinus2() throws Exception{
		final List<Integer> t_codes=new ArrayList<Integer>();
		// Errors record their code and successes record 200, so the first entry shows how the
		// request ended.
		bb_parse.g_parseClient.p_addParseDelegate(new c_IParseCallback(){
			public void p_onParseError(c_ParseRequest t_r,int t_code,String t_error){ t_codes.add(t_code); }
			public void p_onParseSuccess(c_ParseRequest t_r,c_JSONObject t_o){ t_codes.add(200); }
		});
		// outside /parse the stand-in's HTTP server answers with its own HTML page
		bb_parse.g_parseClient.m_serverUrl=server.url().replace("/parse","/other");
		bb_parse.g_parseClient.p_resetPassword("a@example.com");
		d.settle();
		assertEquals(-2,(int)t_codes.get(0));
	}
	@Test
	public void gameDataIsPostedWithAclThenOnlyDirtyFieldsArePut() throws Exception{
		signUp("save@example.com");
		String t_id=bb_parse.g_parseClient.m_me.p_id();
		BackendServer.Request t_post=null;
		for(BackendServer.Request t_r:server.requests) if(t_r.method.equals("POST") && t_r.path.equals("/classes/GameData")) t_post=t_r;
		JSONObject t_body=new JSONObject(t_post.body);
		assertEquals(t_id,t_body.getString("userId"));
		// Anyone may read the object, but only the signed-up user may write it.
		assertEquals("{\"*\":{\"read\":true},\""+t_id+"\":{\"write\":true}}",t_body.getJSONObject("ACL").toString());
		bb_parse.g_parseClient.m_myGameData.p_AddPrim2("level",3);
		bb_parse.g_parseClient.m_myGameData.p_save();
		d.settle();
		// After the first save, only the field changed since then is sent.
		assertEquals("PUT /classes/GameData/"+bb_parse.g_parseClient.m_myGameData.m_objectId+" {\"level\":3}",last().toString());
	}
	@Test
	public void facebookInfoKeepsTheConsentAndTheInvitationsCallback(){
		shadowOf((Application)RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		// With the rating invitation marked as shown, leaving the puzzle brings up the sign-up
		// invitation.
		bb_.g_ratingInvitationShown=true;
		d.tap(((c_TitleScene)d.scene()).m_playButton);
		d.tap((c_PuzzleIcon)((c_LevelScene)d.scene()).m_icons.p_Get2(0));
		d.tap(((c_PuzzleScene)d.scene()).m_instructionsPopup.m_buttons.p_Get2(0));
		d.back();
		d.tap(d.child(c_BackendInvitationScreen.class).m_registerButton);
		d.tap(d.child(c_BackendGdprScreen.class).m_agreeButton);
		d.tap(d.child(c_BackendInitialScreen.class).m_consentText);
		d.tap(d.child(c_BackendInitialScreen.class).m_fbTransInfoButton);
		d.tap(d.child(c_BackendFacebookTransitionScreen.class).m_exitButton);
		// Visiting the info screen and coming back keeps the consent box that the tap on the
		// consent text ticked.
		assertTrue(d.child(c_BackendInitialScreen.class).m_subscribeCheckbox.p_isChecked());
		d.tap(d.child(c_BackendInitialScreen.class).m_exitButton);
		assertTrue(d.scene() instanceof c_LevelScene);
	}
	@Test
	public void backDuringTheFadeOutReportsTheCloseOnce(){
		final List<Integer> t_results=new ArrayList<Integer>();
		new c_BackendMessageScreen().m_BackendMessageScreen_new("m",false,new c_IBackendUICallback(){
			public void p_onBackendUIResult(c_BackendUIScreen t_screen,int t_result){ t_results.add(t_result); }
		}).p_show2(d.scene(),false);
		// Two back presses while the screen fades out give a single result, 0.
		d.back();
		d.back();
		assertEquals("[0]",t_results.toString());
	}
	BackendServer.Request last(){
		return server.requests.get(server.requests.size()-1);
	}
}
