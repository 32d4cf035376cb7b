package com.dream.tv.game.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dream.tv.game.MainActivity;
import com.dream.tv.game.framework.caching.ImageFetcher;

/**
 * Base of every page: inflates and injects its layout, then runs the IUI hooks, view properties
 * first.
 */
public abstract class BaseFragment extends Fragment implements IUI {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
            int layoutId) {
        // With attachToRoot false, the fragment manager adds the view to the container itself.
        View view = inflater.inflate(layoutId, container, false);
        // Injection comes before the hooks, so both see the bound views.
        ButterKnife.inject(this, view);
        initViewProperty();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views so the fragment does not hold them once its view is gone.
        ButterKnife.reset(this);
    }

    public void showToast(String text) {
        // A detached fragment has no activity; the toast is then dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public ImageFetcher getImageFetcher() {
        // Each call makes a new fetcher, but all of them share the one image loader.
        return new ImageFetcher();
    }

    /**
     * Makes the page with the bundle as its arguments and hands it to MainActivity as its content.
     */
    protected void replaceFragment(Class<?> fragmentClass, Bundle bundle, int direction) {
        // This works only inside MainActivity; any other host makes the cast throw
        // ClassCastException.
        BaseFragment fragment = (BaseFragment) Fragment.instantiate(getActivity(), fragmentClass.getName(), bundle);
        ((MainActivity) getActivity()).switchContent(fragment);
    }
}
