/*
 * Runs each user path under Robolectric against the real database file. Every test first launches
 * the activity the manifest names, so the database is installed, then clicks through screens or
 * sets Global fields and starts a screen directly. follow reads the intent an activity fired,
 * checks its target and builds that target with the same intent, so screens are reached as the app
 * reaches them. Because Global is static and shared between tests, a screen started directly has
 * the fields it reads set just before.
 */
package com.evnonor.cooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSQLiteConnection;

/**
 * The app's jobs, each started as a user starts it: the launcher first, which installs the
 * recipe database, then the screens that the job passes through.
 */
@RunWith(RobolectricTestRunner.class)
public class CookingTest {

	/**
	 * The Robolectric application; its database path is where the launcher installs the file and
	 * where dishes opens it.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Resolves the launcher from the package's launch intent rather than naming MainActivity, so
	 * the first test also checks the manifest; setup runs create, start and resume, which is what
	 * installs the database.
	 */
	private Activity launch() throws Exception {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	private static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Asserts that `from` opened `screen`, then starts it as the system would. */
	private static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/**
	 * Builds the row through the adapter's getView instead of finding a laid-out child, then
	 * clicks it with position as both position and id; the returned row carries the tag and images
	 * the adapter set.
	 */
	private static View click(AdapterView<?> list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		return row;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Reads through the Robolectric shadow which drawable resource the image was created from, so
	 * it can be compared with R.drawable constants.
	 */
	private static int shownResource(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Returns the detail_master row count, then deletes the row with detail_id 7 as a marker: if a
	 * later launch copied the file again the count would be 7 again, while a kept file gives one
	 * less.
	 */
	private long dishes() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("cooking").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		long count = DatabaseUtils.queryNumEntries(db, "detail_master");
		db.delete("detail_master", "detail_id=?", new String[] {"7"});
		db.close();
		return count;
	}

	@Test
	public void startInstallsTheDatabaseOnceFromTheLauncher() throws Exception {
		// As on a phone, where an app's database is kept in WAL mode unless it asks otherwise.
		ShadowSQLiteConnection.setDefaultJournalMode("WAL");
		assertTrue(launch() instanceof MainActivity);
		assertEquals(7, dishes());
		// A second start finds the installed file (one dish deleted above) and copies nothing.
		launch();
		assertEquals(6, dishes());
	}

	@Test
	public void eachKindOpensItsCategories() throws Exception {
		Activity main = launch();
		main.findViewById(R.id.non_veg).performClick();
		assertEquals(2, Global.vrnv);
		Level_one_Activity one = follow(main, Level_one_Activity.class);
		// The shipped data has one non-veg category and two veg ones.
		assertEquals(1, ((AdapterView<?>) one.findViewById(R.id.listcontent)).getCount());

		main = launch();
		main.findViewById(R.id.veg).performClick();
		assertEquals(1, Global.vrnv);
		one = follow(main, Level_one_Activity.class);
		assertEquals(2, ((AdapterView<?>) one.findViewById(R.id.listcontent)).getCount());
	}

	@Test
	public void categoryOpensItsDishesAndBackGoesHome() throws Exception {
		launch();
		Global.vrnv = 1;
		// act_level is set to 2 so the assert below proves onCreate resets it to 1.
		Global.act_level = 2;
		Level_one_Activity one = start(Level_one_Activity.class);
		assertEquals(1, Global.act_level);
		// Row 1 is Poriyal with sk_id 2, which reaches m_cat_id through the row's tag.
		View row = click((AdapterView<?>) one.findViewById(R.id.listcontent), 1);
		assertEquals(R.drawable.cat_poriyal, shownResource((ImageView) row.findViewById(R.id.list_thmb)));
		assertEquals("Poriyal", Global.levelone);
		assertEquals(2, Global.m_cat_id);
		Level_two_Activity two = follow(one, Level_two_Activity.class);
		assertEquals("Poriyal", text(two, R.id.textView1));
		assertEquals(2, ((AdapterView<?>) two.findViewById(R.id.maincontent)).getCount());

		one.onBackPressed();
		follow(one, MainActivity.class);
	}

	@Test
	public void dishOpensItsRecipeWithTheBannerBelow() throws Exception {
		launch();
		Global.m_cat_id = 3;
		Global.levelone = "Kozhi";
		// The controller is kept so the screen can be taken through pause, stop and destroy at the
		// end, failing the test if any of those steps throws.
		ActivityController<Level_two_Activity> controller = Robolectric.buildActivity(Level_two_Activity.class).setup();
		Level_two_Activity two = controller.get();
		assertEquals("Kozhi", text(two, R.id.textView1));
		// The banner is the footer's first child; here it is the stub AdView.
		assertTrue(((LinearLayout) two.findViewById(R.id.footer_layout)).getChildAt(0) instanceof AdView);
		View cell = click((AdapterView<?>) two.findViewById(R.id.maincontent), 1);
		assertEquals(R.drawable.item_7, shownResource((ImageView) cell.findViewById(R.id.thmb_icon)));
		// Cell 1 is dish 7, Pepper Chicken; the tap stores its id and caption in Global for
		// Detail_Activity.
		assertEquals(7, Global.d_cat_id);
		assertEquals("Pepper Chicken", Global.p_caption);
		follow(two, Detail_Activity.class);

		two.findViewById(R.id.nav_home).performClick();
		follow(two, MainActivity.class);
		two.onBackPressed();
		follow(two, Level_one_Activity.class);
		controller.pause().stop().destroy();
	}

	@Test
	public void recipeShowsIngredientsAndMethodInEitherLanguage() throws Exception {
		launch();
		Global.vrnv = 2;
		// vrnv 2 picks the non-veg background and lang_id 1 the English headings; the second run
		// below switches both.
		Global.d_cat_id = 6;
		Global.p_caption = "Chicken Curry";
		Global.lang_id = 1;
		Detail_Activity detail = start(Detail_Activity.class);
		assertEquals("Chicken Curry", text(detail, R.id.det_caption));
		assertEquals("Ingredients", text(detail, R.id.ingredents));
		assertEquals("Method", text(detail, R.id.preparation));
		assertEquals(R.drawable.non_veg_detail, shownResource((ImageView) detail.findViewById(R.id.detail_bg)));
		LinearLayout holder = detail.findViewById(R.id.level_one_holder);
		// The holder gets three child rows; row 1 pairs the ingredient Onion with the amount 2.
		assertEquals(3, holder.getChildCount());
		assertEquals("Onion", ((TextView) holder.getChildAt(1).findViewById(R.id.list_caption)).getText().toString());
		assertEquals("2", ((TextView) holder.getChildAt(1).findViewById(R.id.list_rslt)).getText().toString());
		assertTrue(text(detail, R.id.description_txt).startsWith("Brown the onions"));
		assertTrue(((LinearLayout) detail.findViewById(R.id.footer_layout)).getChildAt(0) instanceof AdView);
		detail.findViewById(R.id.nav_home).performClick();
		follow(detail, MainActivity.class);
		detail.onBackPressed();
		follow(detail, Level_two_Activity.class);

		Global.vrnv = 1;
		Global.lang_id = 2;
		detail = start(Detail_Activity.class);
		assertEquals("Thevaiyana porutkal", text(detail, R.id.ingredents));
		assertEquals("Seimurai", text(detail, R.id.preparation));
		assertEquals(R.drawable.veg_detail, shownResource((ImageView) detail.findViewById(R.id.detail_bg)));
	}

	@Test
	public void quickMenuOpensCategoriesThenDishes() throws Exception {
		launch();
		// No act_level is set: Level_one_Activity sets it to 1, which makes a menu tap open a
		// category.
		Global.vrnv = 1;
		Global.levelone = "";
		Level_one_Activity one = start(Level_one_Activity.class);
		one.findViewById(R.id.nav_menu).performClick();
		MenuClass menu = follow(one, MenuClass.class);
		AdapterView<?> list = menu.findViewById(R.id.listviewmenu);
		assertEquals(2, list.getCount());
		click(list, 0);
		assertEquals(1, Global.m_cat_id);
		Level_two_Activity two = follow(menu, Level_two_Activity.class);
		assertEquals("Kuzhambu", text(two, R.id.textView1));

		// From Level_two the menu lists the category's three dishes, and entry 2 opens dish 3.
		two.findViewById(R.id.nav_menu).performClick();
		menu = follow(two, MenuClass.class);
		list = menu.findViewById(R.id.listviewmenu);
		assertEquals(3, list.getCount());
		click(list, 2);
		assertEquals(3, Global.d_cat_id);
		Detail_Activity detail = follow(menu, Detail_Activity.class);
		assertEquals("Mor Kuzhambu", text(detail, R.id.det_caption));

		// A menu started on its own and backed out only finishes; it starts no other screen.
		menu = start(MenuClass.class);
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
