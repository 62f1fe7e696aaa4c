/*
 * Checks that SetXfermode turns each upper-case mode name into its BlendMode on the wrapped paint,
 * and that a name it does not match leaves the last mode in place.
 */
package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;

import android.graphics.BlendMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Hitex_PaintTest {
	@Test
	public void xfermodeNamesPickTheirModesAndOthersKeepTheLastOne() {
		Hitex_Paint paint = new Hitex_Paint();
		paint.Initialize();
		String[] names = {"LIGHTEN", "ADD", "DARKEN", "MULTIPLY", "OVERLAY", "SCREEN", "CLEAR"};
		// Paired with the names by index; ADD maps to PLUS and MULTIPLY to MODULATE.
		BlendMode[] modes = {BlendMode.LIGHTEN, BlendMode.PLUS, BlendMode.DARKEN, BlendMode.MODULATE, BlendMode.OVERLAY,
				BlendMode.SCREEN, BlendMode.CLEAR};
		for (int i = 0; i < names.length; i++) {
			paint.SetXfermode(names[i]);
			assertEquals(names[i], modes[i], paint.getObject().getBlendMode());
		}
		// The lower-case name matches nothing, so the CLEAR set by the loop's last name stays;
		// name matching is case-sensitive.
		paint.SetXfermode("multiply");
		assertEquals(BlendMode.CLEAR, paint.getObject().getBlendMode());
	}
}
