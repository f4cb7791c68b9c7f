/*
 * Shows the create-ad section buttons and a cart button for SollatraCreateAdActivity. Each child
 * button of the sections layout is registered with the activity under its tag, along with a
 * section fragment made from that tag, and a click opens that section. refreshSectionButtons later
 * asks the activity for the draft behind each tagged button and updates the button's state and
 * left drawable from it. The toggle menu item appears only when the activity's pane can slide.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.LayoutRes;
import app.di.MenuIds;
import app.di.StringIds;
import app.di.ViewIds;
import sell.media.model.SellDraft;

public class SellSectionsFragment	extends Fragment {

	private View rootView;
	private LinearLayout sectionsLayout;
	private SollatraCreateAdActivity activity;

	private TextView cartButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the framework never calls onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof SollatraCreateAdActivity) {
			activity = (SollatraCreateAdActivity)context;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		if(activity.isPaneSlideable())
			menuInflater.inflate(MenuIds.sell_module_sell_sections_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == ViewIds.sell_sections_toggle){
			activity.toggleSlidingPane();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutRes.sell_module_sell_sections, container, false);

		sectionsLayout = (LinearLayout) rootView.findViewById(ViewIds.sell_sections);

		cartButton = (TextView) rootView.findViewById(ViewIds.sell_cart);
		cartButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.showCartDialog();
			}
		});

		Button mediaButton = rootView.findViewById(ViewIds.sell_media);
		mediaButton.setText(StringIds.sell_section_media);

		setupSectionButtons();

		return rootView;
	}

	/**
	 * Every child of the sections layout must be a Button because each one is cast. The button's
	 * tag is the section key for both registration and clicks.
	 */
	private void setupSectionButtons() {
		for(int index = 0; index < sectionsLayout.getChildCount(); index++ ){
			final Button button = (Button) sectionsLayout.getChildAt(index);
			if(button != null ){
				activity.registerSectionButton((String) button.getTag(), button, CreateAdSectionFragment.createSection((String) button.getTag()));
				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.openSection((String) button.getTag(), true);
					}
				});
			}
		}
	}

	public void refreshCart() {
	}

	public void refreshSectionButtons() {
		// Returns when called before onCreateView has built the layout.
		if(sectionsLayout == null)
			return;

		Button button;
		SellDraft draft;

		for(int i = 0; i < sectionsLayout.getChildCount(); i++) {
			button = (Button)sectionsLayout.getChildAt(i);

			// Buttons without a tag have no section and are skipped.
			if(button.getTag() == null)
				continue;
			
			draft = activity.findSection((String)button.getTag());

			// The activated state reflects the draft's featured flag.
			button.setActivated(draft.featured);

			// The int overload takes a drawable resource id for each side, and 0 means no
			// drawable. The left id is videoCount when the draft is editable and photoCount
			// otherwise.
			button.setCompoundDrawablesWithIntrinsicBounds((draft.editable)?draft.videoCount:draft.photoCount, 0, 0, 0);
		}
	}
	
}
