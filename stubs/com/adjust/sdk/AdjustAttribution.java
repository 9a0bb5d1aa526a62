// Stand-in for com.adjust.sdk.AdjustAttribution of the Adjust SDK 4.x (not served here).
package com.adjust.sdk;

import java.io.Serializable;

/**
 * Unlike the SDK class, this has no equals or hashCode, so two attributions with the same fields
 * still differ.
 */
public class AdjustAttribution implements Serializable {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;

    @Override
    public String toString() {
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network + " cam:" + campaign
                + " adg:" + adgroup + " cre:" + creative + " cl:" + clickLabel + " adid:" + adid;
    }
}
