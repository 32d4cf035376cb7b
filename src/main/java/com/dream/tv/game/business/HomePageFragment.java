/*
 * Base for the content pages shown beside the navigation strip, each identified by an integer
 * section type from 0 to 6. The static getNextType gives the neighbouring section for a left or
 * right move, which MainActivity uses when focus leaves a page's edge. A direction passed in the
 * arguments under KEY_DIRECTION is read at creation and applied on resume: a rightward move
 * focuses the page's first view, a leftward move its last.
 */
package com.dream.tv.game.business;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.dream.tv.game.R;
import com.dream.tv.game.framework.BaseFragment;

public abstract class HomePageFragment extends BaseFragment {
  /**
   * Types double as indices into the navigation controls and their drawable arrays, so their order
   * must match NavigationalControlFragment.
   */
  public static final int FRAGMENT_TYPE_UNKNOWN = -1;
  public static final int FRAGMENT_TYPE_YXLM = 0;
  public static final int FRAGMENT_TYPE_DOTA = 1;
  public static final int FRAGMENT_TYPE_TVGAME = 2;
  public static final int FRAGMENT_TYPE_NETGAME = 3;
  public static final int FRAGMENT_TYPE_RMSY = 4;
  public static final int FRAGMENT_TYPE_ZY = 5;
  public static final int FRAGMENT_TYPE_HARDWARE = 6;
  
  public static final String KEY_DIRECTION = "key_direction";
  
  /**
   * Direction to apply on the next successful focusView; reset to INVALID_DIRECTION once used.
   */
  private int mDirection = NavigationalControlFragment.INVALID_DIRECTION;
  
  public abstract int getFragmentType();
  
  /**
   * Returns View.NO_ID for any direction other than left or right.
   */
  private int getAutoFocusViewId() {
    int id = View.NO_ID;
    if (mDirection == View.FOCUS_LEFT) {
      id = getLastViewId();
    } else if (mDirection == View.FOCUS_RIGHT) {
      id = getFirstViewId();
    }
    return id;
  }

  /**
   * E.g. (3, FOCUS_LEFT) gives 2 and (3, FOCUS_RIGHT) gives 4; (0, FOCUS_LEFT), (6, FOCUS_RIGHT),
   * other directions and invalid types give FRAGMENT_TYPE_UNKNOWN.
   */
  public static int getNextType(int curType, int direction) {
    int nextType = FRAGMENT_TYPE_UNKNOWN;

    if (validFragmentType(curType)) {
      if (direction == View.FOCUS_LEFT && curType > FRAGMENT_TYPE_YXLM) {
        nextType = curType - 1;
      } else if (direction == View.FOCUS_RIGHT
          && curType < FRAGMENT_TYPE_HARDWARE) {
        nextType = curType + 1;
      }
    }

    return nextType;
  }

  /**
   * Valid range runs from 0 to the navigation control count minus one, i.e. 0 to 6.
   */
  private static boolean validFragmentType(int fragmentType) {
    return fragmentType >= FRAGMENT_TYPE_YXLM
        && fragmentType < NavigationalControlFragment.NAVI_CONTROLS_COUNT;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      mDirection = args.getInt(KEY_DIRECTION, NavigationalControlFragment.INVALID_DIRECTION);
    }
  }
  
  @Override
  public void onResume() {
    super.onResume();
    focusView();
  }
  
  /**
   * Returns true only when the chosen view took focus; the direction is cleared only then, so a
   * failed attempt is retried on the next resume.
   */
  protected boolean focusView() {
    boolean result = false;
    if (mDirection != NavigationalControlFragment.INVALID_DIRECTION) {
      View root = getView();
      if (root != null) {
        View viewWannaFocus = root.findViewById(getAutoFocusViewId());
        if (viewWannaFocus != null) {
          result = viewWannaFocus.requestFocus();
          if (result) {
            if (mDirection == View.FOCUS_LEFT) {
              // After a leftward entry the enclosing scroll view, expected two levels up, is
              // scrolled right by the left padding plus 50 px; posting runs this on a later pass
              // of the UI thread, and a failed cast is caught and logged.
              final int paddingForLeftRight = getResources().getDimensionPixelSize(R.dimen.padding_left);
              try {
                final HorizontalScrollView hsv = (HorizontalScrollView)viewWannaFocus.getParent().getParent();
                hsv.post(new Runnable() {
                  
                  @Override
                  public void run() {
                    hsv.scrollBy(paddingForLeftRight + 50, 0);
                  }
                });
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            mDirection = NavigationalControlFragment.INVALID_DIRECTION;
          }
        }
      }
    }
    return result;
  }
  
  public abstract boolean isNavViewFoucus();
  
  protected abstract int getFirstViewId();
  
  protected abstract int getLastViewId();
}
