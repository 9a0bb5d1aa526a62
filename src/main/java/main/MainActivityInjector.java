/*
 * One call that fills a MainActivity's injected members.
 */
package main;

import com.torlanix.android.ui.MainActivity;

/**
 * Member-injection entry point for MainActivity.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
