/*
 * Robolectric tests checking the generated R class against packaged resources: one walks R's
 * nested classes by reflection, checking each public constant resolves to a matching resource
 * name; the other loads one resource of each kind.
 */
package com.seltemex.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantNamesItsResource() throws Exception {
		Resources res = context.getResources();
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// For example, field tianmu_anim_rotating in nested class anim must resolve to
				// "com.seltemex.res:anim/tianmu_anim_rotating".
				String name = "com.seltemex.res:" + type.getSimpleName() + "/" + field.getName();
				assertEquals(name, res.getResourceName(field.getInt(null)));
				count++;
			}
		}
		// Counts fields across all nested classes, so adding or removing any resource constant
		// fails here.
		assertEquals(641, count);
	}

	@Test
	public void eachKindLoads() throws Exception {
		Resources res = context.getResources();
		assertEquals("Pull to refresh", res.getString(R.string.tianmu_string_pull_to_refresh));
		assertEquals(0xff58321b, res.getColor(R.color.tianmu_color_color_58321B, null));
		FrameLayout parent = new FrameLayout(context);
		View view = LayoutInflater.from(context).inflate(R.layout.tianmu_layout_dialog_login, parent, false);
		assertTrue(view instanceof FrameLayout);
		assertTrue(AnimationUtils.loadAnimation(context, R.anim.tianmu_anim_rotating) instanceof AnimationSet);
		assertEquals(1, res.getDrawable(R.drawable.tianmu_drawable_ic_logo, null).getIntrinsicWidth());
		try (InputStream in = res.openRawResource(R.raw.tianmu_raw_agreement)) {
			// read returns -1 at end of stream, so the raw resource must be empty.
			assertEquals(-1, in.read());
		}
		Resources.Theme theme = res.newTheme();
		// No assertion follows; the test fails only if applying the style throws.
		theme.applyStyle(R.style.tianmu_style_Theme_NoBackgroundAndTitleMain, true);
	}
}
