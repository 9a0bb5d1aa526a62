/*
 * Defines a fixed set of analytics events, each pairing an event name with the screen and
 * user-interface element it is logged from, plus optional screen-mode and show-prefixed values.
 * toBundle turns one entry into an Android Bundle of string parameters for that event. eventName
 * itself is not written into the Bundle. Any optional property that is null is left out instead of
 * being stored as null.
 */
package com.torlanix.android.model

import android.os.Bundle

/**
 * Only eventName, screenName and userInterfaceName must be given; the rest default to null. In the
 * entries below, showScreenMode is set only where eventName starts with Show, and names a mode of
 * the view the event shows. screenMode qualifies the screen the event comes from.
 */
enum class AnalyticsEvent(
    val eventName: String,
    val screenName: String,
    val screenMode: String? = null,
    val screenArrange: String? = null,
    val tabName: String? = null,
    val userInterfaceName: String,
    val showScreenMode: String? = null,
    val showScreenArrange: String? = null,
    val showTabName: String? = null,
) {
    /**
     * Entry names carry only a number, so the same eventName can recur: ShowMyPageView appears as
     * No9, No10 and No490, and only screenName and userInterfaceName tell those apart in the
     * Bundle.
     */
    No1(
        eventName = "LikeReview",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "LikeButton",
    ),
    No2(
        eventName = "ClipMenu",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "ClipButton",
    ),
    No3(
        eventName = "ShowReviewCommentView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "CommentButton",
    ),
    No7(
        eventName = "DisplayFullText",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "ReadMoreLabel",
    ),
    /**
     * No8 and No11 both log ShowReviewGridView with showScreenMode HashTag from the same screen;
     * only userInterfaceName, Hashtag versus HashTagImage, separates them.
     */
    No8(
        eventName = "ShowReviewGridView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "Hashtag",
        showScreenMode = "HashTag",
    ),
    No9(
        eventName = "ShowMyPageView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "UserProfileImage",
        showScreenMode = "Other",
    ),
    No10(
        eventName = "ShowMyPageView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "UserName",
        showScreenMode = "Other",
    ),
    No11(
        eventName = "ShowReviewGridView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "HashTagImage",
        showScreenMode = "HashTag",
    ),
    No12(
        eventName = "ShowMenuDetailView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "ReviewImage",
    ),
    No14(
        eventName = "ShowSearchReviewView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "SearchBox",
    ),
    No15(
        eventName = "ShowReviewGridView",
        screenName = "TimeLineView",
        screenMode = "Following",
        userInterfaceName = "PickUp",
        showScreenMode = "Category",
    ),
    /**
     * No30 starts from ReviewGridView with screenMode HashTag, the same string that No8 and No11
     * put in showScreenMode, so the two sides can be matched by that value.
     */
    No30(
        eventName = "ShowTimeLineView",
        screenName = "ReviewGridView",
        screenMode = "HashTag",
        userInterfaceName = "ReviewImage",
        showScreenMode = "HashTag",
    ),
    No92(
        eventName = "ShowEditReviewView",
        screenName = "MenuDetailView",
        userInterfaceName = "TabetaButton",
    ),
    No133(
        eventName = "ShowDraftReviewListView",
        screenName = "MyPageView",
        screenMode = "me",
        userInterfaceName = "TabetaDraft",
    ),
    No254(
        eventName = "Select",
        screenName = "Onbording",
        screenMode = "FollowingHashTag",
        userInterfaceName = "Hashtag",
    ),
    /**
     * The onboarding entries form a chain through matching strings: the FollowingHashTag steps
     * No255 and No256 set showScreenMode FollowingUser. That is the screenMode of No263 and No264,
     * which in turn set AddDraft.
     */
    No255(
        eventName = "ShowOnbording",
        screenName = "Onbording",
        screenMode = "FollowingHashTag",
        userInterfaceName = "SkipButton",
        showScreenMode = "FollowingUser",
    ),
    No256(
        eventName = "ShowOnbording",
        screenName = "Onbording",
        screenMode = "FollowingHashTag",
        userInterfaceName = "NextButton",
        showScreenMode = "FollowingUser",
    ),
    No263(
        eventName = "ShowOnbording",
        screenName = "Onbording",
        screenMode = "FollowingUser",
        userInterfaceName = "SkipButton",
        showScreenMode = "AddDraft",
    ),
    No264(
        eventName = "ShowOnbording",
        screenName = "Onbording",
        screenMode = "FollowingUser",
        userInterfaceName = "NextButton",
        showScreenMode = "AddDraft",
    ),
    No276(
        eventName = "ShowSearchReviewView",
        screenName = "TopicView",
        userInterfaceName = "SearchBox",
    ),
    No280(
        eventName = "Crop",
        screenName = "EditPhotoView",
        userInterfaceName = "Zoom",
    ),
    No281(
        eventName = "Rotate",
        screenName = "EditPhotoView",
        userInterfaceName = "RotateButton",
    ),
    No282(
        eventName = "SelectImage",
        screenName = "EditPhotoView",
        userInterfaceName = "Image",
    ),
    No283(
        eventName = "Cancel",
        screenName = "EditPhotoView",
        userInterfaceName = "CancelButton",
    ),
    No284(
        eventName = "ShowEditReviewView",
        screenName = "EditPhotoView",
        userInterfaceName = "SaveButton",
    ),
    No330(
        eventName = "ShowEditPhotoView",
        screenName = "EditReviewView",
        userInterfaceName = "ReviewImage",
    ),
    /**
     * No331 sets showScreenMode EditReviewDiscardChanges, and No333 and No334 use that same string
     * as screenMode on the ActionSheet screen, so the sheet's Delete and Cancel events share the
     * mode No331 reports.
     */
    No331(
        eventName = "ShowActionSheet",
        screenName = "EditReviewView",
        userInterfaceName = "CancelButton",
        showScreenMode = "EditReviewDiscardChanges",
    ),
    No332(
        eventName = "ShowActionSheet",
        screenName = "EditReviewView",
        userInterfaceName = "SaveDraftButton",
        showScreenMode = "EditReviewSaveDraft",
    ),
    No333(
        eventName = "Delete",
        screenName = "ActionSheet",
        screenMode = "EditReviewDiscardChanges",
        userInterfaceName = "DiscardReviewChanges",
    ),
    No334(
        eventName = "Cancel",
        screenName = "ActionSheet",
        screenMode = "EditReviewDiscardChanges",
        userInterfaceName = "DiscardReviewChangesCancel",
    ),
    No337(
        eventName = "SelectHashTag",
        screenName = "EditReviewView",
        userInterfaceName = "RecommendHashTag",
    ),
    No338(
        eventName = "SelectShop",
        screenName = "EditReviewView",
        userInterfaceName = "SuggestShop",
    ),
    No339(
        eventName = "ShowSelectShopView",
        screenName = "EditReviewView",
        userInterfaceName = "SelectShop",
    ),
    No340(
        eventName = "ShowSelectMenuView",
        screenName = "EditReviewView",
        userInterfaceName = "SelectMenu",
    ),
    No341(
        eventName = "SelectMenu",
        screenName = "EditReviewView",
        userInterfaceName = "SuggestMenu",
    ),
    No342(
        eventName = "SelectScore",
        screenName = "EditReviewView",
        userInterfaceName = "Score",
    ),
    No343(
        eventName = "ShowCompleteReviewView",
        screenName = "EditReviewView",
        userInterfaceName = "PostButton",
    ),
    No344(
        eventName = "DisplayKeyboard",
        screenName = "EditReviewView",
        userInterfaceName = "TextInputField",
    ),

    No402(
        eventName = "SelectImage",
        screenName = "ImportPhotoView",
        userInterfaceName = "Image",
    ),
    No403(
        eventName = "Cancel",
        screenName = "ImportPhotoView",
        userInterfaceName = "CancelButton",
    ),
    No404(
        eventName = "UploadImage",
        screenName = "ImportPhotoView",
        userInterfaceName = "AddImageButton",
    ),
    No447(
        eventName = "Cancel",
        screenName = "DraftReviewListView",
        userInterfaceName = "CancelButton",
    ),
    /**
     * No453 and No343 both use PostButton on EditReviewView; since eventName is not in the Bundle,
     * screenMode Draft is the only Bundle value that distinguishes No453.
     */
    No453(
        eventName = "PostReview",
        screenName = "EditReviewView",
        screenMode = "Draft",
        userInterfaceName = "PostButton",
    ),
    No462(
        eventName = "ShowImportPhotoView",
        screenName = "DraftReviewListView",
        userInterfaceName = "ImportButton",
    ),
    /**
     * No490 is the only entry whose screenName is SignInView. Like No9 and No10 it logs
     * ShowMyPageView, so screenName keeps it apart from those.
     */
    No490(
        eventName = "ShowMyPageView",
        screenName = "SignInView",
        userInterfaceName = "LINEButton",
    );

    /**
     * Writes ScreenName and UserInterfaceName on every call, then adds each optional value under
     * its own key only when it is non-null. For No9 the result holds four keys:
     * ScreenName=TimeLineView, ScreenMode=Following, UserInterfaceName=UserProfileImage and
     * ShowScreenMode=Other.
     */
    fun toBundle(): Bundle {
        // A new Bundle is built per call, so a caller adding keys to the result does not change
        // what later calls return.
        val bundle = Bundle()
        bundle.putString("ScreenName", screenName)
        screenMode?.let { bundle.putString("ScreenMode", it) }
        screenArrange?.let { bundle.putString("ScreenArrange", it) }
        tabName?.let { bundle.putString("TabName", it) }
        bundle.putString("UserInterfaceName", userInterfaceName)
        showScreenMode?.let { bundle.putString("ShowScreenMode", it) }
        showScreenArrange?.let { bundle.putString("ShowScreenArrange", it) }
        showTabName?.let { bundle.putString("ShowTabName", it) }
        return bundle
    }
}
