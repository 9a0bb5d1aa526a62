// Stand-in for com.adjust.sdk.OnAttributionChangedListener of the Adjust SDK 4.x (not served here).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
