/*
 * Drives the grid puzzle flow on a simulated device: language choice, title, the level list,
 * opening puzzles, typing letters, and checking coins, saved progress and level unlocks. The
 * helpers share the Device field d, so toLevels must run before open or solve. missing reads the
 * focused word's empty, unlocked tiles to learn what to type, and solve keeps typing those letters
 * until the Next button shows.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class GridPuzzleTest{
	/**
	 * Set by toLevels and then used by the helpers that tap or type.
	 */
	Device d;

	// first start in English, then play; notifications granted so no permission popup shows
	c_LevelScene toLevels(){
		shadowOf((Application)RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		d=Device.start();
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
		d.tap(((c_TitleScene)d.scene()).m_playButton);
		return (c_LevelScene)d.scene();
	}
	c_PuzzleScene open(int t_icon){
		d.tap(((c_LevelScene)d.scene()).m_icons.p_Get2(t_icon));
		c_PuzzleScene t_s=(c_PuzzleScene)d.scene();
		// The instructions popup may be absent or hidden; when it is shown, its first button is
		// tapped before play starts.
		if(t_s.m_instructionsPopup!=null && t_s.m_instructionsPopup.p_visible()){
			d.tap(t_s.m_instructionsPopup.m_buttons.p_Get2(0));
		}
		return t_s;
	}
	// the letters still to type into the focused word, in order
	String missing(c_PuzzleScene t_s){
		c_GridArea t_g=t_s.m_grid;
		String t_letters="";
		// Example: if a three-letter word has only its middle tile empty and unlocked, the result
		// is just that tile's correct letter.
		for(int t_k=0;t_k<t_g.m_focusedWord.m_word.length();t_k++){
			c_GridTile t_tile=t_g.p_tileAt(t_g.m_focusedWord,t_k);
			if(!t_tile.m_isLetterLocked && t_tile.p_isEmpty()) t_letters+=t_tile.m_correctLetter;
		}
		return t_letters;
	}
	/**
	 * Each pass types the letters still missing from the focused word. Solving a word moves focus
	 * to another word, so the loop ends only when the Next button exists and is visible.
	 */
	void solve(c_PuzzleScene t_s){
		while(t_s.m_nextButton==null || !t_s.m_nextButton.p_visible()) d.letters(missing(t_s));
	}
	int coins(){
		return bb_.g_currencyManager.p_getBalance(0);
	}

	@Test
	public void levelListGridPuzzleNextAndUnlock(){
		toLevels();
		// Back from the level list leads to the title scene.
		d.back();
		assertTrue(d.scene() instanceof c_TitleScene);
		d.tap(((c_TitleScene)d.scene()).m_playButton);
		c_LevelScene t_levels=(c_LevelScene)d.scene();
		// On a first start only the first icon is open.
		assertTrue(t_levels.m_icons.p_Get2(0).m_isOpen);
		assertFalse(t_levels.m_icons.p_Get2(1).m_isOpen);
		assertFalse(t_levels.m_icons.p_Get2(2).m_isOpen);
		c_PuzzleScene t_s=open(0);
		assertEquals("sun",t_s.m_currentPuzzle.m_puzzleConfig.m_id);
		assertFalse(t_s.m_isReplay);
		// Tapping the picture shows a clue shade and locks the keyboard; a second tap clears both.
		d.tap(t_s.m_picture.m_picture);
		assertTrue(t_s.m_clueShade.p_visible() && t_s.m_keyboard.m_isLocked);
		d.tap(t_s.m_picture.m_picture);
		assertFalse(t_s.m_clueShade.p_visible() || t_s.m_keyboard.m_isLocked);
		c_WordData t_first=t_s.m_grid.m_focusedWord;
		assertEquals(t_first.m_clue,t_s.m_clue.m_clueLabel.p_text());
		int t_coins=coins();
		d.letters(missing(t_s));
		assertTrue(t_first.p_isSolved());
		// Each solved word pays COINS_FOR_SOLVED_WORD once. The saved progress for "sun" holds a
		// "w" array with one object per word, and the first word's "s" becomes 1.
		assertEquals(t_coins+c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		// the solved word is saved
		assertEquals(1,((c_JSONObject)((c_JSONArray)c_ProgressManager.m_getPuzzleProgress("sun").p_GetItem("w")).m_values.p_First()).p_GetItem3("s",0));
		assertNotSame(t_first,t_s.m_grid.m_focusedWord);
		// The Next button is created only when the whole puzzle is solved, so after one word it is
		// still null.
		assertNull(t_s.m_nextButton);
		d.letters(missing(t_s));
		assertEquals(t_coins+2*c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertTrue(t_s.m_nextButton.p_visible());
		assertTrue(java.util.Arrays.asList(c_UIText.m_bravoText[0]).contains(t_s.m_msgLabel.p_text()));
		// The puzzle's "s" reaches 2 once all of its words are solved, but the status of level 1
		// stays 0 until the level's last puzzle is solved.
		assertEquals(2,c_ProgressManager.m_getPuzzleProgress("sun").p_GetItem3("s",0));
		assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
		d.tap(t_s.m_nextButton);
		t_s=(c_PuzzleScene)d.scene();
		assertEquals("sea",t_s.m_currentPuzzle.m_puzzleConfig.m_id);
		solve(t_s);
		// the level's last puzzle unlocks the next level, whose first puzzle Next opens
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		d.tap(t_s.m_nextButton);
		t_s=(c_PuzzleScene)d.scene();
		assertEquals(1,t_s.m_currentPuzzle.m_puzzleConfig.m_levelIndex);
		// A new level scene reads the saved progress again, so the icons reflect everything solved
		// so far.
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		t_levels=(c_LevelScene)d.scene();
		// The second child label shows the level word and number, then solved over total puzzles,
		// 2/2 here.
		assertEquals(c_UIText.m_level[0]+" 1   2/2",((c_Label)t_levels.m_children.p_Get2(1)).p_text());
		// Icon 1 is now marked solved and icon 2 is open, while icon 3 stays locked.
		assertTrue(t_levels.m_icons.p_Get2(1).m_isSolved);
		assertTrue(t_levels.m_icons.p_Get2(2).m_isOpen);
		assertFalse(t_levels.m_icons.p_Get2(3).m_isOpen);
	}

	@Test
	public void replayPaysNothingAndSavesNothing(){
		toLevels();
		c_PuzzleScene t_s=open(0);
		solve(t_s);
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		t_s=open(0);
		// Opening a puzzle that is already solved makes the scene a replay.
		assertTrue(t_s.m_isReplay);
		// Snapshot of every saved preference; solving the replay must leave it unchanged and pay
		// no coins.
		String t_saved=bb_director.g_sharedPreferences.p_ToJSONString();
		int t_coins=coins();
		solve(t_s);
		assertEquals(t_coins,coins());
		assertEquals(t_saved,bb_director.g_sharedPreferences.p_ToJSONString());
	}

	@Test
	public void aWrongLetterIsNotKept(){
		toLevels();
		c_PuzzleScene t_s=open(0);
		c_WordData t_word=t_s.m_grid.m_focusedWord;
		String t_right=missing(t_s);
		// The letters typed next are rotated by one: missing letters "AB" would be typed as "BA".
		int t_coins=coins();
		// the right letters in a wrong order
		d.letters(t_right.substring(1)+t_right.charAt(0));
		assertFalse(t_word.p_isSolved());
		// The wrong letters are taken out again, so the same letters are still missing and no key
		// stays selected.
		assertEquals(t_right,missing(t_s));
		for(boolean t_selected:t_s.m_keyboard.m_keySelected) assertFalse(t_selected);
		// indexOf finds the first tile of the word holding that letter; its flash timer is running
		// to show the error.
		c_GridTile t_tile=t_s.m_grid.p_tileAt(t_word,t_word.m_word.indexOf(t_right.charAt(0)));
		assertTrue(t_tile.p_hasAction(t_tile.m_flashTimer));
		assertEquals(t_coins,coins());
		d.letters(t_right);
		assertTrue(t_word.p_isSolved());
	}

	@Test
	public void solvedCountCountsTheCurrentPuzzle(){
		toLevels();
		c_PuzzleData t_sun=bb_.g_puzzleManager.p_getPuzzle(0,0);
		// With null, only solves saved for level 0 are counted. Passing the current puzzle adds it
		// to the count for its own level but not for level 1.
		assertEquals(0,bb_.g_puzzleManager.p_getSolvedCount(0,null));
		assertEquals(1,bb_.g_puzzleManager.p_getSolvedCount(0,t_sun));
		assertEquals(0,bb_.g_puzzleManager.p_getSolvedCount(1,t_sun));
	}
}
