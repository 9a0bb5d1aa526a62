package com.torlanix.android.ui.reviews.comments;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

/**
 * Passes hashtags clicked in comment text on to the owner's listener; other links are ignored.
 */
public final class ReviewCommentLinkListener implements CustomTextLinksTextView.TextLinkListener
{
    public final ReviewCommentsAdapter owner;


    public ReviewCommentLinkListener(ReviewCommentsAdapter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onMentionClicked(String text)
    {
    }

    @Override
    public final void onHashtagClicked(String text)
    {
        // The hashtag text is passed on unchanged; owner.listener must be set before the first
        // click.
        owner.getListener().onHashtagClick(text);
    }

    @Override
    public final void onUrlClicked(String text)
    {
    }
}
