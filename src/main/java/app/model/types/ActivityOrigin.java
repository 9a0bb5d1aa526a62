/*
 * Enumerates activity origins, each paired with its lowercase string value.
 */
package app.model.types;

public enum ActivityOrigin {
    PostReview("post_review"),
    WorldIdLinkage("world_id_linkage"),
    Others("others");

    public final String value;

    ActivityOrigin(String value) {
        this.value = value;
    }
}
