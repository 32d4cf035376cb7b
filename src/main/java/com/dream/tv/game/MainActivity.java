/*
 * Hosts the TV home screen: a navigation strip and an action bar fragment are placed at creation,
 * and the fragment in the content frame is inspected to answer focus and section queries. The
 * navigation fragment calls back here to learn the shown section type and whether the strip holds
 * focus. Unhandled left or right moves off a page become focus on the neighbouring navigation
 * control. Key events can be intercepted by one registered listener each before default handling,
 * and back must be pressed twice within two seconds to exit.
 */
package com.dream.tv.game;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dream.tv.game.business.ActionBarFragment;
import com.dream.tv.game.business.HomePageFragment;
import com.dream.tv.game.business.NavigationalControlFragment;
import com.dream.tv.game.framework.BaseActivity;
import com.dream.tv.game.framework.BaseFragment;
import com.dream.tv.game.view.MetroContainer;
import com.dream.tv.game.widget.RootRelativeLayout;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity {

  private Handler mHandler;
  private RootRelativeLayout mRoot;
  private MetroContainer mMetroWidget;
  private NavigationalControlFragment mNaviFragment;
  private OnDispatchEventListener mDispatchEventListener;
  private OnKeyDownListener mKeyDownListener;
  /**
   * Time of the last back press that showed the exit toast; 0 until then, so the first press
   * always counts as a first press.
   */
  private long exitTime = 0;

  /**
   * Clears every back-stack entry before replacing the content frame, so back never returns to an
   * earlier content fragment; the replacement itself is not added to the back stack.
   */
  public void switchContent(BaseFragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    fm.beginTransaction().replace(R.id.content_frame, fragment)
        .commit();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getWindow().setBackgroundDrawableResource(R.drawable.backgroud_main);
    mHandler = new Handler();
    mRoot = getRootView();
    mRoot.setActivity(this);
    // Must follow getRootView, since padding is applied to the root and its existing children.
    adjustPadding();
    FrameLayout content = (FrameLayout) findViewById(R.id.content_frame);
    // Forces the content frame to wrap its content horizontally.
    content.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    // Navigation and action bar are added in one transaction; the content frame is not filled
    // here, and getCurrentFragmentType reads whatever is later put there.
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    mNaviFragment = new NavigationalControlFragment();
    transaction.replace(R.id.navi_control, mNaviFragment);
    ActionBarFragment actionbar = new ActionBarFragment();
    transaction.replace(R.id.action_bar, actionbar);
    transaction.commit();
  }

  /**
   * Applies top padding to the root and left/right padding to every direct child except the
   * content frame; dimensions are truncated to int, e.g. 30.7 becomes 30.
   */
  private void adjustPadding() {
    int paddingLeft = (int) getResources().getDimension(R.dimen.padding_left);
    int paddingRight = (int) getResources().getDimension(R.dimen.padding_right);
    int paddingTop = (int) getResources().getDimension(R.dimen.padding_top);
    mRoot.setPadding(0, paddingTop, 0, 0);
    View child;
    for (int i = 0; i < mRoot.getChildCount(); i++) {
      child = mRoot.getChildAt(i);
      if (child != null && child.getId() != R.id.content_frame) {
        child.setPadding(paddingLeft, 0, paddingRight, 0);
      }
    }
  }

  /**
   * Returns the section type of the fragment in the content frame, or FRAGMENT_TYPE_UNKNOWN when
   * it is empty or not a HomePageFragment.
   */
  public int getCurrentFragmentType() {
    int type = HomePageFragment.FRAGMENT_TYPE_UNKNOWN;
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (fragment instanceof HomePageFragment) {
      type = ((HomePageFragment) fragment).getFragmentType();
    }
    
    return type;
  }
  
  /**
   * Defaults to true when no HomePageFragment is shown, so the navigation fragment keeps reacting
   * to focus changes in that case.
   */
  public boolean isNavViewFoucus() {
    boolean isFoucus = true;
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (fragment instanceof HomePageFragment) {
      isFoucus = ((HomePageFragment) fragment).isNavViewFoucus();
    }
    
    return isFoucus;
  }
  
  /**
   * Maps a move off the edge of the current page to the neighbouring section: e.g. type 2 with
   * FOCUS_RIGHT focuses navigation control 3 and passes the direction on, so the new page focuses
   * its first view; at the ends (type 0 left, type 6 right) or with no section shown it returns
   * false.
   */
  public boolean onUnhandledMove(View focused, int direction) {
    boolean handled = true;
    int type = getCurrentFragmentType();
    int nextType = HomePageFragment.getNextType(type, direction);
    if (nextType == HomePageFragment.FRAGMENT_TYPE_UNKNOWN) {
      handled = false;
    } else {     
      mNaviFragment.requestFocus(nextType, true, direction);
    }

    return handled;
  }

  public MetroContainer getMetroWidget() {
    // Looks the view up on every call and caches it in the field.
    mMetroWidget = (MetroContainer) this.findViewById(R.id.metro_widget);
    return mMetroWidget;
  }

  public void refreshFocusShadow() {
    // Invalidates the whole root layout to force a redraw.
    mRoot.invalidate();
  }

  public NavigationalControlFragment getNaviControlFragment() {
    return mNaviFragment;
  }
  
  public View getLastFocusedNavi() {
    return mNaviFragment.getLastFocusedView();
  }
  
  @Override
  public void initViewProperty() {
  }

  @Override
  public void initData() {
  }

  @Override
  protected void onResume() {
  super.onResume();
  // Reports the resume to the Umeng analytics agent; paired with the report in onPause.
  MobclickAgent.onResume(this);
  }
  
  @Override
  public void onPause() {
  super.onPause();
  MobclickAgent.onPause(this);
  }
  
  /**
   * Only one listener is held; a later call replaces the earlier one, and null removes it.
   */
  public void setKeyDownListener(OnKeyDownListener listener) {
    mKeyDownListener = listener;
  }
  
  public void setDispatchKeyEventListener(OnDispatchEventListener listener) {
    mDispatchEventListener = listener;
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
  // A listener returning true consumes the key; otherwise the activity's default handling runs.
  if (mKeyDownListener != null) {
      boolean result = mKeyDownListener.onKeyDown(keyCode, event);
      if (result) {
      return true;
      }
  }
  return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
  // Runs before the event is dispatched to views, so a listener returning true stops dispatch
  // entirely.
  if (mDispatchEventListener != null) {
      boolean result = mDispatchEventListener.dispatchKeyEvent(event);
      if (result) {
      return true;
      }
  }
  return super.dispatchKeyEvent(event);
  }
  
  /**
   * Return true to consume the key and skip the default onKeyDown handling.
   */
  public interface OnKeyDownListener {
  public boolean onKeyDown(int keyCode, KeyEvent event);
  }
  
  public interface OnDispatchEventListener {
  public boolean dispatchKeyEvent(KeyEvent event);
  }
  
  @Override
  public void onBackPressed() {
      // A first press, or one more than 2000 ms after the last, shows a toast and restarts the
      // window; a second press within it, e.g. at 1500 ms, finishes the activity and calls the
      // application's onTerminate directly.
      if ((System.currentTimeMillis() - exitTime) > 2000) {
          showToast("再次按返回键退出应用");
          exitTime = System.currentTimeMillis();
      } else {
          finish();
          this.getApplication().onTerminate();
      }
  }

}
