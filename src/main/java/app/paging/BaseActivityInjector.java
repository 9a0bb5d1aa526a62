/*
 * Injection target that fills the fields of a BaseActivity.
 */
package app.paging;

import com.torlanix.android.ui.common.BaseActivity;

public interface BaseActivityInjector {
  void injectBaseActivity(BaseActivity activity);
}
