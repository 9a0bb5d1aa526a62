/*
 * Source element whose name is available as plain text.
 */
package app.metadata;

import declarations.SourceElement;

public interface MetadataNamed extends SourceElement {
    String getNameText();
}
