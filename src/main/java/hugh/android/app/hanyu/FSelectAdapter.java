/*
 * List adapter for the favorites screen that keeps a checked flag and an optional note text for
 * each entry of activity.items. Row views are inflated once and reused through a RowHolder tag.
 * Each getView call binds the text, the note and the check state, and attaches new
 * FCheckChangeListener and FRowClickListener objects for that position. Those listeners write back
 * into checked and annotations, and the toggle methods call notifyDataSetChanged so the list
 * redraws. getCheckedPositions gives the delete flow its selection.
 */
package hugh.android.app.hanyu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.CipherUtil;

final class FSelectAdapter extends BaseAdapter {

	final FActivity activity;
	/**
	 * Both arrays are indexed like activity.items and sized once in the constructor, so they match
	 * only the item array that existed at construction.
	 */
	boolean checked[];
	String annotations[];
	LayoutInflater inflater;

	FSelectAdapter(final FActivity activity) {
		this.activity = activity;
		inflater = null;
		checked = new boolean[activity.items.length];
		annotations = new String[activity.items.length];
	}

	public final void toggleChecked(int position) {
		if (checked[position])
			checked[position] = false;
		else
			checked[position] = true;
		notifyDataSetChanged();
	}

	/**
	 * A null annotation becomes def and a non-null one becomes null, so repeated taps show and
	 * hide the note. In traditional mode def passes through CipherUtil.toTraditional first.
	 */
	public final void toggleAnnotation(int position, String def) {
		if (AppSettings.traditionalChinese)
			def = CipherUtil.toTraditional(def);
		if (annotations[position] == null)
			annotations[position] = def;
		else
			annotations[position] = null;
		notifyDataSetChanged();
	}

	/**
	 * Makes two passes: the first counts the set flags to size the result, the second fills in
	 * their indices. For example, flags {true,false,true} give {0,2}.
	 */
	public final int[] getCheckedPositions() {
		// A null or empty array gives an empty result rather than null, so callers can read its
		// length directly.
		if (checked == null || checked.length == 0)
			return new int[0];
		int i = 0;
		int positions[];
		for (int j = 0; j < checked.length; j++)
			if (checked[j])
				i++;
		positions = new int[i];
		int k = 0;
		for (int l = 0; l < checked.length; l++)
			if (checked[l])
				positions[k++] = l;
		return positions;
	}

	public final int getCount() {
		return activity.items.length;
	}

	/**
	 * Items and ids are not exposed through the adapter; rows and listeners read activity.items
	 * directly by position.
	 */
	public final Object getItem(int i) {
		return null;
	}

	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		RowHolder rowholder;
		if (view == null) {
			// The inflater is fetched lazily from the shared context and kept for later rows.
			if (inflater == null)
				inflater = (LayoutInflater) FActivity.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.favorite_item, null);
			rowholder = new RowHolder();
			rowholder.word = (TextView) view.findViewById(R.id.word);
			rowholder.note = (TextView) view.findViewById(R.id.note);
			// Note colour and size come from the settings when the row is inflated, so a recycled
			// row keeps the styling it was created with.
			rowholder.note.setTextColor(AppSettings.fontColor);
			rowholder.note.setTextSize(AppSettings.fontSize);
			rowholder.meaning = (TextView) view.findViewById(R.id.meaning);
			rowholder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
			rowholder.container = (LinearLayout) view
					.findViewById(R.id.container);
			view.setTag(rowholder);
		} else {
			rowholder = (RowHolder) view.getTag();
		}
		rowholder.word.setText(activity.items[i].toString());
		rowholder.meaning.setText(activity.items[i].meaning);
		rowholder.note.setText(annotations[i]);
		// The new listener is attached before setChecked. When a recycled box's state differs,
		// setChecked fires that listener, which stores the same value and, if the panel is hidden,
		// shows it with the hint.
		rowholder.checkBox.setOnCheckedChangeListener(new FCheckChangeListener(this, i));
		if (checked[i])
			rowholder.checkBox.setChecked(true);
		else
			rowholder.checkBox.setChecked(false);
		rowholder.container.setOnClickListener(new FRowClickListener(this, i));
		return view;
	}
}
