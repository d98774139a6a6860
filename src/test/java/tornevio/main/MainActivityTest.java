/*
 * Checks MainActivity's menu under Robolectric: which language's views are shown, how view sizes
 * come from the display, which URIs its buttons and icons send as ACTION_VIEW intents, and how it
 * reacts to the card picker's result. Most tests build one activity, click views by id, then take
 * the next started intent from the activity's shadow. Taking that intent consumes it, so the next
 * click is read fresh. Locale and screen size are switched with qualifiers. The link test switches
 * the locale on an already built activity, so the page must be chosen when the button is clicked,
 * not when the menu is built.
 */
package tornevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import com.risingcardtreasure.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Both language menus sit in the same view tree, and only one of them is shown at a time.
	 */
	private static final int[] FR = {R.id.title_fr, R.id.button_1_fr, R.id.button_2_fr, R.id.button_3_fr, R.id.button_4_fr};
	private static final int[] EN = {R.id.title_en, R.id.button_1_en, R.id.button_2_en, R.id.button_3_en, R.id.button_4_en};

	private static MainActivity open() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * isShown also checks every ancestor, so a view inside a hidden language layout counts as
	 * hidden.
	 */
	private static void assertShown(Activity activity, int[] ids, boolean shown) {
		for (int id : ids) {
			assertEquals(shown, activity.findViewById(id).isShown());
		}
	}

	/**
	 * Fails with a NullPointerException if the click started nothing, and asserts the action
	 * before returning the URI.
	 */
	private static String click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	@Config(qualifiers = "en")
	public void englishMenuShowsAndFrenchHides() {
		MainActivity activity = open();
		assertShown(activity, EN, true);
		assertShown(activity, FR, false);
	}

	@Test
	@Config(qualifiers = "fr")
	public void frenchMenuShowsAndEnglishHides() {
		MainActivity activity = open();
		assertShown(activity, FR, true);
		assertShown(activity, EN, false);
	}

	@Test
	public void menuIsSizedFromTheScreen() {
		String[] sizes = {"small", "normal", "large", "xlarge"};
		// Icons are a quarter of the width on small and normal screens and a fifth on large and
		// xlarge.
		int[] iconParts = {4, 4, 5, 5};
		for (int i = 0; i < sizes.length; i++) {
			RuntimeEnvironment.setQualifiers(sizes[i]);
			MainActivity activity = open();
			int width = activity.getResources().getDisplayMetrics().widthPixels;
			int height = activity.getResources().getDisplayMetrics().heightPixels;
			// Integer division truncates: a 480-pixel width expects 480*500/1350 = 177.
			assertSize(activity, R.id.title_en, width, width*500/1350);
			for (int id : new int[] {R.id.button_1_en, R.id.button_2_en, R.id.button_3_en, R.id.button_4_en}) {
				assertSize(activity, id, width, width*180/1350);
			}
			for (int id : new int[] {R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4}) {
				assertSize(activity, id, width/iconParts[i], width/iconParts[i]);
			}
			// Both language layouts get the same size, whichever one is shown.
			assertSize(activity, R.id.LTfr, width, height*93/100);
			assertSize(activity, R.id.LTen, width, height*93/100);
			assertSize(activity, R.id.LinearLayoutbottom, width, height*20/100);
		}
	}

	private static void assertSize(Activity activity, int id, int width, int height) {
		// The cast fails if the view's parent is not a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.findViewById(id).getLayoutParams();
		assertEquals(width, params.width);
		assertEquals(height, params.height);
	}

	@Test
	public void appPageFollowsTheLanguage() {
		MainActivity activity = open();
		// Pairs of locale qualifier and expected page suffix. ar expects the ru page, and ko,
		// which has no page of its own, expects the en page.
		String[][] pages = {{"fr", "fr"}, {"en", "en"}, {"zh", "cn"}, {"de", "de"}, {"es", "es"}, {"it", "it"},
				{"ja", "jp"}, {"pt", "pt"}, {"ru", "ru"}, {"ar", "ru"}, {"ko", "en"}};
		for (String[] page : pages) {
			RuntimeEnvironment.setQualifiers(page[0]);
			// The same activity is reused across every locale.
			assertEquals("https://my.pages.example/rising_card_treasure_" + page[1] + ".htm", click(activity, R.id.button_2_en));
		}
	}

	@Test
	public void linksOpenTheirPages() {
		MainActivity activity = open();
		assertEquals("https://my.pages.example/publisher.htm", click(activity, R.id.button_3_en));
		assertEquals("market://search?q=pub:Example Publisher", click(activity, R.id.button_4_en));
		assertEquals("https://www.pages.example", click(activity, R.id.icon1));
		assertEquals("https://www.videos.example", click(activity, R.id.icon4));
	}

	@Test
	public void linksWithoutTheirAppFallBackOrOpenNothing() {
		MainActivity activity = open();
		// From here on, an intent that no registered activity resolves starts nothing. The market
		// link has no handler yet, so its click must not throw out of the test.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.button_4_en).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// With only a generic https handler, icon2 falls back to a web page and icon3 opens its
		// web URL with no target package.
		register("com.example.browser", "https");
		assertEquals("https://touch.facebook.com/example.page", click(activity, R.id.icon2));
		activity.findViewById(R.id.icon3).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("https://www.youtube.com/user/ExampleChannel", intent.getDataString());
		assertNull(intent.getPackage());

		// Once handlers for the fb scheme and the video app's package exist, icon2 switches to its
		// app URI and icon3 pins that package.
		register("com.facebook.katana", "fb");
		register("com.google.android.youtube", "https");
		assertEquals("fb://page/FACEBOOK_PAGE_ID", click(activity, R.id.icon2));
		activity.findViewById(R.id.icon3).performClick();
		assertEquals("com.google.android.youtube", shadowOf(activity).getNextStartedActivity().getPackage());
	}

	/**
	 * Adds a fake activity whose filter matches VIEW intents for one scheme. CATEGORY_DEFAULT is
	 * needed because implicit startActivity intents carry that category.
	 */
	private static void register(String packageName, String scheme) {
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName viewer = new ComponentName(packageName, packageName + ".Viewer");
		packages.addActivityIfNotPresent(viewer);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		packages.addIntentFilterForActivity(viewer, filter);
	}

	@Test
	public void configurationChangeReachesTheFramework() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// A one-element array lets the anonymous callback record the call.
		final boolean[] told = {false};
		controller.get().registerComponentCallbacks(new ComponentCallbacks() {
			public void onConfigurationChanged(Configuration newConfig) {
				told[0] = true;
			}

			public void onLowMemory() {
			}
		});
		// A change that needs no restart reaches onConfigurationChanged, as a declared one does.
		controller.configurationChange(new Configuration(controller.get().getResources().getConfiguration()));
		assertTrue(told[0]);
	}

	@Test
	public void chosenCardClosesTheMenuAndBackKeepsIt() {
		MainActivity activity = open();
		activity.findViewById(R.id.button_1_en).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CardSelection.class.getName(), picker.intent.getComponent().getClassName());
		// The menu must ask for the picker with request code 8.
		assertEquals(8, picker.requestCode);

		// A cancelled pick leaves the menu open; only RESULT_OK closes it.
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
	}
}
