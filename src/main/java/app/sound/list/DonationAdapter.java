/*
 * Shows five fixed donation choices in a list. Each choice is built from four parallel arrays of
 * title, price, description and icon. getView reuses or inflates a donation row, fills whichever
 * of its four views the layout holds, and skips any it does not find.
 */
package app.sound.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nick.mowen.soundplugin.R;

import app.maininfo.MainInfo;

import java.util.ArrayList;

public final class DonationAdapter extends ArrayAdapter<MainInfo> {

	/**
	 * Static because it is called inside the super(...) argument, before any instance field
	 * exists.
	 */
	private static ArrayList<MainInfo> createItems() {
		ArrayList<MainInfo> mainInfo = new ArrayList<>();
		//donation info
		String[] title = {"Soda:", "Hot Dog:", "Sandwich:", "Meal:", "Full Course Meal:"};
		String[] price = {"$1.08", "$2.14", "$3.18", "$5.78", "$9.28"};
		String[] description = {"Gives me energy for my all night coding sessions.",
			"A nice juicy hot dog would make my day!",
			"What better to go with a soda than a sandwich?",
			"Yes, even developers have to fill their stomachs sometimes.",
			"A fine dining experience from an extra generous person!"};
		int[] image = {
			R.drawable.ic_local_drink, R.drawable.ic_fastfood, R.drawable.ic_local_pizza,
			R.drawable.ic_restaurant_menu, R.drawable.ic_room_service
		};

		// The bound 4 covers indices 0 through 4, so each of the four arrays must hold at least
		// five entries, and a new entry needs this bound raised.
		for (int i = 0; i <= 4; i++) {
			MainInfo info = new MainInfo();
			info.title = title[i];
			info.price = price[i];
			info.description = description[i];
			info.image = image[i];
			// i always equals the current size here, so add(i, info) appends.
			mainInfo.add(i, info);
		}
		return mainInfo;
	}

	public final LayoutInflater inflater;

	public DonationAdapter(Context context, int resource) {
		super(context, resource, createItems());
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, and only a null convertView costs an inflate.
		View view = convertView;
		if (view == null) {
			view = this.inflater.inflate(R.layout.layout_donation_row, parent, false);
		}

		// A null item leaves the view unchanged and still returns it.
		MainInfo item = getItem(position);
		if (item != null) {
			TextView txtTitle = (TextView) view.findViewById(R.id.title);
			TextView txtPrice = (TextView) view.findViewById(R.id.price);
			TextView txtDesc = (TextView) view.findViewById(R.id.description);
			ImageView img = (ImageView) view.findViewById(R.id.icon);

			if (txtTitle != null) {
				txtTitle.setText(item.title);
			}
			if (txtPrice != null) {
				txtPrice.setText(item.price);
			}
			if (txtDesc != null) {
				txtDesc.setText(item.description);
			}
			if (img != null) {
				// image holds a drawable resource id taken from the image array.
				img.setImageResource(item.image);
			}
		}

		return view;
	}
}
