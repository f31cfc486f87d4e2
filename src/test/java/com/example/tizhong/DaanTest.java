/*
 * Robolectric tests of the daan result screen. Each test builds it from the Intent that
 * MainActivityTest.jisuan captures from a real click on the input screen, so the extras must match
 * between the two screens. The helpers open the screen and read a TextView's text. The tests check
 * the shown values, the standard weight, the index bands, the return button and the back-key exit
 * prompt.
 */
package com.example.tizhong;

import static com.example.tizhong.MainActivityTest.jisuan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaanTest {

	/**
	 * setup() takes the activity through create, start and resume, so its views are already filled
	 * when they are read.
	 */
	static daan open(int sex, String nian, String shen, String ti) {
		return Robolectric.buildActivity(daan.class, jisuan(sex, nian, shen, ti)).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheValuesStandardWeightAndIndex() {
		daan a = open(R.id.nan, "30", "170", "65");
		assertEquals("先生 您好", text(a, R.id.textxingbie));
		assertTrue(text(a, R.id.textnianling).contains("30"));
		assertTrue(text(a, R.id.textshengao).contains("170"));
		assertTrue(text(a, R.id.texttizhong).contains("65"));
		assertTrue(text(a, R.id.textbiaozhun1).endsWith("63.00kg"));
		// 65 / 1.70² = 65 / 2.89 ≈ 22.49, shown with two decimals.
		assertTrue(text(a, R.id.textzhishu).startsWith("您的体质指数是22.49  属于正常。"));
		assertTrue(text(open(R.id.nv, "30", "170", "65"), R.id.textbiaozhun1).endsWith("60.00kg"));
		// a locale with a decimal comma
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		// The index must still print with a dot under a decimal-comma locale, and the finally
		// block restores the default locale so later tests don't run under it.
		try {
			a = open(R.id.nan, "30", "170", "65");
			assertTrue(text(a, R.id.textzhishu).startsWith("您的体质指数是22.49"));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void bands() {
		// weight at 170 cm → index: 50 → 17.30, 72.25 → 25.00, 92.48 → 32.00, 92.6 → 32.04
		String[][] cases = { { "50", "17.30  属于过轻。" }, { "72.25", "25.00  属于肥胖。" },
				{ "92.48", "32.00  属于肥胖。" }, { "92.6", "32.04  属于过度肥胖。" } };
		// The weights sit at band edges: 25.00 already falls in the third band and 32.00 stays in
		// it, while 32.04 moves to the next.
		for (String[] c : cases) {
			String zs = text(open(R.id.nan, "30", "170", c[0]), R.id.textzhishu);
			assertTrue(zs, zs.startsWith("您的体质指数是" + c[1]));
		}
	}

	@Test
	public void returnStartsTheInputScreen() {
		daan a = open(R.id.nan, "30", "170", "65");
		a.findViewById(R.id.fanhui).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void backKeyAsksToExit() {
		MainActivityTest.exitPrompt(open(R.id.nan, "30", "170", "65"));
	}
}
