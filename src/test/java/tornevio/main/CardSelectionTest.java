/*
 * Drives CardSelection under Robolectric and checks what it writes to the shared preferences file
 * named after the package. Each test clicks a value button, then a suit button, and reads back the
 * stored PlayingCard string. One test opens the picker from the exact intent the MainActivity menu
 * started, so the whole flow is exercised end to end. All activities in a test share the one
 * preferences file, so every pick overwrites the same key.
 */
package tornevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.risingcardtreasure.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tornevio.trick.UnityPlayerNativeActivity;

@RunWith(RobolectricTestRunner.class)
public class CardSelectionTest {

	/**
	 * Step-1 buttons for values 1 to 13, where index value-1 holds the button for that value.
	 */
	private static final int[] VALUES = {R.id.btnchoise1_step1, R.id.btnchoise2_step1, R.id.btnchoise3_step1,
			R.id.btnchoise4_step1, R.id.btnchoise5_step1, R.id.btnchoise6_step1, R.id.btnchoise7_step1,
			R.id.btnchoise8_step1, R.id.btnchoise9_step1, R.id.btnchoise10_step1, R.id.btnchoise11_step1,
			R.id.btnchoise12_step1, R.id.btnchoise13_step1};
	/**
	 * Step-2 buttons for suits 1 to 4, indexed by suit-1.
	 */
	private static final int[] SUITS = {R.id.btnchoise1_step2, R.id.btnchoise2_step2, R.id.btnchoise3_step2,
			R.id.btnchoise4_step2};

	/**
	 * Same file name and private mode the picker writes to, so reads here see its commits.
	 */
	private static SharedPreferences preferences() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	private static CardSelection open() {
		return Robolectric.buildActivity(CardSelection.class).setup().get();
	}

	/**
	 * Builds a fresh picker on each call, with value and suit counted from 1. A value outside 1 to
	 * 13 or a suit outside 1 to 4 throws ArrayIndexOutOfBoundsException from the arrays. Returns
	 * null when nothing was stored.
	 */
	private static String pick(int value, int suit) {
		CardSelection picker = open();
		picker.findViewById(VALUES[value - 1]).performClick();
		picker.findViewById(SUITS[suit - 1]).performClick();
		return preferences().getString("PlayingCard", null);
	}

	@Test
	public void valueThenSuitStoresTheCardAndStartsTheTrick() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu.findViewById(R.id.button_1_en).performClick();
		// Built from the menu's own intent, so any extras the menu adds reach CardSelection.
		CardSelection picker = Robolectric.buildActivity(CardSelection.class,
				shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
		assertEquals(View.GONE, picker.findViewById(R.id.step2_layout).getVisibility());

		picker.findViewById(R.id.btnchoise5_step1).performClick();
		assertEquals(View.GONE, picker.findViewById(R.id.step1_layout).getVisibility());
		assertEquals(View.VISIBLE, picker.findViewById(R.id.step2_layout).getVisibility());

		picker.findViewById(R.id.btnchoise2_step2).performClick();
		// Value 5 with the second suit button: 13 + 4 = 17.
		assertEquals("17", preferences().getString("PlayingCard", null));
		assertEquals(UnityPlayerNativeActivity.class.getName(),
				shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
		// The menu finishes itself on a RESULT_OK from this picker.
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertTrue(picker.isFinishing());
	}

	@Test
	public void openingClearsTheCardAndShowsEveryModel() {
		// Stale values are seeded first, so the asserts below only pass if opening rewrites them.
		SharedPreferences.Editor editor = preferences().edit().putString("PlayingCard", "17");
		for (int i = 1; i <= 7; i++) {
			editor.putString("model" + i + "visible", "hidden");
		}
		editor.commit();
		open();
		// The empty string, not null, shows the key is rewritten rather than removed.
		assertEquals("", preferences().getString("PlayingCard", null));
		for (int i = 1; i <= 7; i++) {
			assertEquals("visible", preferences().getString("model" + i + "visible", null));
		}
	}

	@Test
	public void everyValueAndSuitGivesItsCard() {
		for (int value = 1; value <= 13; value++) {
			// The first suit button adds nothing, so values 1 to 13 give "0" to "12".
			assertEquals(String.valueOf(value - 1), pick(value, 1));
		}
		// 13 with the third suit gives 51 = 39 + 12, and 1 with the fourth gives 26. The third and
		// fourth suit buttons therefore add 39 and 26, not in button order.
		assertEquals("51", pick(13, 3));
		assertEquals("26", pick(1, 4));
	}
}
