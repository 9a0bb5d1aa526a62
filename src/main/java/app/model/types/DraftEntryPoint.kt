/*
 * Three plain constants with no fields, told apart by identity or name.
 */
package app.model.types

/**
 * Where the photo picker was opened from, passed as "transition_source": from onboarding's photo
 * step, from a menu's detail (a single photo is picked) or from the drafts screen.
 */
enum class DraftEntryPoint {
    OnBoarding,
    MenuDetail,
    Drafts,
}
