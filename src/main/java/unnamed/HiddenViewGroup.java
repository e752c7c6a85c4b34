/*
 * View group that reports a zero size, ignores layout and layout requests, and starts with one sh1
 * child recorded in both view lists.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.juwanh.autoqqpet.R;

import java.util.ArrayList;

public final class HiddenViewGroup extends ViewGroup {
	public final di0 pool;
	public final int columnCount;
	public int childIndex;
	public final ArrayList views;
	public final ArrayList shownViews;

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	@Override
	public final void requestLayout() {
	}

	public HiddenViewGroup(Context context) {
		super(context);
		this.columnCount = 5;
		this.views = new ArrayList();
		this.shownViews = new ArrayList();
		this.pool = new di0(23);
		// Lets children draw outside this group's zero-size bounds.
		setClipChildren(false);
		sh1 popupViewHolder = new sh1(context);
		addView(popupViewHolder);
		this.views.add(popupViewHolder);
		this.shownViews.add(popupViewHolder);
		this.childIndex = 1;
		setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
	}
}
