package app.model.types;

/**
 * The screen that opened the photo picker for new drafts: the drafts list, the menu detail (one
 * photo, for a review of that menu) or the onboarding.
 */
public enum DraftEntryPoint {
    Drafts,
    MenuDetail,
    OnBoarding
}
