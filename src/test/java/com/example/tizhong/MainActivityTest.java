/*
 * Robolectric tests of the input screen, which also supply helpers that DaanTest uses. jisuan
 * turns a sex, age, height and weight into the Intent that a click on 计算 starts, and exitPrompt
 * checks the back-key exit dialog on any Activity. Each helper reads the shadow's next started
 * activity or latest alert dialog, so it must be called right after the action that produced it.
 */
package com.example.tizhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity open() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void fill(Activity a, String nian, String shen, String ti) {
		((EditText) a.findViewById(R.id.nianling)).setText(nian);
		((EditText) a.findViewById(R.id.shengao)).setText(shen);
		((EditText) a.findViewById(R.id.tizhong)).setText(ti);
	}

	/** The Intent that 计算 starts, from the launcher activity with the given sex checked. */
	static Intent jisuan(int sex, String nian, String shen, String ti) {
		MainActivity a = open();
		((RadioButton) a.findViewById(sex)).setChecked(true);
		fill(a, nian, shen, ti);
		a.findViewById(R.id.jisuan).performClick();
		// A valid calculation makes the input screen finish itself, so if validation rejected the
		// input this assertion fails before any Intent is read.
		assertTrue(a.isFinishing());
		return shadowOf(a).getNextStartedActivity();
	}

	/** Back key down and up, as the device sends it; returns the exit prompt. */
	static AlertDialog back(Activity a) {
		// Down and up are sent as one press; the prompt must show while the Activity is not
		// finishing.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertFalse(a.isFinishing());
		return d;
	}

	/** The exit prompt's negative button leaves the screen open, its positive one finishes it. */
	static void exitPrompt(Activity a) {
		back(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the queued dialog click handling before isFinishing is
		// checked.
		ShadowLooper.idleMainLooper();
		assertFalse(a.isFinishing());
		// A fresh back press opens a new dialog, because the first one has been answered.
		back(a).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
	}

	@Test
	public void opensWithEveryViewItLooksUp() {
		MainActivity a = open();
		for (int id : new int[] { R.id.sex, R.id.nan, R.id.nv, R.id.nianling, R.id.shengao,
				R.id.tizhong, R.id.jisuan, R.id.chongzhi }) {
			assertNotNull(a.findViewById(id));
		}
	}

	@Test
	public void calculateStartsDaanWithTheValues() {
		Intent i = jisuan(R.id.nan, "30", "170", "65");
		assertEquals(daan.class.getName(), i.getComponent().getClassName());
		assertEquals("先生", i.getStringExtra("XING"));
		assertEquals("30", i.getStringExtra("NIAN"));
		assertEquals("170", i.getStringExtra("SHEN"));
		assertEquals("65", i.getStringExtra("TI"));
		assertEquals("美女", jisuan(R.id.nv, "30", "170", "65").getStringExtra("XING"));
	}

	@Test
	public void anEmptyFieldIsAskedForInOrder() {
		MainActivity a = open();
		// The second case leaves both height and weight empty but expects only the height prompt,
		// so the fields are checked in order and the first gap is reported; a height of 0 counts
		// as missing too.
		String[][] cases = { { "", "170", "65", "请输入您的年龄" }, { "30", "", "", "请输入您的身高" },
				{ "30", "0", "65", "请输入您的身高" },
				{ "30", "170", "", "请输入您的体重" } };
		for (String[] c : cases) {
			// The same activity is reused, and each fill overwrites all three fields before the
			// click.
			fill(a, c[0], c[1], c[2]);
			a.findViewById(R.id.jisuan).performClick();
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("提示", shadowOf(d).getTitle().toString());
			assertEquals(c[3], shadowOf(d).getMessage().toString());
			// The neutral button closes the prompt, which must be gone once the looper has run.
			d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			ShadowLooper.idleMainLooper();
			assertFalse(d.isShowing());
		}
		// No case may start the result screen or finish the input screen.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(a.isFinishing());
	}

	@Test
	public void resetEmptiesTheFieldsAndFocusesAge() {
		MainActivity a = open();
		fill(a, "30", "170", "65");
		// Focus starts on the weight field, so the check below shows that the reset moved it to
		// age.
		a.findViewById(R.id.tizhong).requestFocus();
		a.findViewById(R.id.chongzhi).performClick();
		for (int id : new int[] { R.id.nianling, R.id.shengao, R.id.tizhong }) {
			assertEquals("", ((EditText) a.findViewById(id)).getText().toString());
		}
		assertTrue(a.findViewById(R.id.nianling).hasFocus());
	}

	@Test
	public void backKeyAsksToExit() {
		exitPrompt(open());
	}
}
