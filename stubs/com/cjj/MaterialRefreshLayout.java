// Stand-in for the MaterialRefreshLayout library's pull-to-refresh container (com.cjj): a FrameLayout
// that holds the list; nothing in the project calls its refresh members.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
	public MaterialRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
