/*
 * Declares the single entry point for injecting dependencies into a DeepLinkActivity.
 */
package app.deeplink;

import com.torlanix.android.ui.deeplink.DeepLinkActivity;

public interface DeepLinkInjector {
  void injectDeepLinkActivity(DeepLinkActivity activity);
}
