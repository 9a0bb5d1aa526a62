/*
 * Fills the timeline list with rows chosen by each entry's type: getItemViewType turns the type
 * into a layout resource id, and onBindViewHolder fills whichever generated binding the holder
 * carries, a review detail view, a header with a thumbnail strip and optional search link, or a
 * button list of user suggestions. Clicks in any row end at the one TimelineActionListener, either
 * through lambdas here or through TimelineReviewListener and TimelineUserListener, which both read
 * this adapter's listener field. Entries come from the base adapter's getItems().
 */
package com.torlanix.android.ui.timeline;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import com.torlanix.android.model.Menu;
import com.torlanix.android.model.Review;
import com.torlanix.android.model.SearchQuery;
import com.torlanix.android.model.TimelineContents;
import com.torlanix.android.model.TimelineEntry;
import com.torlanix.android.model.User;
import com.torlanix.android.model.UserSuggestion;

import app.databinding.ButtonListBinding;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.ReviewDetailBinding2;

import app.numeric.TimelineTypeMapper;

import app.paging.BaseViewHolder;
import app.paging.ImageListAdapter;
import app.paging.ItemListAdapter;
import app.paging.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.databinding.ViewDataBinding;

public final class TimelineAdapter extends ItemListAdapter<TimelineEntry> {
    /**
     * Read directly by TimelineReviewListener and TimelineUserListener, so every row callback ends
     * here.
     */
    public final TimelineAdapter.TimelineActionListener listener;
    /**
     * Passed to each review detail view along with the entry's review and via.
     */
    public final long viewerId;

    public TimelineAdapter(long viewerId, TimelineAdapter.TimelineActionListener listener) {
        super();
        this.viewerId = viewerId;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is a layout resource id, so two entries of the same mapped type share
        // recycled holders.
        return viewTypeOf(TimelineTypeMapper.typeOf(((TimelineEntry)(this.getItems().get(position))).getType()));
    }

    /**
     * The three binding checks are separate ifs, not a chain, and each branch may return early,
     * which ends the whole bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BaseViewHolder)holder).getBinding();
        boolean isReviewDetail = binding instanceof ReviewDetailBinding2;
        ArrayList items = this.getItems();
        if (isReviewDetail) {
            ReviewDetailBinding2 reviewBinding = (ReviewDetailBinding2)binding;
            TimelineEntry entry = (TimelineEntry)items.get(position);
            TimelineContents contents = entry.getContents();
            // A review row with no contents or no review is left unbound.
            if (contents == null || contents.getReview() == null) {
                return;
            }
            reviewBinding.reviewDetailView.setReviewAndVia(entry.getContents().getReview(), entry.getVia(), viewerId);
            // A fresh forwarding listener is built on every bind.
            TimelineReviewListener reviewListener = new TimelineReviewListener(this);
            reviewBinding.reviewDetailView.setListener(reviewListener);
        }

        boolean isHeader = binding instanceof RecyclerHeaderBinding;
        // Shared empty fallback: the header uses it for missing thumbnails, and the button list
        // branch replaces it with the suggestions when there are any.
        List defaultList = Collections.emptyList();
        if (isHeader) {
            RecyclerHeaderBinding headerBinding = (RecyclerHeaderBinding)binding;
            TimelineContents contents = ((TimelineEntry)items.get(position)).getContents();
            // With no contents, the header's texts, strip and click are not set.
            if (contents == null) {
                return;
            }

            headerBinding.titleText.setText(contents.getTitle());
            headerBinding.subtitleText.setText(contents.getSubtitle());
            RecyclerView rv = headerBinding.recyclerView;
            rv.setNestedScrollingEnabled(false);
            List<String> thumbnails = contents.getThumbnails();
            List list = thumbnails == null ? defaultList : thumbnails;
            // A new image adapter is attached on each bind, so the strip always shows this entry's
            // thumbnails.
            rv.setAdapter(new ImageListAdapter(10, list));
            SearchQuery query = contents.getSearchQuery();
            // The click is set only when the entry has a search query; query is captured for the
            // lambda.
            if (query != null) {
                headerBinding.touchDetector.setOnClickListener(view -> listener.onSearchQueryClicked(query));
            }
        }

        if (binding instanceof ButtonListBinding) {
            ButtonListBinding buttonListBinding = (ButtonListBinding)binding;
            TimelineContents contents = ((TimelineEntry)items.get(position)).getContents();
            // Unlike the other branches, a missing contents does not stop the bind: the title is
            // cleared and an empty suggestion list is shown.
            buttonListBinding.textTitle.setText(contents != null ? contents.getTitle() : null);

            RecyclerView rv = buttonListBinding.recyclerView;
            rv.setNestedScrollingEnabled(false);
            // Recycled holders keep their decorations, so adding only when there are none stops
            // the spacing from stacking on each bind.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new SpacingItemDecoration(4, 4));
            }

            if (contents != null) {
                List<UserSuggestion> userSuggestions = contents.getUserSuggestions();
                if (userSuggestions != null) {
                    defaultList = userSuggestions;
                }
            }

            // Gets the empty fallback when contents or its suggestions are null.
            rv.setAdapter(new UserSuggestionAdapter(defaultList, new TimelineUserListener(this)));

            buttonListBinding.buttonMore.setOnClickListener(view -> listener.onMoreClicked());
        }
    }

    /**
     * Each kind of entry has its own row layout, which is also its view type; a kind this version
     * does not know gets the empty row.
     */
    private static int viewTypeOf(TimelineTypeMapper.Type type) {
        // For example, REVIEW maps to list_item_timeline_review, and any type outside the three
        // cases, including one added later, falls to the default.
        switch (type) {
            case REVIEW:
                return R.layout.list_item_timeline_review;
            case USER_SUGGESTIONS:
                return R.layout.list_item_timeline_user_suggestions;
            case PICKUP:
                return R.layout.list_item_timeline_pickup;
            default:
                return R.layout.list_item_timeline_unknown;
        }
    }

    /**
     * Implemented by the screen hosting the timeline; review detail and suggestion callbacks are
     * renamed onto these methods by the two forwarding listeners, and the header and more button
     * call it directly.
     */
    public interface TimelineActionListener {
        void onHashtagClicked(String hashtag);

        void onMenuClicked(Menu menu);

        void onMenuReviewClicked(Menu menu, Review review);

        void onMoreClicked();

        void onReviewClicked(Review review);

        void onReviewShared(Review review);

        void onSearchQueryClicked(SearchQuery query);

        void onUserAvatarClicked(User user);

        void onUserClicked(User user);
    }
}
