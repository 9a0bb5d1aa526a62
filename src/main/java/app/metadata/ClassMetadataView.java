/*
 * Joins callable-declaration and metadata-owner contracts into one interface without members.
 */
package app.metadata;

import declarations.CallableDeclaration;

public interface ClassMetadataView extends CallableDeclaration, MetadataOwner {
}
