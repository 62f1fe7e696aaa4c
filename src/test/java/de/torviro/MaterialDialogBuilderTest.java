package de.torviro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class MaterialDialogBuilderTest {
	@Test
	public void helpDialogShowsTitleTextAndButton() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(activity, null, null, "galvadex.madahi.mv", MaterialDialogBuilderTest.class.getName());
		MaterialDialogBuilder md = new MaterialDialogBuilder();
		md.Initialize(ba, "ma1");
		md.title("Help");
		md.titleColor(Color.RED);
		md.content("Download once, then play offline.");
		md.positiveText("OK");
		md.positiveColor(Color.BLUE);
		md.contentColor(Color.BLACK);
		md.show();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help", shadowOf(dialog).getTitle().toString());
		assertEquals("Download once, then play offline.", shadowOf(dialog).getMessage().toString());
		Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("OK", ok.getText().toString());
		assertEquals(Color.BLUE, ok.getCurrentTextColor());
	}
}
