/*
 * Abstraction that VaryViewHelperController uses to inflate a layout, display it in place, and
 * restore the previous view.
 */
package com.alrono.youth.ui.dialog;

import android.content.Context;
import android.view.View;

public interface IVaryViewHelper {

    View getCurrentLayout();

    void restoreView();

    void showLayout(View view);

    View inflate(int layoutId);

    Context getContext();

    View getView();
}
