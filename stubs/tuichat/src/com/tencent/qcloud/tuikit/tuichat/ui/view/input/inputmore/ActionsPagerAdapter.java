/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

import java.util.List;

/** Pages of the input's "more" actions; the app's subclass lays them out. */
public abstract class ActionsPagerAdapter extends PagerAdapter {
    /**
     * Both arguments are ignored here; TUIKit's adapter keeps them to build its pages.
     */
    public ActionsPagerAdapter(ViewPager viewPager, List<InputMoreActionUnit> actions) {
    }
}
