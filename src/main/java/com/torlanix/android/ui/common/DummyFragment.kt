/*
 * An empty Fragment subclass with no layout or behavior.
 */
package com.torlanix.android.ui.common

import androidx.fragment.app.Fragment

class DummyFragment: Fragment()
