/*
 * Lists identity kinds, each carrying its lowercase string in value.
 */
package app.model.types;

public enum IdentityType {
    WorldID("world_id"),
    Unknown("unknown");

    public final String value;

    IdentityType(String value) {
        this.value = value;
    }
}
