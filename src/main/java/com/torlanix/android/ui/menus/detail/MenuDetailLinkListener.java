/*
 * Forwards hashtag clicks to the ReviewAdapter given at construction by calling onHashtagClick on
 * its listener with the clicked text; the mention and URL handlers have empty bodies.
 */
package com.torlanix.android.ui.menus.detail;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

/**
 * Passes clicked hashtags on to the owner's listener; other links are ignored.
 */
public final class MenuDetailLinkListener implements CustomTextLinksTextView.TextLinkListener
{
    public final ReviewAdapter owner;


    public MenuDetailLinkListener(ReviewAdapter owner)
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
        // The listener is looked up at click time and must be non-null then.
        owner.getListener().onHashtagClick(text);
    }

    @Override
    public final void onUrlClicked(String text)
    {
    }
}
