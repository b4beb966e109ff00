/*
 * Renders the inbox empty-state card for any list entry whose wrapped item is an InboxStatusItem,
 * choosing the image, text and navigation link from that item's status string. onCreateViewHolder
 * inflates the empty_case layout and caches its views in EmptyCaseViewHolder. onBindViewHolder
 * then compares the status case-insensitively and configures those cached views. Every click
 * handler switches the sub-tab only when the adapter's Context is a MainScreenBase, and otherwise
 * does nothing.
 */
package inbox.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.utils.constants.AppConstants;
import com.yadavshaadi.android.R;

import java.util.List;

import adapter.AdapterDelegate;
import app.home.main.MainScreenBase;

public class InboxEmptyCaseAdapter implements AdapterDelegate<List<InboxItem>> {


	/**
	 * Looks up the empty-case views once per inflated row. defaultRecentMatchesText keeps the
	 * layout's original link text, so a later bind can restore it after an "accepted" bind has
	 * replaced it.
	 */
	public class EmptyCaseViewHolder extends RecyclerView.ViewHolder {

		TextView noResultMessage, viewRecentMatchesText, noInvitationsText, clickMatchesText;
		RelativeLayout emptyCaseParent;
		ImageView emptyCaseImage, arrowImage;
		LinearLayout noResultLayout;
		CharSequence defaultRecentMatchesText;
		private final View root;

		public EmptyCaseViewHolder(View v) {
			super(v);
			this.root = v;
			emptyCaseParent = root.findViewById(R.id.rl_EmptyCaseParent);
			noResultLayout = root.findViewById(R.id.ll_no_result);
			noInvitationsText = root.findViewById(R.id.tv_no_invitations);
			clickMatchesText = root.findViewById(R.id.tv_click_matches);
			noResultMessage = root.findViewById(R.id.noresultmsg);
			viewRecentMatchesText = root.findViewById(R.id.viewrecentmatches);
			emptyCaseImage = root.findViewById(R.id.img_empty_cases);
			arrowImage = root.findViewById(R.id.img_arrow);
			defaultRecentMatchesText = viewRecentMatchesText.getText();
		}
	}

	private final Context context;
	private final float cornerRadius = 30;


	public InboxEmptyCaseAdapter(Context context) {
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		View root = LayoutInflater.from(context).inflate(R.layout.empty_case, parent, false);

		return new EmptyCaseViewHolder(root);
	}

	@Override
	public int getItemCount() {
		// Reports the fixed count from getDefaultItemCount, 4, whatever list the adapter is bound
		// to.
		return getDefaultItemCount();
	}


	public int getDefaultItemCount() {
		return 4;
	}

	@Override
	public boolean isForViewType(List<InboxItem> items, int position) {
		// Matches by the wrapped item's type, not by position, so an InboxStatusItem anywhere in
		// the list is drawn by this delegate.
		return items.get(position).getItem() instanceof InboxStatusItem;
	}

	@Override
	public void onBindViewHolder(List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
		// Both casts rely on isForViewType having routed this position here. A holder created by
		// another delegate would throw ClassCastException.
		EmptyCaseViewHolder emptyCaseViewHolder = (EmptyCaseViewHolder) holder;
		InboxStatusItem status = (InboxStatusItem) items.get(position).getItem();

		// The status must be non-null, because equalsIgnoreCase is called on it. "PENDING" and
		// "Filtered" both match this branch and share one layout.
		if (status.getStatus().equalsIgnoreCase("pending") || status.getStatus().equalsIgnoreCase("filtered")) {
			emptyCaseViewHolder.emptyCaseImage.setImageResource(R.drawable.empty_case);
			emptyCaseViewHolder.noResultLayout.setVisibility(View.GONE);
			emptyCaseViewHolder.noInvitationsText.setText(R.string.inbox_no_pending_invitation);
			emptyCaseViewHolder.clickMatchesText.setVisibility(View.VISIBLE);
			emptyCaseViewHolder.arrowImage.setVisibility(View.VISIBLE);
			// Each bind sets a new listener, which replaces the one left on this recycled view by
			// an earlier bind.
			emptyCaseViewHolder.clickMatchesText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (context instanceof MainScreenBase) {
						((MainScreenBase) context).selectSubTab(AppConstants.SUBTAB.DAILY10);
					}

				}
			});
		} else {

			// Both request branches explicitly hide the click-matches text and the arrow. A
			// recycled holder may still show them from an earlier "pending" bind.
			if (status.getStatus().equalsIgnoreCase("request")) {
				emptyCaseViewHolder.emptyCaseImage.setImageResource(R.drawable.request_empty_case);
				emptyCaseViewHolder.noResultLayout.setVisibility(View.GONE);
				emptyCaseViewHolder.noInvitationsText.setText(R.string.inbox_no_pending_request);
				emptyCaseViewHolder.clickMatchesText.setVisibility(View.GONE);
				emptyCaseViewHolder.arrowImage.setVisibility(View.GONE);

			} else if (status.getStatus().equalsIgnoreCase("request_accepted")) {
				emptyCaseViewHolder.emptyCaseImage.setImageResource(R.drawable.request_empty_case);
				emptyCaseViewHolder.noResultLayout.setVisibility(View.GONE);
				emptyCaseViewHolder.noInvitationsText.setText(R.string.inbox_no_accepted_request);
				emptyCaseViewHolder.clickMatchesText.setVisibility(View.GONE);
				emptyCaseViewHolder.arrowImage.setVisibility(View.GONE);

			} else {
				// Any status not matched above, including "accepted" and unknown strings, shows
				// the no-result layout with the awaited-response message.
				emptyCaseViewHolder.noResultLayout.setVisibility(View.VISIBLE);

				// Sets the parent's width and height to MATCH_PARENT so the no-result layout fills
				// the row.
				RelativeLayout.LayoutParams emptyLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				emptyCaseViewHolder.emptyCaseParent.setLayoutParams(emptyLayoutParams);

				emptyCaseViewHolder.noResultMessage.setText(R.string.inbox_no_response_awaited);

				// "accepted" relabels the link to open the INBOX sub-tab. Any other status
				// restores the default text and opens MY_MATCHES.
				if (status.getStatus().equalsIgnoreCase("accepted")) {
					emptyCaseViewHolder.viewRecentMatchesText.setText(R.string.inbox_go_to_inbox);
					emptyCaseViewHolder.viewRecentMatchesText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (context instanceof MainScreenBase) {
								((MainScreenBase) context).selectSubTab(AppConstants.SUBTAB.INBOX);
							}
						}
					});
				} else {
					// Restores the cached layout text, because this holder may have been relabeled
					// by an earlier "accepted" bind.
					emptyCaseViewHolder.viewRecentMatchesText.setText(emptyCaseViewHolder.defaultRecentMatchesText);
					emptyCaseViewHolder.viewRecentMatchesText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (context instanceof MainScreenBase) {
								((MainScreenBase) context).selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
							}
						}
					});
				}
			}
		}
	}
}
