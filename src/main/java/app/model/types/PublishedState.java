/*
 * Two constants, declared draft first, so NotPublished has ordinal 0.
 */
package app.model.types;

/**
 * Whether a review being edited is still a draft or already published. A published review keeps
 * its shop and menu; a draft may still change them.
 */
public enum PublishedState {
    NotPublished,
    Published
}
