package com.dream.tv.game.business.herounion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;

import com.dream.tv.game.AppDriver;
import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.framework.SharedFragmentActivity;
import com.dream.tv.game.framework.view.HolderViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job 13: the hero union page and its poster cell.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroUnionVideoTest {

    @Test
    public void pageOpensWithItsViewsAndTheCellBindsASubMenuAtTwoColumns() throws Exception {
        SharedFragmentActivity activity = AppDriver.openFragment(HeroUnionVideoFragment.class, null);
        HeroUnionVideoFragment page = (HeroUnionVideoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        assertNotNull(page.lvFilterView);
        assertNotNull(page.ivArrowUp);
        assertNotNull(page.ivArrowDown);

        VideoInitPo.SubMenu subMenu = new VideoInitPo.SubMenu();
        subMenu.name = "解说";
        HolderViewAdapter adapter = new HolderViewAdapter(activity);
        adapter.setHolderViews(HeroUnionVideoHView.class);
        adapter.setData(Collections.singletonList(subMenu));
        HeroUnionVideoHView cell = (HeroUnionVideoHView) adapter.getView(0, null, page.gvVideo);

        Resources res = activity.getResources();
        float width = (res.getDisplayMetrics().widthPixels - 2 * res.getDimension(R.dimen.fragment_channel_list_padding_left)
                - res.getDimension(R.dimen.fragment_channel_list_hspacing)) / 2;
        assertEquals(cell, cell.getTag());
        assertEquals("解说", cell.tvTitle.getText().toString());
        assertEquals(Math.round(width), cell.ivPoster.getLayoutParams().width);
        assertEquals(Math.round(width * res.getDimension(R.dimen.metro_topic_landscape_height)
                / res.getDimension(R.dimen.metro_topic_landscape_width)), cell.ivPoster.getLayoutParams().height);
    }
}
