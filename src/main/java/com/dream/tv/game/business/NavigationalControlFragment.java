/*
 * Drives the row of seven section controls that selects which content page is shown. Focus, not
 * click, does the work: clicks only request focus, and onFocusChange maps the focused control to
 * its section type, swaps its image, and replaces the content page when the type differs from the
 * one MainActivity reports. The last focused control and its type are kept so its image can be
 * reset, and so it shows a browsing image when it loses focus. requestFocus lets MainActivity move
 * the selection and hand a direction to the new page through a one-shot flag.
 */
package com.dream.tv.game.business;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.tv.game.MainActivity;
import com.dream.tv.game.R;
import com.dream.tv.game.business.video.VideoFragment;
import com.dream.tv.game.framework.BaseFragment;
import com.dream.tv.game.util.StatisticsUtil;

public class NavigationalControlFragment extends BaseFragment implements
    View.OnFocusChangeListener, View.OnClickListener {
  /**
   * Must equal the number of section types and the length of each drawable array.
   */
  public static final int NAVI_CONTROLS_COUNT = 7;
  public static final int INVALID_DIRECTION = -1;

  private ImageView[] mNaviControls = new ImageView[NAVI_CONTROLS_COUNT];
  /**
   * The three drawable arrays are indexed by section type: focused, unfocused, and browsing (set
   * on the last focused control when it loses focus).
   */
  private static final int[] FOCUSED_DRAWABLE_RES = { R.drawable.navi_yxlm_selected,
      R.drawable.navi_dota_selected, R.drawable.navi_dsyx_selected,
      R.drawable.navi_wlyx_selected, R.drawable.navi_sy_selected,
      R.drawable.navi_zy_selected, R.drawable.navi_yj_selected};
  private static final int[] UNFOCUSED_DRAWABLE_RES = { R.drawable.navi_yxlm,
      R.drawable.navi_dota, R.drawable.navi_dsyx,
      R.drawable.navi_wlyx, R.drawable.navi_sy, R.drawable.navi_zy,
      R.drawable.navi_yj};
  private static final int[] BROWSING_DRAWABLE_RES = { R.drawable.navi_yxlm_browsing,
      R.drawable.navi_dota_browsing, R.drawable.navi_dsyx_browsing,
      R.drawable.navi_wlyx_browsing, R.drawable.navi_sy_browsing,
      R.drawable.navi_zy_browsing, R.drawable.navi_yj_browsing };
  /**
   * Section type most recently loaded by this fragment.
   */
  private int mCurrentType = HomePageFragment.FRAGMENT_TYPE_UNKNOWN;
  private ImageView mLastFocusedView;
  /**
   * Section type of mLastFocusedView, used to pick its unfocused image when another control gains
   * focus.
   */
  private int mLastFocusedType;
  /**
   * Direction handed to the next page, set by requestFocus; passed only while mFocusLastFocused is
   * set.
   */
  private int mDirection = NavigationalControlFragment.INVALID_DIRECTION;
  /**
   * One-shot flag read and cleared by focusLastFocused.
   */
  private boolean mFocusLastFocused;
  
  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.navigational_control, container,
        false);
    initViews(root);
    return root;
  }

  @Override
  public void initViewProperty() {
  }

  @Override
  public void initData() {
  }

  /**
   * Array slots follow the section type order, so slot 6 holds navi_yj for FRAGMENT_TYPE_HARDWARE;
   * listeners are set before focus is requested so a focus change from that request reaches
   * onFocusChange.
   */
  private void initViews(View v) {
    mNaviControls[0] = (ImageView) v.findViewById(R.id.navi_yxlm);
    mNaviControls[1] = (ImageView) v.findViewById(R.id.navi_dota);
    mNaviControls[2] = (ImageView) v.findViewById(R.id.navi_tvgame);
    mNaviControls[3] = (ImageView) v.findViewById(R.id.navi_netgame);
    mNaviControls[4] = (ImageView) v.findViewById(R.id.navi_rmsy);
    mNaviControls[5] = (ImageView) v.findViewById(R.id.navi_zy);
    mNaviControls[6] = (ImageView) v.findViewById(R.id.navi_yj);
    setFocusListener();
    setClickListener();
    mNaviControls[0].requestFocus();
  }

  private void setFocusListener() {
    for (ImageView iv : mNaviControls) {
      iv.setOnFocusChangeListener(this);
    }
  }

  private void setClickListener() {
    for (ImageView iv : mNaviControls) {
      iv.setOnClickListener(this);
    }
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Acts only while MainActivity reports the navigation strip as focused, or when it cannot ask
    // because no MainActivity or no HomePageFragment is present.
    if (isNavViewFoucus()) {
      Bundle bundle = new Bundle();
      int nextType = HomePageFragment.FRAGMENT_TYPE_UNKNOWN;
      int curType = getCurrentFragmentType();
      Class<?> fregmentClass = VideoFragment.class;
      ImageView involvedView = null;
      // Maps the control id to its section type and array slot; every type selects VideoFragment.
      switch (view.getId()) {
        case R.id.navi_yxlm:
          nextType = HomePageFragment.FRAGMENT_TYPE_YXLM;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[0];
          break;
        case R.id.navi_dota:
          nextType = HomePageFragment.FRAGMENT_TYPE_DOTA;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[1];
          break;
        case R.id.navi_tvgame:
          nextType = HomePageFragment.FRAGMENT_TYPE_TVGAME;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[2];
          break;
        case R.id.navi_netgame:
          nextType = HomePageFragment.FRAGMENT_TYPE_NETGAME;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[3];
          break;
        case R.id.navi_rmsy:
          nextType = HomePageFragment.FRAGMENT_TYPE_RMSY;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[4];
          break;
        case R.id.navi_zy:
          nextType = HomePageFragment.FRAGMENT_TYPE_ZY;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[5];
          break;
        case R.id.navi_yj:
          nextType = HomePageFragment.FRAGMENT_TYPE_HARDWARE;
          fregmentClass = VideoFragment.class;
          involvedView = mNaviControls[6];
          break;
        default:
          break;
      }
  
      // Unknown ids leave nextType at -1 and nothing happens.
      if (nextType > HomePageFragment.FRAGMENT_TYPE_UNKNOWN) {
        if (hasFocus) {
          ((ImageView) view).setImageResource(FOCUSED_DRAWABLE_RES[nextType]);
          if (mLastFocusedView != null && mLastFocusedView != view) {
            mLastFocusedView
            .setImageResource(UNFOCUSED_DRAWABLE_RES[mLastFocusedType]);
          }
          // The direction is attached only on the first focus change after requestFocus(type,
          // true, direction), because focusLastFocused clears the flag.
          if (focusLastFocused()) {
            bundle.putInt(HomePageFragment.KEY_DIRECTION, mDirection);
          }
          // Refocusing the control of the section already shown does not reload it, e.g. focus
          // returning from the page to control 2 while type 2 is shown.
          if (curType != nextType) {
            bundle.putInt("intent_key_video_type", nextType);
            StatisticsUtil.statisticsTitleEnter(nextType, getActivity());
            replaceFragment(fregmentClass, bundle, getTransitDirection(nextType));
            mCurrentType = nextType;
          }
          // Recorded even without a reload, so the next focused control knows which image to
          // reset.
          setLastFocusedChild(involvedView, nextType);
        } else if (mLastFocusedView != null && mLastFocusedView == view) {
          ((ImageView) view).setImageResource(BROWSING_DRAWABLE_RES[nextType]);
        }
      }
    }
  }

  /**
   * Gives FOCUS_RIGHT when the new type is higher than the shown one, FOCUS_LEFT when lower and 0
   * when equal; e.g. shown 1, next 4 gives FOCUS_RIGHT, and with nothing shown (-1) any section
   * gives FOCUS_RIGHT; outside MainActivity it gives INVALID_DIRECTION.
   */
  private int getTransitDirection(int nextType) {
    int direction;
    Activity activity = getActivity();
    if (activity != null && activity instanceof MainActivity) {
      int curType = getCurrentFragmentType();
      direction = nextType > curType ? View.FOCUS_RIGHT
          : nextType < curType ? View.FOCUS_LEFT : 0;
    } else {
      direction = NavigationalControlFragment.INVALID_DIRECTION;
    }
    return direction;
  }

  private void setLastFocusedChild(ImageView focused, int fragmentType) {
    mLastFocusedView = focused;
    mLastFocusedType = fragmentType;
  }
  
  public View getLastFocusedView() {
    return mLastFocusedView;
  }

  public void requestFocus(int fragmentType) {
    requestFocus(fragmentType, false, INVALID_DIRECTION);
  }

  /**
   * Flag and direction are stored before requesting focus because the resulting onFocusChange
   * reads them; fragmentType must be 0 to 6, as it indexes the controls.
   */
  public void requestFocus(int fragmentType, boolean focusLastFocused,
      int direction) {
    mFocusLastFocused = focusLastFocused;
    mDirection = direction;
    mNaviControls[fragmentType].requestFocus();
  }
  
  public boolean isHomePageFocused() {
    // False before the views are created.
    return mNaviControls[0] != null && mNaviControls[0].isFocused();
  }

  /**
   * Read-and-clear: returns the flag once, then false until requestFocus sets it again.
   */
  private boolean focusLastFocused() {
    boolean result = mFocusLastFocused;
    mFocusLastFocused = false;
    return result;
  }

  @Override
  public void onClick(View view) {
    // Clicking only moves focus; the focus handler does the navigation.
    view.requestFocus();
  }
  
  private int getCurrentFragmentType() {
    int type = HomePageFragment.FRAGMENT_TYPE_UNKNOWN;
    Activity activity = getActivity();
    if (activity != null && activity instanceof MainActivity) {
      type = ((MainActivity) activity).getCurrentFragmentType();
    }
    return type;
  }
  
  private boolean isNavViewFoucus() {
    // Defaults to true when not hosted by MainActivity.
    boolean isNaviFoucus = true;
    Activity activity = getActivity();
    if (activity != null && activity instanceof MainActivity) {
      isNaviFoucus = ((MainActivity) activity).isNavViewFoucus();
    }
    return isNaviFoucus;
  }
  
  public View getCurrentNaviControl() {
    // Indexes by the shown section type, so a HomePageFragment must be in the content frame.
    return mNaviControls[getCurrentFragmentType()];
  }

}
